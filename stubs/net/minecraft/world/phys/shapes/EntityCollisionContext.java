// Stand-in.
package net.minecraft.world.phys.shapes;

import net.minecraft.world.entity.*;

public record EntityCollisionContext(Entity getEntity) implements CollisionContext {
    static final CollisionContext EMPTY = new EntityCollisionContext(null);
}

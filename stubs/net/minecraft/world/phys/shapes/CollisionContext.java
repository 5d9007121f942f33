// Stand-in.
package net.minecraft.world.phys.shapes;

import net.minecraft.world.entity.*;

public interface CollisionContext {
    static CollisionContext empty() { return EntityCollisionContext.EMPTY; }
    static CollisionContext of(Entity entity) { return new EntityCollisionContext(entity); }
}

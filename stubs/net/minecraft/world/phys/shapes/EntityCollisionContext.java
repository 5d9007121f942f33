// Stand-in.
package net.minecraft.world.phys.shapes;

import net.minecraft.world.entity.*;

public class EntityCollisionContext implements CollisionContext {
    static final CollisionContext EMPTY = new EntityCollisionContext(null);
    final Entity entity;
    protected EntityCollisionContext(Entity entity) { this.entity = entity; }
    public Entity getEntity() { return entity; }
}

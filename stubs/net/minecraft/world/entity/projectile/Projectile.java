// Stand-in.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;

public abstract class Projectile extends Entity {
    Entity owner;
    protected Projectile(EntityType<? extends Projectile> type, Level level) { super(type, level); }
    public Entity getOwner() { return owner; }
    public void setOwner(Entity owner) { this.owner = owner; }
    /**
     * Inaccuracy is ignored, so shots never spread, unlike the game, which adds random spread
     * scaled by it.
     */
    public void shootFromRotation(Entity shooter, float xRot, float yRot, float roll, float velocity, float inaccuracy) {
        double x = Math.toRadians(xRot), y = Math.toRadians(yRot);
        setDeltaMovement(new Vec3(-Math.sin(y) * Math.cos(x), -Math.sin(x + Math.toRadians(roll)), Math.cos(y) * Math.cos(x)).scale(velocity));
    }
    protected void onHit(HitResult result) { if (result instanceof EntityHitResult entityHit) onHitEntity(entityHit); else if (result instanceof BlockHitResult blockHit) onHitBlock(blockHit); }
    protected void onHitEntity(EntityHitResult result) {}
    protected void onHitBlock(BlockHitResult result) { BlockState state = level().getBlockState(result.getBlockPos()); state.onProjectileHit(level(), state, result, this); }
}

// Stand-in, with the game's ThrowableProjectile folded in.
package net.minecraft.world.entity.projectile;

import net.minecraft.core.*;
import net.minecraft.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public abstract class ThrowableItemProjectile extends Projectile {
    public ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, Level level) { super(type, level); }
    public ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, LivingEntity owner, Level level, ItemStack stack) { this(type, level); setPos(owner.getX(), owner.getEyeY() - 0.1, owner.getZ()); setOwner(owner); }
    protected abstract Item getDefaultItem();
    /**
     * Always a new stack of the default item; the constructor's stack is ignored, unlike the game,
     * which stores and returns it.
     */
    public ItemStack getItem() { return new ItemStack(getDefaultItem()); }

    public void tick() {
        Vec3 start = new Vec3(getX(), getY(), getZ()), move = getDeltaMovement();
        for (int i = 1, steps = Mth.ceil(move.length() * 4.0); i <= steps; i++) {
            Vec3 at = start.add(move.scale((double) i / steps));
            BlockPos pos = BlockPos.containing(at.x(), at.y(), at.z());
            for (Entity entity : level().getAllEntities()) if (entity instanceof LivingEntity && entity != getOwner() && !entity.isRemoved() && (pos.equals(entity.blockPosition()) || pos.equals(entity.blockPosition().above()))) { onHit(new EntityHitResult(entity)); return; }
            if (!level().getBlockState(pos).isAir()) { onHit(new BlockHitResult(at, Direction.getApproximateNearest(-move.x(), -move.y(), -move.z()), pos, false)); return; }
        }
        setPos(getX() + move.x(), getY() + move.y(), getZ() + move.z());
        setDeltaMovement(move.scale(0.99).add(0.0, -0.03, 0.0));
    }
}

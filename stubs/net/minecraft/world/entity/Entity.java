// Stand-in.
package net.minecraft.world.entity;

import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.tags.*;
import net.minecraft.util.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.material.*;
import net.minecraft.world.phys.*;

public abstract class Entity {
    Level level;
    RandomSource random = RandomSource.create();
    double x, y, z;
    Vec3 deltaMovement = Vec3.ZERO;
    float yRot, xRot;
    boolean onGround, shiftKeyDown, removed;
    int ticksFrozen;
    public Entity(EntityType<?> type, Level level) { this.level = level; }
    /**
     * Does nothing here, unlike the game's tick, which runs the entity's base tick.
     */
    public void tick() {}
    public boolean hurtServer(ServerLevel level, DamageSource source, float amount) { return false; }
    public Level level() { return level; }
    public RandomSource getRandom() { return random; }
    public DamageSources damageSources() { return level.damageSources(); }
    public double getX() { return x; }
    public double getY() { return y; }
    public double getZ() { return z; }
    /**
     * Eye height is fixed at 1.62 for every entity here; the game derives it from each entity's
     * size and pose.
     */
    public double getEyeY() { return y + 1.62; }
    public void setPos(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public BlockPos blockPosition() { return BlockPos.containing(x, y, z); }
    public BlockPos getOnPos() { return BlockPos.containing(x, y - 0.2, z); }
    public BlockPos getBlockPosBelowThatAffectsMyMovement() { return BlockPos.containing(x, y - 0.5, z); }
    public Vec3 getDeltaMovement() { return deltaMovement; }
    public void setDeltaMovement(Vec3 deltaMovement) { this.deltaMovement = deltaMovement; }
    public void addDeltaMovement(Vec3 momentum) { deltaMovement = deltaMovement.add(momentum); }
    public float getYRot() { return yRot; }
    public float getXRot() { return xRot; }
    public float getYHeadRot() { return getYRot(); }
    public boolean onGround() { return onGround; }
    public void setOnGround(boolean onGround) { this.onGround = onGround; }
    public boolean isCrouching() { return shiftKeyDown; }
    public void setShiftKeyDown(boolean shiftKeyDown) { this.shiftKeyDown = shiftKeyDown; }
    public boolean isEyeInFluid(TagKey<Fluid> fluid) { return false; } // no fluids here
    public int getTicksFrozen() { return ticksFrozen; }
    public void setTicksFrozen(int ticksFrozen) { this.ticksFrozen = ticksFrozen; }
    public void discard() { removed = true; }
    public boolean isRemoved() { return removed; }
    /**
     * Spawns even an empty stack here; the game returns null for one.
     */
    public ItemEntity spawnAtLocation(ServerLevel level, ItemLike item) { ItemEntity entity = new ItemEntity(level, x, y, z, new ItemStack(item)); level.addFreshEntity(entity); return entity; }
}

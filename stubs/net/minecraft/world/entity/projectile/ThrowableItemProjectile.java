// Stand-in.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public abstract class ThrowableItemProjectile extends ThrowableProjectile {
    public ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, Level level) { super(type, level); }
    public ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, LivingEntity owner, Level level, ItemStack stack) { this(type, level); setPos(owner.getX(), owner.getEyeY() - 0.1, owner.getZ()); setOwner(owner); }
    protected abstract Item getDefaultItem();
    public ItemStack getItem() { return new ItemStack(getDefaultItem()); }
}

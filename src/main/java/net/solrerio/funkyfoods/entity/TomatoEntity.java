/*
 * A projectile that TomatoItem creates through the owner-and-stack constructor, after which the
 * game's projectile code moves it and calls the hit methods here. super.onHit dispatches to
 * onHitEntity, so a struck living entity gets its effect before onHit discards the tomato.
 */
package net.solrerio.funkyfoods.entity;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.solrerio.funkyfoods.effect.ModEffects;
import net.solrerio.funkyfoods.item.ModItems;

public class TomatoEntity extends ThrowableItemProjectile {
    public TomatoEntity(EntityType<? extends TomatoEntity> type, Level world) {
        super(type, world);
    }

    public TomatoEntity(Level world, LivingEntity owner, ItemStack stack) {
        super(ModEntities.TOMATO, owner, world, stack);
    }

    @Override
    protected Item getDefaultItem() {
        // The item shown for the projectile when it carries no stack of its own.
        return ModItems.TOMATO;
    }

    // A living entity that is hit gets splattered for a few seconds
    @Override
    protected void onHitEntity(EntityHitResult hitResult) {
        super.onHitEntity(hitResult);
        if (hitResult.getEntity() instanceof LivingEntity entity) {
            // 100 ticks is 5 seconds at the game's 20 ticks per second.
            entity.addEffect(new MobEffectInstance(ModEffects.SPLATTER_EFFECT, 100));
        }
    }

    // The tomato is gone after any hit
    @Override
    protected void onHit(HitResult hitResult) {
        super.onHit(hitResult);
        // Removal runs only on the server; the client copy goes away when the server removes the
        // entity.
        if (!level().isClientSide()) {
            discard();
        }
    }
}

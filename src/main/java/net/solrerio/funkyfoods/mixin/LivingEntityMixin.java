/*
 * Adds flatulence and numbness behaviour to living entities by hooking three vanilla methods. Both
 * attributes are added at base 0 to the living attribute builder. After each movement-input step,
 * a crouching entity with positive flatulence is pushed along its view, hurt by flatulence damage
 * and, if a player, has its flatulence lowered. At the start of server damage, fire is cancelled
 * under the spiciness effect, and numbed entities either get frozen by freezing damage or take the
 * hit once at reduced strength after their numbness modifiers are cleared.
 */
package net.solrerio.funkyfoods.mixin;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.solrerio.funkyfoods.effect.ModEffects;
import net.solrerio.funkyfoods.misc.ModMiscStuff;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(LivingEntity.class)
public abstract class LivingEntityMixin {

    /**
     * Game time of the last damage taken; compared with the current game time to space out farts.
     */
    @Shadow private long lastDamageStamp;

    @Unique
    private void fart(LivingEntity entity, int pwr) {
        // Grounded entities get a 0.25 upward hop first, so the push is not lost to ground
        // contact.
        if (entity.onGround()) {
            entity.addDeltaMovement(new Vec3(0, 0.25, 0));
        }
        float yaw = entity.getYRot();
        float pitch = entity.getXRot();
        // For example, power 5 adds a velocity of 2.0 and later deals 2.5 damage.
        float velocity = (float) (pwr / 2.5);

        // Degrees to radians give the look vector, so looking straight down (pitch 90) zeroes X
        // and Z and pushes straight down.
        double motionX = -Math.sin(yaw / 180.0f * Mth.PI) * Math.cos(pitch / 180.0f * Mth.PI) * velocity;
        double motionZ = Math.cos(yaw / 180.0f * Mth.PI) * Math.cos(pitch / 180.0f * Mth.PI) * velocity;
        double motionY = -Math.sin(pitch / 180.0f * Mth.PI) * velocity;

        entity.addDeltaMovement(new Vec3(motionX, motionY, motionZ));
        if (entity instanceof Player player) {
            if (player instanceof ServerPlayer sp) {
                sp.level().sendParticles(
                        ParticleTypes.GUST,
                        sp.getX() + sp.level().getRandom().nextDouble(),
                        sp.getY(),
                        sp.getZ() + sp.level().getRandom().nextDouble(),
                        3,
                        0.0, 0.0, 0.0,
                        1.0
                );
            }

            // Uses a fixed id, so this replaces the previous modifier. When it is the only
            // modifier, a value of 7 drops to 2.
            player.getAttribute(ModMiscStuff.FLATULENCE).addOrUpdateTransientModifier(
                    new AttributeModifier(
                            Identifier.parse(ModMiscStuff.FLATULENCE.getRegisteredName()),
                            player.getAttributeValue(ModMiscStuff.FLATULENCE) - player.getAttribute(ModMiscStuff.FLATULENCE).getBaseValue() - 5,
                            AttributeModifier.Operation.ADD_VALUE
                    )
            );
        }
        if (entity.level() instanceof ServerLevel sWorld) {
            entity.hurtServer(sWorld,sWorld.damageSources().source(ModMiscStuff.FLATULENCE_DAMAGE), pwr / 2.0f);
            // A null player sends the sound to all nearby listeners, including the entity itself.
            sWorld.playSound(null, entity.blockPosition(), ModMiscStuff.FART, SoundSource.PLAYERS, 1.0f, 1.0f);
        }
    }

    @Inject(method = "applyInput", at = @At("TAIL"))
    private void tickMovementInject(CallbackInfo ci) {
        LivingEntity entity = ((LivingEntity)(Object)this);

        if (entity.getAttribute(ModMiscStuff.FLATULENCE) != null && entity.getAttributeValue(ModMiscStuff.FLATULENCE) > 0) {
            if (entity.isCrouching()) {
                if (entity.getLastDamageSource() != null) {
                    // The fart's own damage becomes the last source, so back-to-back farts need 20
                    // game ticks between them. Any other last source does not block.
                    if (!entity.getLastDamageSource().is(ModMiscStuff.FLATULENCE_DAMAGE) || (entity.level().getGameTime() - this.lastDamageStamp) >= 20) {
                        // Rounds, then caps at 5: 3.4 gives 3 and 7.0 gives 5. A value of 0.3
                        // passes the check above but gives power 0, so there is no push or damage.
                        fart(entity, Math.min(Math.round((float) entity.getAttribute(ModMiscStuff.FLATULENCE).getValue()), 5));
                    }
                } else {
                    // entity does not have a "last damage source" oops! but we can fart!
                    fart(entity, Math.min(Math.round((float) entity.getAttribute(ModMiscStuff.FLATULENCE).getValue()), 5));
                }
            }
        }
    }

    @Inject(at = @At("TAIL"), method = "createLivingAttributes")
    private static void createLivingAttributes(CallbackInfoReturnable<AttributeSupplier.Builder> cir) {
        // Both start at 0, so entities without modifiers pass through both hooks unchanged.
        cir.getReturnValue()
                .add(ModMiscStuff.FLATULENCE, 0.0)
                .add(ModMiscStuff.NUMBNESS, 0.0);
    }

    @Inject(method = "hurtServer", at = @At("HEAD"), cancellable = true)
    public void damage (ServerLevel world, DamageSource source, float amount, CallbackInfoReturnable cir) {
        LivingEntity entity = (LivingEntity) (Object) this;
        if (entity.hasEffect(ModEffects.SPICINESS_EFFECT) && source.is(DamageTypeTags.IS_FIRE)) {
            // This cancels the vanilla hurt, but the method keeps going, so numbness handling can
            // still run.
            cir.setReturnValue(false);
        }

        if (!(entity.getAttributeValue(ModMiscStuff.NUMBNESS) > 0)) return;

        if (source.is(DamageTypeTags.IS_FREEZING)) {
            // Freezing damage is not reduced. It sets a long freeze and the hit proceeds.
            entity.setTicksFrozen(800);
        } else if (!source.is(ModMiscStuff.BYPASSES_NUMBNESS)) {
            // Each numbness point cuts 9%: numbness 2 on 10 damage gives 10 - 1.8 = 8.2.
            float newAmount = (float) (amount - (amount * ((entity.getAttributeValue(ModMiscStuff.NUMBNESS) * 9) / 100)));
            // Clearing the modifiers before re-calling drops numbness to its base, so the nested
            // call takes the early return instead of reducing again. Numbness is spent on one hit.
            entity.getAttribute(ModMiscStuff.NUMBNESS).removeModifiers();
            entity.hurtServer(world, source, newAmount);
            entity.setTicksFrozen(80);
            // Cancels the original hit, since the reduced one has already been applied.
            cir.setReturnValue(false);
        }
    }
}

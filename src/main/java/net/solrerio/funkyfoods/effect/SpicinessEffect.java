/*
 * Implements a burning status effect. Every sixth counted tick it shows flames, can light a fire
 * under the entity, hurts it, plays a blaze sound, and shoots fireballs where it is looking. The
 * fireball count and damage grow with the effect's amplifier.
 */
package net.solrerio.funkyfoods.effect;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.hurtingprojectile.SmallFireball;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.solrerio.funkyfoods.misc.ModMiscStuff;

public class SpicinessEffect extends MobEffect {
    public SpicinessEffect(MobEffectCategory category, int color) {
        super(category, color);
    }

    @Override
    public boolean applyEffectTick(ServerLevel world, LivingEntity entity, int amplifier) {
        // Three flame particles are stacked at the feet, one block up and two blocks up. The
        // trailing 1, 1, 1 are the particle's motion values.
        world.addParticle(ParticleTypes.FLAME, entity.getX(), entity.getY(), entity.getZ(), 1, 1, 1);
        world.addParticle(ParticleTypes.FLAME, entity.getX(), entity.getY() + 1, entity.getZ(), 1, 1, 1);
        world.addParticle(ParticleTypes.FLAME, entity.getX(), entity.getY() + 2, entity.getZ(), 1, 1, 1);
        // Fire is placed in the entity's own block, and only when it stands on a block whose state
        // definition has a single state.
        if (entity.onGround() && world.getBlockState(entity.getBlockPosBelowThatAffectsMyMovement()).isSingletonState())
            world.setBlockAndUpdate(entity.blockPosition(), Blocks.FIRE.defaultBlockState());
        entity.hurtServer(world, world.damageSources().source(ModMiscStuff.SPICINESS), (amplifier + 1) * 2);
        world.playSound(null, entity.blockPosition(), SoundEvents.BLAZE_SHOOT, SoundSource.PLAYERS, 1.0f, 1.0f);

        // One fireball per amplifier level, shot along the entity's look direction
        for(int i = 1; i <= amplifier; i++) {
            // The loop starts at 1, so amplifier 0 fires none.
            float yaw = entity.getYHeadRot();
            float pitch = entity.getXRot();
            float velocity = 2;
            // Angles are converted from degrees to radians. Yaw 0 and pitch 0 give motion (0, 0,
            // 2), along +Z; pitch −90 gives (0, 2, 0), straight up.
            double motionX = -Math.sin(yaw / 180.0F * Mth.PI) * Math.cos(pitch / 180.0F * Mth.PI) * velocity;
            double motionZ = Math.cos(yaw / 180.0F * Mth.PI) * Math.cos(pitch / 180.0F * Mth.PI) * velocity;
            double motionY = -Math.sin(pitch / 180.0F * Mth.PI) * velocity;

            // Each fireball starts at eye height.
            SmallFireball smallFireballEntity = new SmallFireball(world, entity.getX(), entity.getEyeY(), entity.getZ(), new Vec3(motionX, motionY, motionZ));
            smallFireballEntity.setPos(smallFireballEntity.getX(), smallFireballEntity.getY(), smallFireballEntity.getZ());
            world.addFreshEntity(smallFireballEntity);
        }

        return super.applyEffectTick(world, entity, amplifier);
    }

    @Override
    public boolean shouldApplyEffectTickThisTick(int tickCount, int amplification) {
        // The effect only runs when the count passed in is a multiple of 6, such as 60 or 54.
        return tickCount % 6 == 0;
    }
}

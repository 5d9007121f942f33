/*
 * Applies one of two effect lists when the item is consumed, choosing between them with a single
 * random roll. CODEC reads both lists, plus a probability that is optional and limited to 0–1.
 * PACKET_CODEC sends all three fields over the network. The type returned by getType is registered
 * in ModEffects with these codecs.
 */
package net.solrerio.funkyfoods.effect;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.consume_effects.ConsumeEffect;
import net.minecraft.world.level.Level;

public record ApplyEitherOrEffectsConsumeEffect(List<MobEffectInstance> primaryEffects, List<MobEffectInstance> alternativeEffects, float probability) implements ConsumeEffect {
    public static final MapCodec<ApplyEitherOrEffectsConsumeEffect> CODEC = RecordCodecBuilder.mapCodec(
            instance -> instance.group(
                    MobEffectInstance.CODEC.listOf().fieldOf("primaryEffects").forGetter(ApplyEitherOrEffectsConsumeEffect::primaryEffects),
                    MobEffectInstance.CODEC.listOf().fieldOf("alternativeEffects").forGetter(ApplyEitherOrEffectsConsumeEffect::alternativeEffects),
                    Codec.floatRange(0, 1).optionalFieldOf("probability", 1f).forGetter(ApplyEitherOrEffectsConsumeEffect::probability)
            ).apply(instance, ((primaryEffects, alternativeEffects, probability) -> new ApplyEitherOrEffectsConsumeEffect(
                    primaryEffects,
                    alternativeEffects,
                    probability
            )))
    );

    public static final StreamCodec<RegistryFriendlyByteBuf, ApplyEitherOrEffectsConsumeEffect> PACKET_CODEC = StreamCodec.composite(
            MobEffectInstance.STREAM_CODEC.apply(ByteBufCodecs.list()), ApplyEitherOrEffectsConsumeEffect::primaryEffects,
            MobEffectInstance.STREAM_CODEC.apply(ByteBufCodecs.list()), ApplyEitherOrEffectsConsumeEffect::alternativeEffects,
            ByteBufCodecs.FLOAT, ApplyEitherOrEffectsConsumeEffect::probability,
            (primaryEffects, alternativeEffects, probability) -> new ApplyEitherOrEffectsConsumeEffect(
                    primaryEffects,
                    alternativeEffects,
                    probability
            )
    );

    /**
     * Code-side shortcut that gives the primary list a 0.75 chance.
     */
    public ApplyEitherOrEffectsConsumeEffect(List<MobEffectInstance> primaryEffects, List<MobEffectInstance> alternativeEffects) {
        this(primaryEffects, alternativeEffects, 0.75f);
    }

    @Override
    public ConsumeEffect.Type<ApplyEitherOrEffectsConsumeEffect> getType() {
        return ModEffects.EITHER_OR_APPLY_EFFECTS;
    }

    @Override
    public boolean apply(Level level, ItemStack stack, LivingEntity user) {
        // nextFloat returns a value in [0, 1), so the primary list wins with roughly the given
        // probability: about 75% of the time for 0.75, and every time for 1. Exactly one of the
        // two lists is applied, and each effect is added as a fresh copy.
        if (user.getRandom().nextFloat() <= this.probability) {
            for (MobEffectInstance effect : primaryEffects) {
                user.addEffect(new MobEffectInstance(effect));
            }
        } else {
            for (MobEffectInstance effect : alternativeEffects) {
                user.addEffect(new MobEffectInstance(effect));
            }
        }
        // Reports success even when the chosen list is empty.
        return true;
    }
}

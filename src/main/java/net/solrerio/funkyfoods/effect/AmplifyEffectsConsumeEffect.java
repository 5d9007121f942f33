/*
 * Adds each listed effect to the user, stacking it onto an effect of the same kind the user
 * already has instead of adding it alongside. When the user already has the effect, the active
 * instance is rebuilt with a raised amplifier and a new duration, then swapped in. CODEC reads and
 * writes the three record fields by name for data files, and PACKET_CODEC sends the same fields
 * over the network in the same order. The type returned by getType is registered in ModEffects
 * using these two codecs.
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

public record AmplifyEffectsConsumeEffect(List<MobEffectInstance> effects, boolean halveRemainder, int maxAmplifier) implements ConsumeEffect {
    public static final MapCodec<AmplifyEffectsConsumeEffect> CODEC = RecordCodecBuilder.mapCodec(
            instance -> instance.group(
                    MobEffectInstance.CODEC.listOf().fieldOf("effects").forGetter(AmplifyEffectsConsumeEffect::effects),
                    Codec.BOOL.fieldOf("halveRemainder").forGetter(AmplifyEffectsConsumeEffect::halveRemainder),
                    Codec.INT.fieldOf("maxAmplifier").forGetter(AmplifyEffectsConsumeEffect::maxAmplifier)
            ).apply(instance, (effects, halveRemainder, maxAmplifier) -> new AmplifyEffectsConsumeEffect(
                    effects,
                    halveRemainder,
                    maxAmplifier
            ))
    );

    public static final StreamCodec<RegistryFriendlyByteBuf, AmplifyEffectsConsumeEffect> PACKET_CODEC = StreamCodec.composite(
            MobEffectInstance.STREAM_CODEC.apply(ByteBufCodecs.list()), AmplifyEffectsConsumeEffect::effects,
            ByteBufCodecs.BOOL, AmplifyEffectsConsumeEffect::halveRemainder,
            ByteBufCodecs.INT, AmplifyEffectsConsumeEffect::maxAmplifier,
            (effects, halveRemainder, maxAmplifier) -> new AmplifyEffectsConsumeEffect(
                    effects,
                    halveRemainder,
                    maxAmplifier
            )
    );

    /**
     * Single-effect shortcut: the duration of an already active effect is halved, and the
     * amplifier is capped at 99.
     */
    public AmplifyEffectsConsumeEffect(MobEffectInstance effect) {
        this(List.of(effect), true, 99);
    }

    @Override
    public Type<AmplifyEffectsConsumeEffect> getType() {
        return ModEffects.AMPLIFY_EFFECTS;
    }

    @Override
    public boolean apply(Level level, ItemStack item, LivingEntity user) {
        boolean applied = false;
        for (MobEffectInstance effect : effects) {
            if (user.hasEffect(effect.getEffect())) {
                MobEffectInstance statusEffectInstance = user.getEffect(effect.getEffect());
                assert statusEffectInstance != null;
                // Amplifiers add with a +1 because amplifier 0 is level I: an active amplifier 1
                // plus an incoming 0 gives 2 (level III), limited to maxAmplifier. With
                // halveRemainder set, an active 600-tick effect becomes 300 ticks; otherwise the
                // incoming effect's duration is used. The ambient, visibility and icon flags come
                // from the active instance.
                MobEffectInstance newEffect = new MobEffectInstance(
                        statusEffectInstance.getEffect(),
                        halveRemainder ? statusEffectInstance.getDuration() / 2 : effect.getDuration(),
                        Math.min(statusEffectInstance.getAmplifier() + effect.getAmplifier() + 1, maxAmplifier),
                        statusEffectInstance.isAmbient(),
                        statusEffectInstance.isVisible(),
                        statusEffectInstance.showIcon()
                );
                // The old instance is removed first so the new one replaces it outright rather
                // than being merged with it.
                user.removeEffect(effect.getEffect());
                user.addEffect(newEffect);
                applied = true;
            } else {
                // A copy is added so the record's stored instance is never the one the entity
                // holds and counts down.
                user.addEffect(new MobEffectInstance(effect));
                applied = true;
            }
        }

        // False only when the effects list is empty.
        return applied;
    }
}

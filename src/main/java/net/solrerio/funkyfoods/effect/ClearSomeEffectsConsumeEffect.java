/*
 * Strips up to count randomly chosen active effects from the user when the item is consumed. CODEC
 * limits count to 0–30 and defaults it to 1. PACKET_CODEC sends count over the network as a plain
 * int. The type returned by getType is registered in ModEffects.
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

public record ClearSomeEffectsConsumeEffect(int count) implements ConsumeEffect {
    public static final MapCodec<ClearSomeEffectsConsumeEffect> CODEC = RecordCodecBuilder.mapCodec(
            instance -> instance.group(
                            Codec.intRange(0, 30).optionalFieldOf("count", 1).forGetter(ClearSomeEffectsConsumeEffect::count)
                    )
                    .apply(instance, ClearSomeEffectsConsumeEffect::new)
    );
    public static final StreamCodec<RegistryFriendlyByteBuf, ClearSomeEffectsConsumeEffect> PACKET_CODEC = StreamCodec.composite(
            ByteBufCodecs.INT,
            ClearSomeEffectsConsumeEffect::count,
            ClearSomeEffectsConsumeEffect::new
    );

    /**
     * Default: removes one random effect.
     */
    public ClearSomeEffectsConsumeEffect() {
        this(1);
    }

    @Override
    public ConsumeEffect.Type<ClearSomeEffectsConsumeEffect> getType() {
        return ModEffects.CLEAR_SOME_EFFECTS;
    }

    @Override
    public boolean apply(Level level, ItemStack stack, LivingEntity user) {
        // Removes one random active effect per count, stopping early once none are left
        for (int i = 1; i <= this.count; i++) {
            // If the user runs out of effects before count removals have happened, this returns
            // false, even though some effects were removed. With count 0 the loop is skipped and
            // the result is true.
            if (user.getActiveEffects().isEmpty()) return false;

            // The list is snapshotted again on each pass because the previous removal changed the
            // active set.
            List<MobEffectInstance> effects = user.getActiveEffects().stream().toList();
            user.removeEffect(effects.get(user.getRandom().nextInt(effects.size())).getEffect());
        }

        return true;
    }
}

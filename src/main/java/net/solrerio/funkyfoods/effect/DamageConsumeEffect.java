/*
 * Hurts the user with a chosen damage type when the item is consumed. The damage type is an
 * optional registry key and the amount is limited to 0–1000, defaulting to 1. PACKET_CODEC sends
 * the optional key and the amount as a double. Damage is dealt only on a server level and only
 * when a key is present; in every case the effect reports success.
 */
package net.solrerio.funkyfoods.effect;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Optional;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.consume_effects.ConsumeEffect;
import net.minecraft.world.level.Level;

public record DamageConsumeEffect(Optional<ResourceKey<DamageType>> damage, double amount) implements ConsumeEffect {
    public static final MapCodec<DamageConsumeEffect> CODEC = RecordCodecBuilder.mapCodec(
            instance -> instance.group(
                            ResourceKey.codec(Registries.DAMAGE_TYPE).optionalFieldOf("damage_type").forGetter(DamageConsumeEffect::damage),
                            Codec.doubleRange(0.0F, 1000.0F).optionalFieldOf("amount", 1d).forGetter(DamageConsumeEffect::amount)
                    )
                    .apply(instance, DamageConsumeEffect::new)
    );

    public static final StreamCodec<RegistryFriendlyByteBuf, DamageConsumeEffect> PACKET_CODEC = StreamCodec.composite(
            ByteBufCodecs.optional(ResourceKey.streamCodec(Registries.DAMAGE_TYPE)), DamageConsumeEffect::damage,
            ByteBufCodecs.DOUBLE, DamageConsumeEffect::amount,
            DamageConsumeEffect::new
    );

    @Override
    public Type<DamageConsumeEffect> getType() {
        return ModEffects.DAMAGE;
    }

    @Override
    public boolean apply(Level world, ItemStack stack, LivingEntity user) {
        // On a client level, or with no damage type set, nothing happens, but true is still
        // returned.
        if (world instanceof ServerLevel lvl)
            this.damage.ifPresent(key -> {
                // Resolves the key against the level's registries; getOrThrow throws if that
                // damage type is not registered.
                Holder<DamageType> type = lvl.registryAccess().lookupOrThrow(Registries.DAMAGE_TYPE).getOrThrow(key);
                // The double amount is narrowed to float; a default amount of 1 deals 1.0 damage.
                user.hurtServer(lvl, new DamageSource(type), (float) this.amount);
            });

        return true;
    }
}

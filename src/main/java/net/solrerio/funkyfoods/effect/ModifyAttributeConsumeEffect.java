/*
 * Defines a food consume effect that raises one attribute of a player who eats the item, by a
 * configurable step. CODEC reads it from data, and PACKET_CODEC sends it over the network. When
 * the item is consumed, apply folds the attribute's current bonus plus the step into a single
 * modifier. That modifier is keyed by the attribute's own name, so repeated meals update it
 * instead of stacking new ones.
 */
package net.solrerio.funkyfoods.effect;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.core.Holder;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.consume_effects.ConsumeEffect;
import net.minecraft.world.level.Level;

public record ModifyAttributeConsumeEffect(Holder<Attribute> attribute, double increment) implements ConsumeEffect {
    /**
     * The increment is optional and defaults to 1. Values outside 0 to 10 fail to decode.
     */
    public static final MapCodec<ModifyAttributeConsumeEffect> CODEC = RecordCodecBuilder.mapCodec(
            instance -> instance.group(
                            Attribute.CODEC.fieldOf("attribute").forGetter(ModifyAttributeConsumeEffect::attribute),
                            Codec.doubleRange(0.0D, 10.0D).optionalFieldOf("increment", 1d).forGetter(ModifyAttributeConsumeEffect::increment)
                    )
                    .apply(instance, ModifyAttributeConsumeEffect::new)
    );

    public static final StreamCodec<RegistryFriendlyByteBuf, ModifyAttributeConsumeEffect> PACKET_CODEC = StreamCodec.composite(
            Attribute.STREAM_CODEC, ModifyAttributeConsumeEffect::attribute,
            ByteBufCodecs.DOUBLE, ModifyAttributeConsumeEffect::increment,
            ModifyAttributeConsumeEffect::new
    );

    @Override
    public Type<ModifyAttributeConsumeEffect> getType() {
        // The type registered in ModEffects ties this record to its codecs.
        return ModEffects.MODIFY_ATTRIBUTES;
    }

    @Override
    public boolean apply(Level world, ItemStack stack, LivingEntity user) {
        // Non-player consumers are ignored. Players only gain while the current total is below 10.
        if (user instanceof Player player)
            if (player.getAttributeValue(this.attribute) < 10)
                player.getAttribute(this.attribute).addOrUpdateTransientModifier(new AttributeModifier(Identifier.parse(this.attribute.getRegisteredName()), player.getAttributeValue(this.attribute) - player.getAttribute(this.attribute).getBaseValue() + this.increment, AttributeModifier.Operation.ADD_VALUE));

        // The effect reports success whether or not anything changed.
        return true;
    }
}

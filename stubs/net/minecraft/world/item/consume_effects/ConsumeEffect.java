// Stand-in.
package net.minecraft.world.item.consume_effects;

import com.mojang.serialization.*;
import net.minecraft.network.*;
import net.minecraft.network.codec.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public interface ConsumeEffect {
    Type<? extends ConsumeEffect> getType();
    boolean apply(Level level, ItemStack stack, LivingEntity user);
    record Type<T extends ConsumeEffect>(MapCodec<T> codec, StreamCodec<RegistryFriendlyByteBuf, T> streamCodec) {
        /**
         * Only this type exists; Minecraft has more effect types.
         */
        public static final Type<ApplyStatusEffectsConsumeEffect> APPLY_EFFECTS = new Type<>(new MapCodec<>() {}, new StreamCodec<>() {});
    }
}

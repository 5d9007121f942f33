// Stand-in.
package net.minecraft.world.item.component;

import java.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.consume_effects.*;
import net.minecraft.world.level.*;

public record Consumable(List<ConsumeEffect> onConsumeEffects) {
    public static Builder builder() { return new Builder(); }
    public ItemStack onConsume(Level level, LivingEntity user, ItemStack stack) {
        if (!level.isClientSide()) for (ConsumeEffect effect : onConsumeEffects) effect.apply(level, stack, user);
        // Shrinks even for creative players, which the game skips.
        stack.shrink(1);
        return stack;
    }
    public static class Builder {
        List<ConsumeEffect> effects = new ArrayList<>();
        public Builder onConsume(ConsumeEffect effect) { effects.add(effect); return this; }
        public Consumable build() { return new Consumable(List.copyOf(effects)); }
    }
}

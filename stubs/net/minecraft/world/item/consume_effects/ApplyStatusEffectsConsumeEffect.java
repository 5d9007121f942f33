// Stand-in.
package net.minecraft.world.item.consume_effects;

import java.util.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public record ApplyStatusEffectsConsumeEffect(List<MobEffectInstance> effects) implements ConsumeEffect {
    public ApplyStatusEffectsConsumeEffect(MobEffectInstance effect) { this(List.of(effect)); }
    public Type<ApplyStatusEffectsConsumeEffect> getType() { return Type.APPLY_EFFECTS; }
    /**
     * No probability roll; every effect always applies, unlike the game.
     */
    public boolean apply(Level level, ItemStack stack, LivingEntity user) { for (MobEffectInstance effect : effects) user.addEffect(new MobEffectInstance(effect)); return true; }
}

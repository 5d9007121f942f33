/*
 * A mob effect that adds nothing to MobEffect beyond its category and colour; ModEffects uses it
 * for two effects.
 */
package net.solrerio.funkyfoods.effect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class GenericEffect extends MobEffect {
    public GenericEffect(MobEffectCategory category, int color) {
        super(category, color);
    }
}

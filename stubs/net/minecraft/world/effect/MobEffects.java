// Stand-in.
package net.minecraft.world.effect;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public interface MobEffects {
    Holder<MobEffect> POISON = register("poison", MobEffectCategory.HARMFUL);
    Holder<MobEffect> REGENERATION = register("regeneration", MobEffectCategory.BENEFICIAL);
    Holder<MobEffect> SATURATION = register("saturation", MobEffectCategory.BENEFICIAL);
    /**
     * Only three of the game's effects exist here, each with colour 0.
     */
    private static Holder<MobEffect> register(String name, MobEffectCategory category) { return Registry.registerForHolder(BuiltInRegistries.MOB_EFFECT, Identifier.withDefaultNamespace(name), new MobEffect(category, 0) {}); }
}

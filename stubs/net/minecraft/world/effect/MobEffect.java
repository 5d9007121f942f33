// Stand-in.
package net.minecraft.world.effect;

import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;

public class MobEffect {
    /**
     * Drops category and color, unlike Minecraft.
     */
    protected MobEffect(MobEffectCategory category, int color) {}
    public boolean applyEffectTick(ServerLevel level, LivingEntity entity, int amplifier) { return true; }
    public boolean shouldApplyEffectTickThisTick(int tickCount, int amplifier) { return false; }
}

// Stand-in.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public abstract class LivingEntity extends Entity {
    Map<Holder<Attribute>, AttributeInstance> attributes = new HashMap<>();
    Map<Holder<MobEffect>, MobEffectInstance> activeEffects = new LinkedHashMap<>();
    ItemStack[] hands = {ItemStack.EMPTY, ItemStack.EMPTY};
    float health = getMaxHealth();
    DamageSource lastDamageSource;
    long lastDamageStamp;
    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) { super(type, level); createLivingAttributes().build().values().forEach((a, v) -> attributes.put(a, new AttributeInstance(a, v))); }
    public static AttributeSupplier.Builder createLivingAttributes() { return AttributeSupplier.builder().add(Attributes.ARMOR, 0.0); }
    public AttributeInstance getAttribute(Holder<Attribute> attribute) { return attributes.get(attribute); }
    public double getAttributeValue(Holder<Attribute> attribute) { return getAttribute(attribute).getValue(); }
    /**
     * Fixed at 20 here instead of following the max health attribute.
     */
    public float getMaxHealth() { return 20.0F; }
    public float getHealth() { return health; }
    public float getAbsorptionAmount() { return 0.0F; }
    public int getArmorValue() { return Mth.floor(getAttributeValue(Attributes.ARMOR)); }
    public boolean hasEffect(Holder<MobEffect> effect) { return activeEffects.containsKey(effect); }
    public MobEffectInstance getEffect(Holder<MobEffect> effect) { return activeEffects.get(effect); }
    public Collection<MobEffectInstance> getActiveEffects() { return activeEffects.values(); }
    /**
     * Replaces any same-type effect outright and never refuses; the game merges with the existing
     * instance, keeping the stronger or longer one, and can reject effects the entity cannot
     * receive.
     */
    public boolean addEffect(MobEffectInstance effect) { activeEffects.put(effect.getEffect(), effect); return true; }
    public boolean removeEffect(Holder<MobEffect> effect) { return activeEffects.remove(effect) != null; }
    public ItemStack getItemInHand(InteractionHand hand) { return hands[hand.ordinal()]; }
    public void setItemInHand(InteractionHand hand, ItemStack stack) { hands[hand.ordinal()] = stack; }
    public DamageSource getLastDamageSource() { return lastDamageSource; }
    public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
        // Skips armour, invulnerability time and death handling here, taking the full amount
        // straight off health.
        health = Math.max(0.0F, health - amount);
        lastDamageSource = source;
        lastDamageStamp = level.getGameTime();
        return true;
    }
    public void tick() { if (level() instanceof ServerLevel level) activeEffects.values().removeIf(effect -> !effect.tick(level, this, () -> {})); applyInput(); }
    protected void applyInput() {}
}

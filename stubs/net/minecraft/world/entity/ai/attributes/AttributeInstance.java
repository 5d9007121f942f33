// Stand-in.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;

public class AttributeInstance {
    Holder<Attribute> attribute;
    double baseValue;
    Map<Identifier, AttributeModifier> modifiers = new HashMap<>();
    public AttributeInstance(Holder<Attribute> attribute, double baseValue) { this.attribute = attribute; this.baseValue = baseValue; }
    public double getBaseValue() { return baseValue; }
    public void setBaseValue(double baseValue) { this.baseValue = baseValue; }
    public void addOrUpdateTransientModifier(AttributeModifier modifier) { modifiers.put(modifier.id(), modifier); }
    public void removeModifiers() { modifiers.clear(); }
    /**
     * Adds every modifier's amount whatever its operation; Minecraft also applies multiplier
     * operations.
     */
    public double getValue() { double value = baseValue; for (AttributeModifier modifier : modifiers.values()) value += modifier.amount(); return attribute.value().sanitizeValue(value); }
}

// Stand-in.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;

public record AttributeInstance(Holder<Attribute> attribute, double baseValue, Map<Identifier, AttributeModifier> modifiers) {
    public AttributeInstance(Holder<Attribute> attribute, double baseValue) { this(attribute, baseValue, new HashMap<>()); }
    public void addOrUpdateTransientModifier(AttributeModifier modifier) { modifiers.put(modifier.id(), modifier); }
    public void removeModifiers() { modifiers.clear(); }
    public double getValue() { double value = baseValue; for (AttributeModifier modifier : modifiers.values()) value += modifier.amount(); return attribute.value().sanitizeValue(value); }
}

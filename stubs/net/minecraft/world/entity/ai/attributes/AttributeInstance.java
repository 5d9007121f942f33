// Stand-in.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;

public class AttributeInstance {
    Holder<Attribute> attribute;
    Map<Identifier, AttributeModifier> modifiers = new HashMap<>();
    double baseValue;
    public AttributeInstance(Holder<Attribute> attribute, double baseValue) { this.attribute = attribute; this.baseValue = baseValue; }
    public void addOrUpdateTransientModifier(AttributeModifier modifier) { modifiers.put(modifier.id(), modifier); }
    public void removeModifiers() { modifiers.clear(); }
    public double getValue() { double value = baseValue; for (AttributeModifier modifier : modifiers.values()) value += modifier.amount(); return attribute.value().sanitizeValue(value); }
}

// Stand-in.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;
import net.minecraft.core.*;

public record AttributeSupplier(Map<Holder<Attribute>, Double> values) {
    public static Builder builder() { return new Builder(); }
    public Map<Holder<Attribute>, AttributeInstance> createInstances() { Map<Holder<Attribute>, AttributeInstance> map = new HashMap<>(); values.forEach((a, v) -> map.put(a, new AttributeInstance(a, v))); return map; }
    public static class Builder {
        Map<Holder<Attribute>, Double> values = new LinkedHashMap<>();
        public Builder add(Holder<Attribute> attribute, double baseValue) { values.put(attribute, baseValue); return this; }
        public AttributeSupplier build() { return new AttributeSupplier(values); }
    }
}

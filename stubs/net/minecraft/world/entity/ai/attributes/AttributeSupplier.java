// Stand-in.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;
import net.minecraft.core.*;

/**
 * Holds plain base values; Minecraft holds attribute instances.
 */
public record AttributeSupplier(Map<Holder<Attribute>, Double> values) {
    public static Builder builder() { return new Builder(); }
    public static class Builder {
        Map<Holder<Attribute>, Double> values = new LinkedHashMap<>();
        public Builder add(Holder<Attribute> attribute, double baseValue) { values.put(attribute, baseValue); return this; }
        public AttributeSupplier build() { return new AttributeSupplier(values); }
    }
}

// Stand-in.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.util.*;

public class RangedAttribute extends Attribute {
    double minValue, maxValue;
    /**
     * No range checks here; Minecraft throws on bad bounds.
     */
    public RangedAttribute(String descriptionId, double defaultValue, double minValue, double maxValue) { super(descriptionId, defaultValue); this.minValue = minValue; this.maxValue = maxValue; }
    public double sanitizeValue(double value) { return Mth.clamp(value, minValue, maxValue); }
}

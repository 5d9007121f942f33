// Stand-in.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public interface Attributes {
    Holder<Attribute> ARMOR = register("armor", 0.0, 0.0, 30.0);
    private static Holder<Attribute> register(String name, double defaultValue, double min, double max) {
        return Registry.registerForHolder(BuiltInRegistries.ATTRIBUTE, Identifier.withDefaultNamespace(name), new RangedAttribute("attribute.name." + name, defaultValue, min, max));
    }
}

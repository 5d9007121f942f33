// Stand-in.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public interface Attributes {
    /**
     * Only armor is defined; Minecraft defines many more.
     */
    Holder<Attribute> ARMOR = Registry.registerForHolder(BuiltInRegistries.ATTRIBUTE, Identifier.withDefaultNamespace("armor"), new RangedAttribute("attribute.name.armor", 0.0, 0.0, 30.0));
}

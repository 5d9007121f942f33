// Stand-in.
package net.minecraft.tags;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.damagesource.*;

public interface DamageTypeTags {
    TagKey<DamageType> IS_FIRE = TagKey.create(Registries.DAMAGE_TYPE, Identifier.withDefaultNamespace("is_fire"));
    TagKey<DamageType> IS_FREEZING = TagKey.create(Registries.DAMAGE_TYPE, Identifier.withDefaultNamespace("is_freezing"));
}

// Stand-in.
package net.minecraft.world.damagesource;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;

public record DamageSources(Registry<DamageType> damageTypes) {
    public DamageSources(RegistryAccess registryAccess) { this(registryAccess.<DamageType>lookupOrThrow(Registries.DAMAGE_TYPE)); }
    public DamageSource source(ResourceKey<DamageType> key) { return new DamageSource(damageTypes.getOrThrow(key)); }
    public DamageSource source(ResourceKey<DamageType> key, Entity entity) { return new DamageSource(damageTypes.getOrThrow(key), entity); }
}

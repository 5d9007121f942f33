// Stand-in.
package net.minecraft.core;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.damagesource.*;

public class RegistryAccess {
    static final Registry<DamageType> DAMAGE_TYPES = new Registry<>(Registries.DAMAGE_TYPE, json -> new DamageType(json.get("message_id").getAsString(), json.get("exhaustion").getAsFloat()));
    public <E> Registry<E> lookupOrThrow(ResourceKey<? extends Registry<? extends E>> key) {
        // Only damage types resolve here; the game's access holds all registries.
        if (key.equals(Registries.DAMAGE_TYPE)) return (Registry<E>) DAMAGE_TYPES;
        throw new IllegalStateException("Missing registry: " + key);
    }
}

// Stand-in.
package net.minecraft.world.damagesource;

import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.minecraft.world.entity.*;

public record DamageSource(Holder<DamageType> type) {
    /**
     * The direct entity is dropped here, unlike the game.
     */
    public DamageSource(Holder<DamageType> type, Entity directEntity) { this(type); }
    public boolean is(TagKey<DamageType> tag) { return type.is(tag); }
    public boolean is(ResourceKey<DamageType> key) { return type.is(key); }
}

// Minecraft stand-in.
package net.minecraft.world.damagesource;

import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.minecraft.world.entity.*;

public class DamageSource {
    private final Holder<DamageType> type;
    private final Entity directEntity;

    public DamageSource(Holder<DamageType> type) { this(type, null); }
    public DamageSource(Holder<DamageType> type, Entity directEntity) { this.type = type; this.directEntity = directEntity; }
    public boolean is(TagKey<DamageType> tag) { return type.is(tag); }
    public boolean is(ResourceKey<DamageType> key) { return type.is(key); }
    public Entity getDirectEntity() { return directEntity; }
}

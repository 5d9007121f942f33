// Stand-in.
package net.minecraft.core;

import net.minecraft.resources.*;
import net.minecraft.tags.*;

public record Holder<T>(Registry<T> owner, ResourceKey<T> key, T value) {
    public boolean is(TagKey<T> tag) { return owner.tag(tag).contains(key.identifier()); }
    public boolean is(ResourceKey<T> key) { return this.key.equals(key); }
    public String getRegisteredName() { return key.identifier().toString(); }
}

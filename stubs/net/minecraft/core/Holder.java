// Stand-in.
package net.minecraft.core;

import net.minecraft.resources.*;
import net.minecraft.tags.*;

public class Holder<T> {
    final Registry<T> owner;
    final ResourceKey<T> key;
    final T value;
    Holder(Registry<T> owner, ResourceKey<T> key, T value) { this.owner = owner; this.key = key; this.value = value; }
    public T value() { return value; }
    public boolean is(TagKey<T> tag) { return owner.tag(tag).contains(key.identifier()); }
    public boolean is(ResourceKey<T> key) { return this.key.equals(key); }
    public String getRegisteredName() { return key.identifier().toString(); }
}

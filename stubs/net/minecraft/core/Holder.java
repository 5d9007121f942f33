// Stand-in.
package net.minecraft.core;

import net.minecraft.resources.*;
import net.minecraft.tags.*;

public record Holder<T>(Registry<T> owner, ResourceKey<T> key, T value) {
    public static <T> Holder<T> direct(T value) { return new Holder<>(null, null, value); }
    /**
     * A direct holder throws here; the game's answers false.
     */
    public boolean is(TagKey<T> tag) { return owner.tag(tag).contains(key.identifier()); }
    public boolean is(ResourceKey<T> key) { return this.key.equals(key); }
    public String getRegisteredName() { return key.identifier().toString(); }
}

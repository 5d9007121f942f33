// Stand-in.
package net.minecraft.resources;

import com.mojang.serialization.*;
import net.minecraft.core.*;
import net.minecraft.network.codec.*;

public record ResourceKey<T>(Identifier registry, Identifier identifier) {
    public static <T> ResourceKey<T> create(ResourceKey<? extends Registry<T>> registryKey, Identifier id) { return new ResourceKey<>(registryKey.identifier(), id); }
    public static <T> ResourceKey<Registry<T>> createRegistryKey(Identifier id) { return new ResourceKey<>(Identifier.withDefaultNamespace("root"), id); }
    /**
     * Empty codecs here, unlike Minecraft's working ones.
     */
    public static <T> Codec<ResourceKey<T>> codec(ResourceKey<? extends Registry<T>> registryKey) { return new Codec<>() {}; }
    public static <T> StreamCodec<Object, ResourceKey<T>> streamCodec(ResourceKey<? extends Registry<T>> registryKey) { return new StreamCodec<>() {}; }
}

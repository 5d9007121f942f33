// Stand-in.
package net.minecraft.core;

import com.google.gson.*;
import java.io.*;
import java.util.*;
import java.util.function.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;

public class Registry<T> {
    ResourceKey<? extends Registry<T>> key;
    Function<JsonObject, T> loader;
    Map<Identifier, Holder<T>> byId = new LinkedHashMap<>();
    Map<T, Holder<T>> byValue = new IdentityHashMap<>();
    public Registry(ResourceKey<? extends Registry<T>> key, Function<JsonObject, T> loader) { this.key = key; this.loader = loader; }
    public static <V, T extends V> T register(Registry<? super T> registry, Identifier id, T value) { add(registry, id, value); return value; }
    public static <V, T extends V> T register(Registry<V> registry, ResourceKey<V> key, T value) { return register(registry, key.identifier(), value); }
    public static <T> Holder<T> registerForHolder(Registry<T> registry, Identifier id, T value) { return add(registry, id, value); }
    private static <T> Holder<T> add(Registry<T> registry, Identifier id, T value) {
        Holder<T> holder = new Holder<>(registry, ResourceKey.create(registry.key, id), value);
        // Registering an id twice silently replaces the entry here; the game's registry rejects
        // the duplicate.
        registry.byId.put(id, holder);
        registry.byValue.put(value, holder);
        return holder;
    }
    public Identifier getKey(T value) { return byValue.containsKey(value) ? byValue.get(value).key().identifier() : null; }
    /**
     * Gives null for an unregistered value here, where the game wraps it in a direct holder.
     */
    public Holder<T> wrapAsHolder(T value) { return byValue.get(value); }
    public Set<Identifier> keySet() { return byId.keySet(); }
    public Holder<T> getOrThrow(ResourceKey<T> key) {
        Identifier id = key.identifier();
        // Missing entries are read from a data JSON file on lookup here; the game fills data
        // registries when data loads.
        JsonObject json = byId.containsKey(id) || loader == null ? null : readJson(id.getNamespace() + "/" + this.key.identifier().getPath() + "/" + id.getPath());
        if (json != null) add(this, id, loader.apply(json));
        if (!byId.containsKey(id)) throw new IllegalStateException("Missing element " + key);
        return byId.get(id);
    }
    Set<Identifier> tag(TagKey<T> tag) {
        Set<Identifier> ids = new HashSet<>();
        JsonObject json = readJson(tag.location().getNamespace() + "/tags/" + key.identifier().getPath() + "/" + tag.location().getPath());
        if (json != null) for (JsonElement value : json.getAsJsonArray("values")) ids.add(Identifier.parse(value.getAsString()));
        return ids;
    }
    static JsonObject readJson(String path) {
        InputStream in = Registry.class.getClassLoader().getResourceAsStream("data/" + path + ".json");
        return in == null ? null : new JsonParser().parse(new InputStreamReader(in)).getAsJsonObject();
    }
}

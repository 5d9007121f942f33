// Stand-in for Fabric Loader's launcher (not the real code): loads the game and the mods through KnotClassLoader with their mixins applied.
package net.fabricmc.loader.impl.launch.knot;

import com.google.gson.*;
import java.io.*;
import java.nio.charset.*;
import java.util.*;
import java.util.concurrent.*;
import org.spongepowered.asm.launch.*;
import org.spongepowered.asm.mixin.*;

public final class KnotClient {
    /** Class names of the entrypoints called, in call order. */
    public static final List<String> ENTRYPOINTS_CALLED = new CopyOnWriteArrayList<>();
    static final List<String> MIXIN_PACKAGES = new ArrayList<>();
    private static KnotClassLoader loader;
    private static volatile boolean booted;
    private static boolean launched;

    public static void main(String[] args) throws Throwable {
        launch();
        if (args.length > 0) Class.forName(args[0], true, loader()).getMethod("main", String[].class).invoke(null, (Object) Arrays.copyOfRange(args, 1, args.length));
    }

    public static synchronized KnotClassLoader loader() {
        if (loader == null) loader = ClassLoader.getSystemClassLoader() instanceof KnotClassLoader k ? k : new KnotClassLoader(ClassLoader.getSystemClassLoader());
        return loader;
    }

    /** Sets up Mixin for a client (once, before the first class is transformed). */
    static void boot() {
        if (!booted) synchronized (KnotClient.class) { if (!booted) { booted = true; bootMixin(); } }
    }

    private static void bootMixin() {
        MixinBootstrap.init();
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        for (JsonElement e : json("fabric.mod.json").getAsJsonArray("mixins")) {
            MIXIN_PACKAGES.add(json(e.getAsString()).get("package").getAsString() + ".");
            Mixins.addConfiguration(e.getAsString());
        }
        try {
            var gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
            gotoPhase.setAccessible(true);
            gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
            gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
    }

    /** Boots Mixin and calls the main, then the client entrypoints (once). */
    public static synchronized void launch() throws ReflectiveOperationException {
        boot();
        if (launched) return;
        launched = true;
        Thread.currentThread().setContextClassLoader(loader());
        JsonObject entrypoints = json("fabric.mod.json").getAsJsonObject("entrypoints");
        call(entrypoints, "main", "onInitialize");
        call(entrypoints, "client", "onInitializeClient");
    }

    private static void call(JsonObject entrypoints, String key, String method) throws ReflectiveOperationException {
        if (!entrypoints.has(key)) return;
        for (JsonElement e : entrypoints.getAsJsonArray(key)) {
            Class<?> c = Class.forName(e.getAsString(), true, loader());
            c.getMethod(method).invoke(c.getConstructor().newInstance());
            ENTRYPOINTS_CALLED.add(c.getName());
        }
    }

    private static JsonObject json(String resource) {
        try (var in = KnotClient.class.getClassLoader().getResourceAsStream(resource)) {
            if (in == null) throw new IllegalStateException("missing " + resource);
            return new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (java.io.IOException e) { throw new IllegalStateException(e); }
    }
}

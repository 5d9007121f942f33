// Stand-in.
package net.fabricmc.loader.impl.launch.knot;

import com.google.gson.*;
import java.io.*;
import java.util.*;
import org.spongepowered.asm.launch.*;
import org.spongepowered.asm.mixin.*;

public final class KnotClient {
    static KnotClassLoader loader;
    static boolean booted, launched;
    public static void main(String[] args) throws Throwable {
        launch();
        if (args.length > 0) Class.forName(args[0], true, loader()).getMethod("main", String[].class).invoke(null, (Object) Arrays.copyOfRange(args, 1, args.length));
    }
    static synchronized KnotClassLoader loader() {
        if (loader == null) loader = ClassLoader.getSystemClassLoader() instanceof KnotClassLoader knot ? knot : new KnotClassLoader(ClassLoader.getSystemClassLoader());
        return loader;
    }
    static synchronized void boot() throws ReflectiveOperationException {
        if (booted) return;
        booted = true;
        MixinBootstrap.init();
        // Always the client side here; Fabric Loader sets the side from the environment it runs
        // in.
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        for (JsonElement config : json("fabric.mod.json").getAsJsonArray("mixins")) Mixins.addConfiguration(config.getAsString());
        var gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
    }
    public static synchronized void launch() throws ReflectiveOperationException {
        if (launched) return;
        launched = true;
        Thread.currentThread().setContextClassLoader(loader());
        JsonObject entrypoints = json("fabric.mod.json").getAsJsonObject("entrypoints");
        // Client entrypoints run right after the main ones here; Fabric Loader calls them only on
        // a client.
        for (String[] kind : new String[][] {{"main", "onInitialize"}, {"client", "onInitializeClient"}})
            for (JsonElement name : entrypoints.getAsJsonArray(kind[0])) {
                Class<?> entrypoint = Class.forName(name.getAsString(), true, loader());
                entrypoint.getMethod(kind[1]).invoke(entrypoint.getConstructor().newInstance());
            }
    }
    /**
     * Reads only the first fabric.mod.json found; Fabric Loader reads one from each mod.
     */
    static JsonObject json(String resource) { return new JsonParser().parse(new InputStreamReader(KnotClient.class.getClassLoader().getResourceAsStream(resource))).getAsJsonObject(); }
}

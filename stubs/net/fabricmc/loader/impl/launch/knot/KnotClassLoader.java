// Fabric Loader stand-in: Knot's class loader. Child-first; each game and mod class passes through Mixin.
package net.fabricmc.loader.impl.launch.knot;

import java.io.*;
import java.net.*;
import java.util.*;

public class KnotClassLoader extends ClassLoader {
    // The game, the mod, its tests and the stand-ins; the rest, this launcher included, is left to the parent.
    static final String[] OWN = {"net.minecraft.", "com.mojang.", "net.fabricmc.api.", "net.fabricmc.fabric.", "net.solrerio."};
    // Also serves as the system class loader (-Djava.system.class.loader), as the tests run it.
    public KnotClassLoader(ClassLoader parent) { super(parent); }
    protected synchronized Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        URL url = getParent().getResource(name.replace('.', '/') + ".class");
        if (url == null || Arrays.stream(OWN).noneMatch(name::startsWith)) return super.loadClass(name, resolve);
        Class<?> loaded = findLoadedClass(name);
        if (loaded != null) return loaded;
        KnotClient.boot();
        for (String prefix : KnotClient.MIXIN_PACKAGES) if (name.startsWith(prefix)) throw new ClassNotFoundException("mixin class " + name);
        try (InputStream in = url.openStream()) {
            byte[] bytes = MixinServiceKnot.transformer.transformClassBytes(name, name, in.readAllBytes());
            return defineClass(name, bytes, 0, bytes.length);
        } catch (IOException e) {
            throw new ClassNotFoundException(name, e);
        }
    }
}

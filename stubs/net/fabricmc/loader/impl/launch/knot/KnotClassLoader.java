// Stand-in for Fabric Loader's Knot class loader (not the real code): child-first, each game and mod class passes through Mixin.
package net.fabricmc.loader.impl.launch.knot;

import java.io.*;
import java.net.*;

public class KnotClassLoader extends ClassLoader {
    private static final String[] PARENT_FIRST = {"java.", "javax.", "jdk.", "sun.", "com.sun.", "org.spongepowered.", "org.objectweb.asm.", "com.google.",
        "org.slf4j.", "org.junit.", "org.opentest4j.", "org.apiguardian.", "org.apache.maven.", "net.fabricmc.loader.impl.launch."};

    static { registerAsParallelCapable(); }

    /** Also usable as the system class loader (-Djava.system.class.loader). */
    public KnotClassLoader(ClassLoader parent) { super(parent); }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        for (String p : PARENT_FIRST) if (name.startsWith(p)) return super.loadClass(name, resolve);
        synchronized (getClassLoadingLock(name)) {
            Class<?> c = findLoadedClass(name);
            if (c == null) {
                URL url = getParent().getResource(name.replace('.', '/') + ".class");
                if (url == null) return super.loadClass(name, resolve);
                KnotClient.boot();
                for (String p : KnotClient.MIXIN_PACKAGES) if (name.startsWith(p)) throw new ClassNotFoundException("mixin class " + name);
                byte[] b;
                try (InputStream in = url.openStream()) { b = in.readAllBytes(); } catch (IOException e) { throw new ClassNotFoundException(name, e); }
                b = MixinServiceKnot.transformer.transformClassBytes(name, name, b);
                c = defineClass(name, b, 0, b.length);
            }
            if (resolve) resolveClass(c);
            return c;
        }
    }
}

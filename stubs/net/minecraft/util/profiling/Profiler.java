// Minecraft stand-in.
package net.minecraft.util.profiling;

public final class Profiler {
    private static final ProfilerFiller ACTIVE = new ProfilerFiller() {};

    public static ProfilerFiller get() { return ACTIVE; }
}

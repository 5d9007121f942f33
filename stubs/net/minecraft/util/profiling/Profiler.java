// Stand-in.
package net.minecraft.util.profiling;

public final class Profiler {
    static final ProfilerFiller ACTIVE = new ProfilerFiller() {};
    public static ProfilerFiller get() { return ACTIVE; }
}

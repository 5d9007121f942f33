// Stand-in.
package net.minecraft.util.profiling;

public interface Profiler {
    ProfilerFiller ACTIVE = new ProfilerFiller() {};
    static ProfilerFiller get() { return ACTIVE; }
}

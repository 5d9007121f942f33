// Stand-in.
package net.minecraft.util.profiling;

public interface ProfilerFiller {
    default void popPush(String name) {}
    default void pop() {}
}

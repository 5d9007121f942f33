// Stand-in.
package net.minecraft.world.level.gamerules;

public final class GameRule<T> {
    T defaultValue;
    public GameRule(T defaultValue) { this.defaultValue = defaultValue; }
    public T defaultValue() { return defaultValue; }
}

// Stand-in.
package net.minecraft.world.level.gamerules;

import java.util.*;
import net.minecraft.server.*;

public class GameRules {
    public static final GameRule<Boolean> BLOCK_DROPS = new GameRule<>(true);
    Map<GameRule<?>, Object> values = new HashMap<>();
    public <T> T get(GameRule<T> rule) { return (T) values.getOrDefault(rule, rule.defaultValue()); }
    /**
     * Ignores server; Minecraft uses it to notify change listeners.
     */
    public <T> void set(GameRule<T> rule, T value, MinecraftServer server) { values.put(rule, value); }
}

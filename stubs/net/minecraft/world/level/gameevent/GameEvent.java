// Stand-in.
package net.minecraft.world.level.gameevent;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public class GameEvent {
    public static final Holder<GameEvent> FLUID_PLACE = register("fluid_place");
    public static final Holder<GameEvent> SHEAR = register("shear");
    private static Holder<GameEvent> register(String name) { return Registry.registerForHolder(BuiltInRegistries.GAME_EVENT, Identifier.withDefaultNamespace(name), new GameEvent()); }
}

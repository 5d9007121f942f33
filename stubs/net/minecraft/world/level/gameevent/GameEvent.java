// Stand-in.
package net.minecraft.world.level.gameevent;

import net.minecraft.core.*;

public class GameEvent {
    /**
     * Unregistered direct holders here.
     */
    public static final Holder<GameEvent> FLUID_PLACE = Holder.direct(new GameEvent());
    public static final Holder<GameEvent> SHEAR = Holder.direct(new GameEvent());
}

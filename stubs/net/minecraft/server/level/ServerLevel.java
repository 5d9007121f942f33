// Stand-in.
package net.minecraft.server.level;

import java.util.*;
import java.util.function.*;
import net.minecraft.core.particles.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.gamerules.*;

public class ServerLevel extends Level {
    GameRules gameRules = new GameRules();
    public GameRules getGameRules() { return gameRules; }
    /**
     * Only records the type and returns count; the game returns how many players it reached.
     */
    public <T extends ParticleOptions> int sendParticles(T type, double x, double y, double z, int count, double xDist, double yDist, double zDist, double speed) { particles.add(type); return count; }
    public void tick(BooleanSupplier hasTimeLeft) {
        gameTime++;
        for (Entity entity : List.copyOf(getAllEntities())) if (!entity.isRemoved()) entity.tick();
        getAllEntities().removeIf(Entity::isRemoved);
    }
}

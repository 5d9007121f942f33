// Stand-in.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.particles.*;
import net.minecraft.server.level.*;
import net.minecraft.sounds.*;
import net.minecraft.util.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.gameevent.*;

public class Level implements BlockGetter {
    public final List<SoundEvent> sounds = new ArrayList<>();
    public final List<ParticleOptions> particles = new ArrayList<>();
    Map<BlockPos, BlockState> blocks = new HashMap<>();
    List<Entity> entities = new ArrayList<>();
    RandomSource random = RandomSource.create();
    protected long gameTime;
    public boolean isClientSide() { return !(this instanceof ServerLevel); }
    public long getGameTime() { return gameTime; }
    /**
     * Fixed at -64; the game reads it from the dimension type.
     */
    public int getMinY() { return -64; }
    public RandomSource getRandom() { return random; }
    public RegistryAccess registryAccess() { return new RegistryAccess(); }
    public DamageSources damageSources() { return new DamageSources(registryAccess()); }
    public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }
    /**
     * Always succeeds and sends no neighbour updates, unlike the game.
     */
    public boolean setBlockAndUpdate(BlockPos pos, BlockState state) { blocks.put(pos, state); return true; }
    public boolean isEmptyBlock(BlockPos pos) { return getBlockState(pos).isAir(); }
    public boolean addFreshEntity(Entity entity) { return entities.add(entity); }
    public List<Entity> getAllEntities() { return entities; }
    public void addParticle(ParticleOptions particle, double x, double y, double z, double xd, double yd, double zd) { particles.add(particle); }
    /**
     * Only records the sound instead of playing it.
     */
    public void playSound(Entity source, BlockPos pos, SoundEvent sound, SoundSource category, float volume, float pitch) { sounds.add(sound); }
    public void addDestroyBlockEffect(BlockPos pos, BlockState state) {}
    public void gameEvent(Entity entity, Holder<GameEvent> gameEvent, BlockPos pos) {}
}

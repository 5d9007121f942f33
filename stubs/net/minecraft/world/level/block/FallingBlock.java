// Stand-in.
package net.minecraft.world.level.block;

import com.mojang.serialization.*;
import net.minecraft.core.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;

/**
 * Never falls; the game schedules ticks that drop the block.
 */
public abstract class FallingBlock extends Block {
    public FallingBlock(BlockBehaviour.Properties properties) { super(properties); }
    protected abstract MapCodec<? extends FallingBlock> codec();
    protected void falling(FallingBlockEntity entity) {}
    public abstract int getDustColor(BlockState state, BlockGetter level, BlockPos pos);
    public void onLand(Level level, BlockPos pos, BlockState state, BlockState replaceableState, FallingBlockEntity entity) {}
    public void onBrokenAfterFall(Level level, BlockPos pos, FallingBlockEntity entity) {}
    public abstract DamageSource getFallDamageSource(Entity entity);
}

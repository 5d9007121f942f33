// Stand-in.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.shapes.*;

public abstract class CrossCollisionBlock extends Block {
    protected CrossCollisionBlock(BlockBehaviour.Properties properties) { super(properties); }
    /**
     * A fixed post; connections never widen it.
     */
    protected VoxelShape getCollisionShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) { return column(2.0, 0.0, 16.0); }
}

// Stand-in.
package net.minecraft.world.item.context;

import net.minecraft.core.*;

public class BlockPlaceContext extends UseOnContext {
    BlockPos pos;
    public BlockPlaceContext(UseOnContext context) {
        super(context.getPlayer(), context.getHand(), context.getHitResult());
        BlockPos clicked = getHitResult().getBlockPos();
        pos = getLevel().getBlockState(clicked).canBeReplaced() ? clicked : clicked.relative(getHitResult().getDirection());
    }
    public BlockPos getClickedPos() { return pos; }
    /**
     * Checks only the replaceable flag, not the item-aware test.
     */
    public boolean canPlace() { return getLevel().getBlockState(pos).canBeReplaced(); }
}

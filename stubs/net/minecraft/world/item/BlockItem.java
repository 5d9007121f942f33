// Stand-in.
package net.minecraft.world.item;

import net.minecraft.sounds.*;
import net.minecraft.world.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

public class BlockItem extends Item {
    Block block;
    public BlockItem(Block block, Item.Properties properties) { super(properties); this.block = block; BY_BLOCK.put(block, this); }
    public Block getBlock() { return block; }
    public InteractionResult useOn(UseOnContext context) { return place(new BlockPlaceContext(context)); }
    public InteractionResult place(BlockPlaceContext context) {
        if (!context.canPlace()) return InteractionResult.FAIL;
        BlockState state = block.defaultBlockState();
        if (!placeBlock(context, state)) return InteractionResult.FAIL;
        context.getLevel().playSound(context.getPlayer(), context.getClickedPos(), getPlaceSound(state), SoundSource.BLOCKS, 1.0F, 0.8F);
        // Always takes one item, even in creative mode, unlike the game.
        context.getItemInHand().shrink(1);
        return InteractionResult.SUCCESS;
    }
    protected boolean placeBlock(BlockPlaceContext context, BlockState state) { return context.getLevel().setBlockAndUpdate(context.getClickedPos(), state); }
    protected SoundEvent getPlaceSound(BlockState state) { return SoundEvents.STONE_PLACE; }
}

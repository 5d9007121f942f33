/*
 * Places a cheese block from a bucket-style item and then replaces the held stack with whatever
 * BucketItem.getEmptySuccessItem returns for it. useOn runs the normal BlockItem placement, which
 * reaches placeBlock. placeBlock writes the block only on the server, but it emits the fluid-place
 * game event and plays the sound on both sides. The sound given to the constructor serves both the
 * placement here and getPlaceSound.
 */
package net.solrerio.funkyfoods.item;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.solrerio.funkyfoods.block.CheeseBlock;

public class CheeseBucketItem extends BlockItem {
    private final SoundEvent placeSound;

    public CheeseBucketItem(Block block, SoundEvent placeSound, Item.Properties settings) {
        super(block, settings);
        this.placeSound = placeSound;
    }

    @Override
    public InteractionResult useOn(UseOnContext context) {
        InteractionResult actionResult = super.useOn(context);
        Player playerEntity = context.getPlayer();
        // The stack is swapped only when the inherited placement consumed the action. A null
        // player has no hand to update, so the held item is left as it is.
        if (actionResult.consumesAction() && playerEntity != null) {
            playerEntity.setItemInHand(context.getHand(), BucketItem.getEmptySuccessItem(context.getItemInHand(), playerEntity));
        }
        return actionResult;
    }

    @Override
    protected boolean placeBlock(BlockPlaceContext context, BlockState state) {
        // The empty branch acts as a rejection: if the context cannot place, or the clicked
        // position is not an empty block, control falls through to return false.
        if((!context.canPlace() || !context.getLevel().isEmptyBlock(context.getClickedPos()))) {}
        else {
            if(!context.getLevel().isClientSide()) {
                // The state argument is ignored here. A state taken from the block's state
                // definition is forced to LAYERS 8, so the bucket always places a full eight-layer
                // block.
                context.getLevel().setBlockAndUpdate(context.getClickedPos(), getBlock().getStateDefinition().any().setValue(CheeseBlock.LAYERS, 8));
            }
            context.getLevel().gameEvent(context.getPlayer(), GameEvent.FLUID_PLACE, context.getClickedPos());
            context.getLevel().playSound(context.getPlayer(), context.getClickedPos(), this.placeSound, SoundSource.BLOCKS, 1.0F, 1.0F);
            // True is returned on the client as well, so the client-side useOn also reports
            // success and swaps the stack.
            return true;
        }
        return false;
    }

    @Override
    protected SoundEvent getPlaceSound(BlockState state) {
        return this.placeSound;
    }
}

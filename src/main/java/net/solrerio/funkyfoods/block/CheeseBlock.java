/*
 * Declares the LAYERS state property and nothing else, so any placement, stacking or shape rules
 * for the layers are not part of this class.
 */
package net.solrerio.funkyfoods.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

// One to eight layers of cheese, like the game's snow layers
public class CheeseBlock extends Block {
    public static final IntegerProperty LAYERS = IntegerProperty.create("layers", 1, 8);

    public CheeseBlock(BlockBehaviour.Properties settings) {
        super(settings);
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        // The block's default state takes the property's lowest value, so a fresh cheese block has
        // 1 layer unless a default state is set elsewhere.
        builder.add(LAYERS);
    }
}

/*
 * Defines a thin block that holds 1 to 4 slices and starts out whole. Every shape query returns
 * the same full-width column, 2 pixels tall, whatever the slice count. Using it with an empty hand
 * grants saturation and shows break particles, then removes one slice, or replaces the block with
 * air when only one slice is left.
 */
package net.solrerio.funkyfoods.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.NotNull;

public class PizzaBlock extends Block {
    public static final MapCodec<PizzaBlock> CODEC = simpleCodec(PizzaBlock::new);

    public MapCodec<PizzaBlock> getCodec() {
        return CODEC;
    }

    public PizzaBlock(BlockBehaviour.Properties settings) {
        super(settings);
        // The default state uses MAX_SLICES, so a newly placed pizza has all four slices.
        registerDefaultState(stateDefinition.any().setValue(SLICES, MAX_SLICES));
    }

    public static final int MAX_SLICES = 4;

    /**
     * The range is 1 to 4 with no zero state, so eating the last slice must remove the block
     * rather than lower the count.
     */
    public static final IntegerProperty SLICES = IntegerProperty.create("slices", 1, MAX_SLICES);

    /**
     * A 16 by 16 footprint from y 0 to 2 pixels. It is shared by every shape method so the
     * outline, collision, occlusion and interaction shapes match.
     */
    private static final VoxelShape SHAPE = Block.column(16, 0, 2);

    @Override
    protected @NotNull VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }

    @Override
    protected @NotNull VoxelShape getCollisionShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }

    @Override
    protected @NotNull VoxelShape getOcclusionShape(BlockState state) {
        return SHAPE;
    }

    @Override
    protected @NotNull VoxelShape getVisualShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }

    @Override
    protected @NotNull VoxelShape getInteractionShape(BlockState state, BlockGetter level, BlockPos pos) {
        return SHAPE;
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        // The state definition must include SLICES, or the constructor could not set it on the
        // default state.
        builder.add(SLICES);
    }

    // Eating a slice grants saturation; the last slice removes the block
    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level world, BlockPos pos, Player player, BlockHitResult hitResult) {
        // 1600 ticks of saturation, which is 80 seconds at 20 ticks per second.
        player.addEffect(new MobEffectInstance(MobEffects.SATURATION, 1600));
        world.addDestroyBlockEffect(pos, state);
        // Example: with 3 slices, 2 remain. With 1 slice, the block becomes air.
        if (state.getValue(SLICES) > 1) {
            world.setBlockAndUpdate(pos, state.setValue(SLICES, world.getBlockState(pos).getValue(SLICES) - 1));
        } else {
            world.setBlockAndUpdate(pos, Blocks.AIR.defaultBlockState());
        }
        return InteractionResult.CONSUME;
    }
}

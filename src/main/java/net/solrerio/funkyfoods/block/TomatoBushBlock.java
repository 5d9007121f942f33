/*
 * Defines a two-block tomato bush that stores a growth age from 0 to 3 in both halves and gives
 * tomatoes when sheared. Random ticks raise the age of the ticked half and its partner together,
 * so the two halves stay equal. Shearing at age 2 or 3 drops tomatoes at the clicked half, resets
 * both halves to 0 and wears the shears. The half property decides whether the partner sits above
 * or below, and each write copies the current state, changing only age and half.
 */
package net.solrerio.funkyfoods.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.TallFlowerBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.BlockHitResult;
import net.solrerio.funkyfoods.item.ModItems;

public class TomatoBushBlock extends TallFlowerBlock {
    /**
     * Builds the codec from the single-argument constructor, so the block is rebuilt from its
     * properties alone; getCodec returns this shared instance.
     */
    public static final MapCodec<TomatoBushBlock> CODEC = simpleCodec(TomatoBushBlock::new);
    public MapCodec<TomatoBushBlock> getCodec() {
        return CODEC;
    }

    public TomatoBushBlock(BlockBehaviour.Properties settings) {
        super(settings);
        // New bushes default to the lower half at age 0, the unripe end of the range.
        registerDefaultState(stateDefinition.any().setValue(HALF, DoubleBlockHalf.LOWER).setValue(AGE, 0));
    }

    public static final int MAX_AGE = 3;
    /**
     * Age runs from 0 to MAX_AGE inclusive. Only ages 2 and 3 can be sheared for fruit, and random
     * ticks stop raising the age once it reaches 3.
     */
    public static final IntegerProperty AGE = IntegerProperty.create("age", 0, MAX_AGE);

    // Shearing a grown bush resets both halves to age 0 and drops tomatoes
    @Override
    protected InteractionResult useItemOn(ItemStack stack, BlockState state, Level world, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hitResult) {
        if (stack.is(Items.SHEARS) && state.getValue(AGE) != null) {
            // Age 2 gives the smaller crop. nextInt with bounds 1 and 3 excludes the upper bound,
            // so 1 or 2 tomatoes drop.
            if (state.getValue(AGE) == 2) {
                // Both halves are written so that neither keeps the old age. The partner's state
                // is derived from this one with the half flipped.
                if (state.getValue(HALF) == DoubleBlockHalf.LOWER) {
                    world.setBlockAndUpdate(pos, state.setValue(AGE, 0));
                    world.setBlockAndUpdate(pos.above(), state.setValue(AGE, 0).setValue(HALF, DoubleBlockHalf.UPPER));
                } else if (state.getValue(HALF) == DoubleBlockHalf.UPPER) {
                    world.setBlockAndUpdate(pos, state.setValue(AGE, 0));
                    world.setBlockAndUpdate(pos.below(), state.setValue(AGE, 0).setValue(HALF, DoubleBlockHalf.LOWER));
                }
                // The drop lands at the clicked position, whichever half that is.
                Containers.dropContents(world, pos, NonNullList.withSize(1, new ItemStack(ModItems.TOMATO, player.getRandom().nextInt(1, 3))));
                world.gameEvent(player, GameEvent.SHEAR, pos);
                world.playSound(player, pos, SoundEvents.SHEARS_SNIP, SoundSource.BLOCKS, 1.0F, 1.0F);
                // Durability is taken from the slot that matches the hand used, so shears held in
                // the off hand wear instead of the main-hand item.
                if (hand == InteractionHand.MAIN_HAND) {
                    stack.hurtAndBreak(1, player, EquipmentSlot.MAINHAND);
                } else if (hand == InteractionHand.OFF_HAND) {
                    stack.hurtAndBreak(1, player, EquipmentSlot.OFFHAND);
                }
                return InteractionResult.SUCCESS;
            } else if (state.getValue(AGE) == MAX_AGE) {
                if (state.getValue(HALF) == DoubleBlockHalf.LOWER) {
                    world.setBlockAndUpdate(pos, state.setValue(AGE, 0));
                    world.setBlockAndUpdate(pos.above(), state.setValue(AGE, 0).setValue(HALF, DoubleBlockHalf.UPPER));
                } else if (state.getValue(HALF) == DoubleBlockHalf.UPPER) {
                    world.setBlockAndUpdate(pos, state.setValue(AGE, 0));
                    world.setBlockAndUpdate(pos.below(), state.setValue(AGE, 0).setValue(HALF, DoubleBlockHalf.LOWER));
                }
                // At full age the yield is 3 or 4 tomatoes, because the upper bound of 5 is
                // excluded.
                Containers.dropContents(world, pos, NonNullList.withSize(1, new ItemStack(ModItems.TOMATO, player.getRandom().nextInt(3, 5))));
                world.gameEvent(player, GameEvent.SHEAR, pos);
                world.playSound(player, pos, SoundEvents.SHEARS_SNIP, SoundSource.BLOCKS, 1.0F, 1.0F);
                if (hand == InteractionHand.MAIN_HAND) {
                    stack.hurtAndBreak(1, player, EquipmentSlot.MAINHAND);
                } else if (hand == InteractionHand.OFF_HAND) {
                    stack.hurtAndBreak(1, player, EquipmentSlot.OFFHAND);
                }
                return InteractionResult.SUCCESS;
            }
        }
        // Any other item, or shears on a bush at age 0 or 1, reports failure.
        return InteractionResult.FAIL;
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        // Both properties must be registered here for setValue on AGE and HALF to work on this
        // block's states.
        builder.add(AGE, HALF);
    }

    // Occasionally ages both halves of the bush together
    @Override
    protected void randomTick(BlockState state, ServerLevel world, BlockPos pos, RandomSource random) {
        // Bounds 1 and 25 give 24 possible values, so about one random tick in 24 grows the bush.
        if (random.nextInt(1, 25) == 10) {
            // Ages 0 to 2 can still grow; at age 3 the bush waits to be sheared.
            if (state.getValue(AGE) != null && state.getValue(AGE) <= 2) {
                // Each half writes itself and its partner with the same new age; for example, a
                // lower half at age 1 sets both blocks to 2. The two checks read the same
                // unchanged state, so only one of them runs.
                if (state.getValue(HALF) == DoubleBlockHalf.LOWER) {
                    world.setBlockAndUpdate(pos, state.setValue(AGE, state.getValue(AGE) + 1));
                    world.setBlockAndUpdate(pos.above(), state.setValue(AGE, state.getValue(AGE) + 1).setValue(HALF, DoubleBlockHalf.UPPER));
                }
                if (state.getValue(HALF) == DoubleBlockHalf.UPPER) {
                    world.setBlockAndUpdate(pos, state.setValue(AGE, state.getValue(AGE) + 1));
                    world.setBlockAndUpdate(pos.below(), state.setValue(AGE, state.getValue(AGE) + 1).setValue(HALF, DoubleBlockHalf.LOWER));
                }
            }
        }
    }
}

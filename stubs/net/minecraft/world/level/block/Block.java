// Stand-in.
package net.minecraft.world.level.block;

import com.mojang.serialization.*;
import java.util.function.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.shapes.*;

public class Block extends BlockBehaviour implements ItemLike {
    protected final StateDefinition<Block, BlockState> stateDefinition;
    BlockState defaultBlockState;
    public Block(BlockBehaviour.Properties properties) {
        super(properties);
        StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>(this);
        createBlockStateDefinition(builder);
        stateDefinition = builder.create(BlockState::new);
        registerDefaultState(stateDefinition.any());
    }
    /**
     * The factory is ignored; the game builds a codec from it.
     */
    public static <B extends Block> MapCodec<B> simpleCodec(Function<BlockBehaviour.Properties, B> factory) { return new MapCodec<>() {}; }
    public static VoxelShape column(double sizeXZ, double minY, double maxY) { double min = (16.0 - sizeXZ) / 32.0; return Shapes.box(min, minY / 16.0, min, 1.0 - min, maxY / 16.0, 1.0 - min); }
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {}
    protected final void registerDefaultState(BlockState state) { defaultBlockState = state; }
    public final BlockState defaultBlockState() { return defaultBlockState; }
    public StateDefinition<Block, BlockState> getStateDefinition() { return stateDefinition; }
    public Item asItem() { return Item.BY_BLOCK.getOrDefault(this, Items.AIR); }
}

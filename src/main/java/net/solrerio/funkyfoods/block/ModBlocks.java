/*
 * Creates and registers the mod's blocks as static fields under the funkyfoods namespace, and for
 * all but cheese a matching block item under the same id. The register helper builds the registry
 * key first and sets it on the properties before the factory constructs the block. It then
 * registers the block and, when withItem is true, a BlockItem keyed by the same identifier. All of
 * this runs once, when the class is first loaded.
 */
package net.solrerio.funkyfoods.block;

import java.util.function.Function;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.solrerio.funkyfoods.FunkyFoodstuffs;

public class ModBlocks {
    public static final Block COCONUT = register("coconut", CoconutBlock::new, BlockBehaviour.Properties.of(), true);
    public static final Block PIZZA = register("pizza", PizzaBlock::new, BlockBehaviour.Properties.of(), true);
    public static final Block PURPABEAN_BLOCK = register("purpabean_block", Block::new, BlockBehaviour.Properties.of(), true);
    /**
     * Cheese gets no block item of its own; ModItems hands this block to the cheese bucket item
     * instead.
     */
    public static final Block CHEESE = register("cheese", CheeseBlock::new, BlockBehaviour.Properties.of(), false);
    public static final Block TOMATO_BUSH = register("tomato_bush", TomatoBushBlock::new, BlockBehaviour.Properties.of().noCollision().randomTicks(), true);

    private static Block register(String name, Function<BlockBehaviour.Properties, Block> factory, BlockBehaviour.Properties settings, boolean withItem) {
        ResourceKey<Block> key = ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("funkyfoods", name));
        // The key goes onto the properties before the factory runs, so the block is constructed
        // already knowing its id.
        Block block = Registry.register(BuiltInRegistries.BLOCK, key, factory.apply(settings.setId(key)));
        if (withItem) {
            // The item reuses the block's identifier, so cheese-free entries like pizza exist as
            // both block and item under funkyfoods:pizza.
            ResourceKey<Item> itemKey = ResourceKey.create(Registries.ITEM, key.identifier());
            Registry.register(BuiltInRegistries.ITEM, itemKey, new BlockItem(block, new Item.Properties().setId(itemKey)));
        }
        return block;
    }

    public static void initialize() {
        FunkyFoodstuffs.LOGGER.info("Registering ModBlocks for funkyfoods");
    }
}

/*
 * Registers one creative inventory tab listing the mod's items, placed in the bottom row at column
 * 5 with a translated title and a PURPABEANS icon. Registration runs in the static field
 * initializer, so calling initialize() is what forces the class to load. The method itself only
 * logs.
 */
package net.solrerio.funkyfoods.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.solrerio.funkyfoods.FunkyFoodstuffs;
import net.solrerio.funkyfoods.block.ModBlocks;

public class ModItemGroup {
    /**
     * The tab is stored under the key funkyfoods:item_group_1. build() fixes its settings before
     * Registry.register adds it to the built-in tab registry.
     */
    public static final CreativeModeTab FUNKY_FOODS_GROUP = Registry.register(BuiltInRegistries.CREATIVE_MODE_TAB, ResourceKey.create(Registries.CREATIVE_MODE_TAB, Identifier.fromNamespaceAndPath("funkyfoods", "item_group_1")), CreativeModeTab.builder(CreativeModeTab.Row.BOTTOM, 5)
            .title(Component.translatable("itemgroup.funkyfoods"))
            .icon(() -> new ItemStack(ModItems.PURPABEANS))
            .displayItems((context, entries) -> {
                entries.accept(ModItems.BAGUETTE);
                entries.accept(ModItems.CACTUS_PAD);
                entries.accept(ModItems.CARROT_CUPCAKE);
                entries.accept(ModItems.CHEESE_BUCKET);
                entries.accept(ModItems.CHEESE_STICK);
                entries.accept(ModItems.CHICKEN_NUGGET);
                entries.accept(ModItems.COPPER_CHOCOLATE_DOUBLOON);
                entries.accept(ModItems.IRON_CHOCOLATE_DOUBLOON);
                entries.accept(ModItems.GOLD_CHOCOLATE_DOUBLOON);
                entries.accept(ModItems.COCONUT_HALF);
                entries.accept(ModBlocks.COCONUT);
                entries.accept(ModItems.INTANGIBERRIES);
                entries.accept(ModItems.RAW_MYSTERY_MEAT);
                entries.accept(ModItems.COOKED_MYSTERY_MEAT);
                entries.accept(ModItems.JUNGLE_PEPPER);
                entries.accept(ModItems.DRIED_PEPPER);
                entries.accept(ModItems.POPSICLE);
                entries.accept(ModItems.PURPABEANS);
                entries.accept(ModItems.BUCKET_PURPABEANS);
                entries.accept(ModBlocks.PURPABEAN_BLOCK);
                entries.accept(ModItems.PURPLE_COOKIE);
                entries.accept(ModItems.SHULKER_SHELL_SOUP);
                entries.accept(ModItems.TOMATO);
                entries.accept(ModBlocks.PIZZA);
            }).build());

    /**
     * Call this once during mod setup, because the first call triggers the static registration
     * above.
     */
    public static void initialize() {
        FunkyFoodstuffs.LOGGER.info("Registering ModItemGroups for funkyfoods");
    }
}

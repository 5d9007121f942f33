/*
 * Mod entry point that calls initialize on each content class in turn. For ModBlocks and ModItems
 * that method only logs; the call's effect is to load the class, whose static fields then create
 * and register the blocks and items.
 */
package net.solrerio.funkyfoods;

import net.fabricmc.api.ModInitializer;
import net.solrerio.funkyfoods.block.ModBlocks;
import net.solrerio.funkyfoods.effect.ModEffects;
import net.solrerio.funkyfoods.entity.ModEntities;
import net.solrerio.funkyfoods.item.ModItemGroup;
import net.solrerio.funkyfoods.item.ModItems;
import net.solrerio.funkyfoods.misc.ModMiscStuff;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FunkyFoodstuffs implements ModInitializer {
    public static final Logger LOGGER = LoggerFactory.getLogger("funkyfoods");

    @Override
    public void onInitialize() {
        ModMiscStuff.initialize();
        ModEffects.initialize();
        ModBlocks.initialize();
        ModItems.initialize();
        ModEntities.initialize();
        ModItemGroup.initialize();
    }
}

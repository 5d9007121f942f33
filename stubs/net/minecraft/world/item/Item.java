// Stand-in.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.food.*;
import net.minecraft.world.item.component.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;

public class Item implements ItemLike {
    public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
    Properties properties;
    public Item(Properties properties) { this.properties = properties; }
    public Item asItem() { return this; }
    /**
     * Always PASS, even for consumables, which the game starts using here.
     */
    public InteractionResult use(Level level, Player player, InteractionHand hand) { return InteractionResult.PASS; }
    public InteractionResult useOn(UseOnContext context) { return InteractionResult.PASS; }
    public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity entity) {
        if (properties.consumable == null) return stack;
        if (properties.food != null && entity instanceof Player player) player.getFoodData().eat(properties.food);
        return properties.consumable.onConsume(level, entity, stack);
    }
    public String toString() { return String.valueOf(BuiltInRegistries.ITEM.getKey(this)); }
    public static class Properties {
        FoodProperties food;
        Consumable consumable;
        Item remainder;
        int maxDamage;
        public Properties setId(ResourceKey<Item> id) { return this; }
        public Properties food(FoodProperties food, Consumable consumable) { this.food = food; this.consumable = consumable; return this; }
        public Properties usingConvertsTo(Item item) { remainder = item; return this; }
        /**
         * The stack size is ignored; the game stores it.
         */
        public Properties stacksTo(int maxStackSize) { return this; }
        public Properties durability(int maxDamage) { this.maxDamage = maxDamage; return this; }
    }
}

/*
 * Creates and registers every item of the mod as static fields, most of them foods. foodSettings
 * turns a nutrition value, a saturation value and any number of consume effects into item
 * properties with a food component plus a consumable component that runs those effects when eaten.
 * food wraps that with a plain Item in register, which makes a funkyfoods key, sets it on the
 * properties before the factory builds the item, and registers the result. Items needing more,
 * such as a stack limit, a leftover container or their own class, call register directly.
 */
package net.solrerio.funkyfoods.item;

import java.util.List;
import java.util.Optional;
import java.util.function.Function;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.Consumable;
import net.minecraft.world.item.consume_effects.ApplyStatusEffectsConsumeEffect;
import net.minecraft.world.item.consume_effects.ConsumeEffect;
import net.solrerio.funkyfoods.FunkyFoodstuffs;
import net.solrerio.funkyfoods.block.ModBlocks;
import net.solrerio.funkyfoods.effect.AmplifyEffectsConsumeEffect;
import net.solrerio.funkyfoods.effect.ApplyEitherOrEffectsConsumeEffect;
import net.solrerio.funkyfoods.effect.ClearSomeEffectsConsumeEffect;
import net.solrerio.funkyfoods.effect.DamageConsumeEffect;
import net.solrerio.funkyfoods.effect.ModEffects;
import net.solrerio.funkyfoods.effect.ModifyAttributeConsumeEffect;
import net.solrerio.funkyfoods.misc.ModMiscStuff;

public class ModItems {
    public static final Item BAGUETTE = food("baguette", 5, 6.0F);
    /**
     * Eating a cactus pad deals 1.0 damage of the cactus damage type.
     */
    public static final Item CACTUS_PAD = food("cactus_pad", 2, 1.2F, new DamageConsumeEffect(Optional.of(DamageTypes.CACTUS), 1.0));
    public static final Item CARROT_CUPCAKE = food("carrot_cupcake", 4, 4.0F);
    /**
     * Not a food: a single-stack item built around the cheese block, using the powder snow bucket
     * emptying sound. Reading ModBlocks.CHEESE loads ModBlocks first if it has not been loaded, so
     * that block is registered before this item.
     */
    public static final Item CHEESE_BUCKET = register("cheese_bucket", settings -> new CheeseBucketItem(ModBlocks.CHEESE, SoundEvents.BUCKET_EMPTY_POWDER_SNOW, settings), new Item.Properties().stacksTo(1));
    public static final Item CHEESE_STICK = food("cheese_stick", 3, 2.4F);
    public static final Item CHICKEN_NUGGET = food("chicken_nugget", 2, 1.6F);
    public static final Item COPPER_CHOCOLATE_DOUBLOON = food("copper_chocolate_doubloon", 2, 0.8F);
    public static final Item IRON_CHOCOLATE_DOUBLOON = food("iron_chocolate_doubloon", 3, 1.8F);
    public static final Item GOLD_CHOCOLATE_DOUBLOON = food("gold_chocolate_doubloon", 4, 3.2F);
    public static final Item COCONUT_HALF = food("coconut_half", 3, 2.4F, new ClearSomeEffectsConsumeEffect());
    /**
     * 200 ticks of phasing is 10 seconds.
     */
    public static final Item INTANGIBERRIES = food("intangiberries", 2, 0.4F, new ApplyStatusEffectsConsumeEffect(new MobEffectInstance(ModEffects.PHASING, 200)));
    /**
     * Raw and cooked mystery meat pass the same two effects in swapped order and with different
     * lengths: raw lists 100 ticks of poison first, cooked lists 200 ticks of regeneration first.
     */
    public static final Item RAW_MYSTERY_MEAT = food("raw_mystery_meat", 3, 1.8F, new ApplyEitherOrEffectsConsumeEffect(
            List.of(new MobEffectInstance(MobEffects.POISON, 100)), List.of(new MobEffectInstance(MobEffects.REGENERATION, 100))));
    public static final Item COOKED_MYSTERY_MEAT = food("cooked_mystery_meat", 8, 12.8F, new ApplyEitherOrEffectsConsumeEffect(
            List.of(new MobEffectInstance(MobEffects.REGENERATION, 200)), List.of(new MobEffectInstance(MobEffects.POISON, 100))));
    public static final Item JUNGLE_PEPPER = food("jungle_pepper", 1, 0.2F, new ApplyStatusEffectsConsumeEffect(new MobEffectInstance(ModEffects.SPICINESS_EFFECT, 200)));
    /**
     * Both peppers carry the same 200-tick spiciness instance, but the dried one hands it to
     * AmplifyEffectsConsumeEffect rather than the standard apply-effects step.
     */
    public static final Item DRIED_PEPPER = food("dried_pepper", 1, 0.2F, new AmplifyEffectsConsumeEffect(new MobEffectInstance(ModEffects.SPICINESS_EFFECT, 200)));
    public static final Item POPSICLE = food("popsicle", 2, 0.8F, new ModifyAttributeConsumeEffect(ModMiscStuff.NUMBNESS, 1));
    public static final Item PURPABEANS = food("purpabeans", 3, 1.8F, new ModifyAttributeConsumeEffect(ModMiscStuff.FLATULENCE, 1));
    /**
     * usingConvertsTo leaves an empty bucket after eating and stacksTo(1) keeps one per slot;
     * FLATULENCE gets 5 here against the 1 of plain purpabeans.
     */
    public static final Item BUCKET_PURPABEANS = register("bucket_purpabeans", Item::new, foodSettings(8, 9.6F, new ModifyAttributeConsumeEffect(ModMiscStuff.FLATULENCE, 5)).usingConvertsTo(Items.BUCKET).stacksTo(1));
    public static final Item PURPLE_COOKIE = food("purple_cookie", 2, 0.4F);
    /**
     * Leaves a bowl behind after eating and stacks to one.
     */
    public static final Item SHULKER_SHELL_SOUP = register("shulker_shell_soup", Item::new, foodSettings(6, 7.2F).usingConvertsTo(Items.BOWL).stacksTo(1));
    /**
     * Stacks to 16, the same limit as snowballs.
     */
    public static final Item TOMATO = register("tomato", TomatoItem::new, new Item.Properties().stacksTo(16));

    private static Item register(String name, Function<Item.Properties, Item> factory, Item.Properties settings) {
        ResourceKey<Item> key = ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("funkyfoods", name));
        // setId must come before the factory so the item is constructed with its key.
        return Registry.register(BuiltInRegistries.ITEM, key, factory.apply(settings.setId(key)));
    }

    private static Item food(String name, int nutrition, float saturation, ConsumeEffect... effects) {
        return register(name, Item::new, foodSettings(nutrition, saturation, effects));
    }

    private static Item.Properties foodSettings(int nutrition, float saturation, ConsumeEffect... effects) {
        // With no effects the loop adds nothing and the consumable keeps the builder's defaults;
        // with several, onConsume adds them in argument order.
        Consumable.Builder consumable = Consumable.builder();
        for (ConsumeEffect effect : effects) {
            consumable.onConsume(effect);
        }
        // FoodProperties takes saturation as the final value, not a modifier: BAGUETTE's 6.0F is
        // what 5 nutrition × 0.6 × 2 gives. false means the food cannot be eaten while the hunger
        // bar is full.
        return new Item.Properties().food(new FoodProperties(nutrition, saturation, false), consumable.build());
    }

    public static void initialize() {
        FunkyFoodstuffs.LOGGER.info("Registering ModItems for funkyfoods");
    }
}

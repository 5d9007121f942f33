/*
 * Checks the mod's foods, effects, blocks, thrown tomato, creative tab and HUD inside a running
 * ServerLevel. Each test starts with a player on stone at the origin. Helpers eat food, tick the
 * level, deal typed damage, build block hits and total dropped items. Many assertions join several
 * values into one string, so a single assertEquals pins a whole set of numbers, such as food
 * level, amplifier and duration.
 */
package net.solrerio.funkyfoods;

import static net.solrerio.funkyfoods.item.ModItems.*;
import static net.solrerio.funkyfoods.misc.ModMiscStuff.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import net.fabricmc.fabric.api.client.rendering.v1.*;
import net.fabricmc.loader.impl.launch.knot.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.entity.projectile.hurtingprojectile.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.level.gamerules.*;
import net.minecraft.world.phys.*;
import net.minecraft.world.phys.shapes.*;
import net.solrerio.funkyfoods.block.*;
import net.solrerio.funkyfoods.effect.*;
import net.solrerio.funkyfoods.entity.*;
import net.solrerio.funkyfoods.item.*;
import org.junit.jupiter.api.*;
import org.spongepowered.asm.mixin.transformer.meta.*;

// Loaded through the launcher's class loader so the mixins apply.
class FunkyFoodstuffsTest {
    static {
        // Runs before any test. A reflective failure becomes an IllegalStateException, which fails
        // class initialization, so no test runs.
        try { KnotClient.launch(); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
    }

    /**
     * JUnit's default lifecycle creates a new instance per test, so each test gets its own level
     * and player and nothing carries over.
     */
    final ServerLevel level = new ServerLevel();
    final ServerPlayer player = new ServerPlayer(level);
    final InteractionHand hand = InteractionHand.MAIN_HAND;
    final BlockPos origin = new BlockPos(0, 0, 0);

    // The player stands on stone at the origin
    FunkyFoodstuffsTest() {
        level.setBlockAndUpdate(origin.below(), Blocks.STONE.defaultBlockState());
        player.setPos(0.5, 0, 0.5);
        player.setOnGround(true);
        level.addFreshEntity(player);
    }

    /**
     * Eats times separate one-item stacks and returns only what the last one leaves; e.g.
     * eat(BUCKET_PURPABEANS, 3) eats three and returns a bucket. A times of 0 or less still eats
     * once, because the final call sits outside the loop.
     */
    ItemStack eat(Item food, int times) {
        for (int i = 1; i < times; i++) new ItemStack(food).finishUsingItem(level, player);
        return new ItemStack(food).finishUsingItem(level, player);
    }

    void tick(int times) {
        for (int i = 0; i < times; i++) level.tick(() -> true);
    }

    void hurt(ResourceKey<DamageType> type, float amount) {
        player.hurtServer(level, level.damageSources().source(type), amount);
    }

    BlockHitResult hit(BlockPos pos) {
        // The hit is on the top face of pos, with its location fixed at Vec3.ZERO whatever pos is.
        return new BlockHitResult(Vec3.ZERO, Direction.UP, pos, false);
    }

    int dropped(Item item) {
        // Totals stack counts, not entities: one entity holding 2 halves and two entities holding
        // 1 each both give 2.
        return level.getAllEntities().stream().mapToInt(e -> e instanceof ItemEntity i && i.getItem().is(item) ? i.getItem().getCount() : 0).sum();
    }

    @Test void startCallsTheEntrypointsRegistersAllAndAppliesTheMixins() {
        // Mixin marks the methods it merges into a target class with MixinMerged, so 10 is the
        // handler count across these four classes.
        assertEquals(10, List.of(BlockBehaviour.class, CrossCollisionBlock.class, LivingEntity.class, Gui.class).stream()
                .flatMap(c -> Arrays.stream(c.getDeclaredMethods())).filter(m -> m.isAnnotationPresent(MixinMerged.class)).count());
        // 25 funkyfoods ids are registered while the creative tab test lists 24, so one registered
        // item is not in the tab.
        assertEquals(25, BuiltInRegistries.ITEM.keySet().stream().filter(id -> id.getNamespace().equals("funkyfoods")).count());
        assertNotNull(EntityRendererRegistry.PROVIDERS.get(ModEntities.TOMATO).create(null));
    }

    @Test void creativeTabListsTheFoodsInOrder() {
        CreativeModeTab tab = ModItemGroup.FUNKY_FOODS_GROUP;
        // Display items are only filled by buildContents, so it must run before they are read.
        tab.buildContents(null);
        // The replace strips the "1 funkyfoods:" prefix off each stack, leaving bare ids in tab
        // order. The last word is the icon item.
        assertEquals("itemgroup.funkyfoods [baguette, cactus_pad, carrot_cupcake, cheese_bucket, cheese_stick, chicken_nugget, copper_chocolate_doubloon, "
                + "iron_chocolate_doubloon, gold_chocolate_doubloon, coconut_half, coconut, intangiberries, raw_mystery_meat, cooked_mystery_meat, jungle_pepper, dried_pepper, "
                + "popsicle, purpabeans, bucket_purpabeans, purpabean_block, purple_cookie, shulker_shell_soup, tomato, pizza] purpabeans",
                (tab.getDisplayName().getString() + " " + tab.getDisplayItems() + " " + tab.getIconItem()).replace("1 funkyfoods:", ""));
    }

    @Test void eatingFeedsAndAppliesEachConsumeEffect() {
        player.getFoodData().setFoodLevel(5);
        assertSame(Items.BOWL, eat(SHULKER_SHELL_SOUP, 1).getItem());
        eat(DRIED_PEPPER, 2);
        eat(RAW_MYSTERY_MEAT, 1);
        assertNotEquals(player.hasEffect(MobEffects.POISON), player.hasEffect(MobEffects.REGENERATION));
        MobEffectInstance spicy = player.getEffect(ModEffects.SPICINESS_EFFECT);
        // After the soup, two peppers and the meat, food has gone from 5 to 16 and spiciness sits
        // at amplifier 1 with 100 ticks left.
        assertEquals("16 1 100", player.getFoodData().getFoodLevel() + " " + spicy.getAmplifier() + " " + spicy.getDuration());
        eat(COCONUT_HALF, 1);
        assertEquals(1, player.getActiveEffects().size());
        eat(COCONUT_HALF, 1);
        assertFalse(new ClearSomeEffectsConsumeEffect().apply(level, ItemStack.EMPTY, player));
        assertSame(Items.BUCKET, eat(BUCKET_PURPABEANS, 3).getItem());
        eat(CACTUS_PAD, 1);
        new ItemStack(CACTUS_PAD).finishUsingItem(new Level(), player);
        assertEquals("10.0 19.0", player.getAttributeValue(FLATULENCE) + " " + player.getHealth());
        eat(DRIED_PEPPER, 1);
        // These 201 ticks outlast the 100 ticks of spiciness read earlier, and they pass before
        // the final pepper is eaten.
        tick(201);
        eat(DRIED_PEPPER, 1);
        tick(1);
        assertTrue(player.hasEffect(ModEffects.SPICINESS_EFFECT));
    }

    @Test void spicinessBurnsEverySixTicksAndFireIsIgnored() {
        player.addEffect(new MobEffectInstance(ModEffects.SPICINESS_EFFECT, 600, 1));
        tick(6);
        hurt(DamageTypes.IN_FIRE, 5);
        // An in_fire hit of 5 on its own would leave at most 15 of 20 health, so 16 shows that hit
        // was not taken.
        assertTrue(player.getHealth() == 16 && level.getBlockState(origin).getBlock() == Blocks.FIRE);
        assertEquals(1, level.getAllEntities().stream().filter(SmallFireball.class::isInstance).count());
    }

    @Test void phasingPassesThroughPhasableBlocksOnly() {
        player.addEffect(new MobEffectInstance(ModEffects.PHASING, 200));
        for (Block block : List.of(Blocks.GLASS, Blocks.IRON_BARS, Blocks.STONE))
            assertEquals(block != Blocks.STONE, block.defaultBlockState().getCollisionShape(level, origin, CollisionContext.of(player)).isEmpty());
        // A fresh Player without the effect still collides with glass, so the empty shape depends
        // on the entity in the collision context.
        assertFalse(Blocks.GLASS.defaultBlockState().getCollisionShape(level, origin, CollisionContext.of(new Player(level))).isEmpty());
    }

    @Test void crouchingWithFlatulenceFartsAtMostEveryTwentyTicks() {
        player.getAttribute(FLATULENCE).setBaseValue(1);
        eat(PURPABEANS, 7);
        // Without crouching, a tick after eating leaves health at the full 20.
        tick(1);
        assertEquals(20, player.getHealth());
        player.setShiftKeyDown(true);
        // Over 20 crouching ticks health drops by 2.5; one more tick takes 1.5 more, down to 16.
        tick(20);
        assertTrue(player.getHealth() == 17.5 && player.getAttributeValue(FLATULENCE) == 3 && level.sounds.contains(FART));
        assertEquals(new Vec3(0, 0.25, 2).toString(), player.getDeltaMovement().toString());
        tick(1);
        assertEquals(16, player.getHealth());
    }

    @Test void numbnessSoftensOneHitAndFreezes() {
        eat(POPSICLE, 5);
        // The two 10-point hits take 15.5 of 20 health, 4.5 less than their sum.
        hurt(DamageTypes.CACTUS, 10);
        eat(POPSICLE, 1);
        hurt(DamageTypes.GENERIC_KILL, 10);
        assertEquals("4.5 1.0 80", player.getHealth() + " " + player.getAttributeValue(NUMBNESS) + " " + player.getTicksFrozen());
        hurt(DamageTypes.FREEZE, 1);
        assertEquals(800, player.getTicksFrozen());
    }

    /**
     * Lists each draw whose texture path lacks "empty" as the path minus its first nine
     * characters, then x, y and alpha. It then appends the count of all draws, filtered ones
     * included, so "] 13" can follow a shorter list.
     */
    String hud(Player camera) {
        GuiGraphicsExtractor graphics = new GuiGraphicsExtractor(320, 240);
        new Gui(camera).extractRenderState(graphics, DeltaTracker.ZERO);
        return graphics.drawn().stream().filter(d -> !d.texture().getPath().contains("empty")).map(d -> d.texture().getPath().substring(9) + " " + d.x() + " " + d.y() + " " + d.alpha()).toList() + " " + graphics.drawn().size();
    }

    @Test void hudDrawsTheBarsAndTheSplatter() {
        assertEquals("[] 0", hud(null));
        Player camera = new Player(new Level());
        camera.addEffect(new MobEffectInstance(ModEffects.SPLATTER_EFFECT, 15));
        // 0.49803922 is 127/255: an overlay alpha such as 0.5 packs to 127 in the color's top byte
        // and reads back divided by 255.
        assertEquals("[misc/tomato_splatter_outline.png 0 0 0.49803922] 1", hud(camera));
        for (Holder<Attribute> attribute : List.of(FLATULENCE, NUMBNESS, Attributes.ARMOR)) {
            camera.getAttribute(attribute).addOrUpdateTransientModifier(new AttributeModifier(Identifier.parse("a"), 2, AttributeModifier.Operation.ADD_VALUE));
            // Modifiers are never removed, so they accumulate across passes. Bars step 8 pixels
            // apart: numbness from 69 to 77, flatulence from 242 leftward to 234. With armor also
            // shown, the numbness row moves up 10, from y 191 to 181.
            assertTrue(hud(camera).contains(attribute == NUMBNESS ? "numbness_bar 69 191 1.0, numbness_bar 77 191" : attribute == Attributes.ARMOR ? "numbness_bar 77 181" : "flatulence_bar 242 191 1.0, flatulence_bar 234 191 1.0] 13"));
        }
    }

    @Test void thrownTomatoSplattersAndKnocksDownACoconut() {
        Player target = new Player(level);
        target.setPos(0.5, 0, 5.5);
        level.addFreshEntity(target);
        // The target stands 5 blocks out along +z. The coconut at (0,1,4) is placed before the
        // second throw, and the one at (9,1,9) only after the last throw.
        for (BlockPos coconut : List.of(new BlockPos(0, 1, 4), new BlockPos(9, 1, 9))) {
            player.setItemInHand(hand, new ItemStack(TOMATO));
            player.getItemInHand(hand).use(level, player, hand);
            tick(60);
            target.discard();
            level.setBlockAndUpdate(coconut, ModBlocks.COCONUT.defaultBlockState());
            level.setBlockAndUpdate(coconut.below().below(), Blocks.STONE.defaultBlockState());
        }
        assertTrue(target.hasEffect(ModEffects.SPLATTER_EFFECT) && player.getItemInHand(hand).isEmpty() && dropped(COCONUT_HALF) == 2);
    }

    @Test void coconutFallsOnAHeadAndSplitsWhenBlocksDrop() {
        BlockPos pos = new BlockPos(0, 5, 0);
        for (boolean drops : new boolean[] {true, false}) {
            // Drops are on in the first pass and off in the second, yet both passes expect 2
            // halves in total.
            level.getGameRules().set(GameRules.BLOCK_DROPS, drops, null);
            level.setBlockAndUpdate(pos, ModBlocks.COCONUT.defaultBlockState());
            // The hit goes straight to the block state 5 blocks above the player's feet, with no
            // tomato in flight.
            level.getBlockState(pos).onProjectileHit(level, level.getBlockState(pos), hit(pos), new TomatoEntity(ModEntities.TOMATO, level));
            tick(20);
            assertTrue(level.isEmptyBlock(origin) && level.sounds.contains(THUNK) && player.getLastDamageSource().is(COCONUT) && dropped(COCONUT_HALF) == 2);
        }
        assertEquals(0, player.getHealth());
    }

    @Test void pizzaIsEatenSliceBySlice() {
        level.setBlockAndUpdate(origin, ModBlocks.PIZZA.defaultBlockState());
        // Slices count down 4, 3, 2, 1, one bite per pass; the fourth bite leaves air at the
        // origin.
        for (int slices = 4; slices >= 1; slices--) {
            assertEquals(slices, level.getBlockState(origin).getValue(PizzaBlock.SLICES));
            level.getBlockState(origin).useWithoutItem(level, player, hit(origin));
        }
        assertTrue(level.isEmptyBlock(origin) && player.hasEffect(MobEffects.SATURATION));
    }

    @Test void tomatoBushGrowsAndIsShearedWhenRipe() {
        level.setBlockAndUpdate(origin, ModBlocks.TOMATO_BUSH.defaultBlockState().setValue(TomatoBushBlock.AGE, 1));
        // The upper half copies the lower state with HALF set to UPPER, so both halves start at
        // age 1.
        level.setBlockAndUpdate(origin.above(), level.getBlockState(origin).setValue(TallFlowerBlock.HALF, DoubleBlockHalf.UPPER));
        ItemStack shears = new ItemStack(Items.SHEARS);
        assertEquals(InteractionResult.FAIL, level.getBlockState(origin).useItemOn(shears, level, player, hand, hit(origin)));
        // randomTick is called directly 5000 times on the lower half, so growth does not wait on
        // the level's own random ticks.
        for (int i = 0; i < 5000; i++) level.getBlockState(origin).randomTick(level, origin, level.getRandom());
        assertEquals(6, level.getBlockState(origin).getValue(TomatoBushBlock.AGE) + level.getBlockState(origin.above()).getValue(TomatoBushBlock.AGE));
        assertEquals(InteractionResult.SUCCESS, level.getBlockState(origin.above()).useItemOn(shears, level, player, hand, hit(origin.above())));
        assertTrue(level.getBlockState(origin).getValue(TomatoBushBlock.AGE) == 0 && dropped(TOMATO) >= 3 && dropped(TOMATO) <= 4 && shears.getDamageValue() == 1);
    }

    @Test void cheeseBucketPlacesFullCheeseOnlyOnAFreeSpot() {
        // The first use, on the stone's top face, places cheese at the origin and leaves an empty
        // bucket. The second finds the spot taken, fails and keeps the cheese bucket.
        for (InteractionResult expected : List.of(InteractionResult.SUCCESS, InteractionResult.FAIL)) {
            player.setItemInHand(hand, new ItemStack(CHEESE_BUCKET));
            assertEquals(expected, player.getItemInHand(hand).useOn(new UseOnContext(player, hand, hit(origin.below()))));
            assertEquals(expected == InteractionResult.SUCCESS, player.getItemInHand(hand).is(Items.BUCKET));
        }
        assertEquals(8, level.getBlockState(origin).getValue(CheeseBlock.LAYERS));
    }
}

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
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.entity.projectile.hurtingprojectile.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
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

// One test a job of design.md. Surefire loads this class through the launcher's class loader, so the mixins apply.
class FunkyFoodstuffsTest {
    static {
        try { KnotClient.launch(); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
    }

    final ServerLevel level = new ServerLevel();
    final ServerPlayer player = new ServerPlayer(level);
    final InteractionHand hand = InteractionHand.MAIN_HAND;

    // The player stands on stone at the origin
    FunkyFoodstuffsTest() {
        level.setBlockAndUpdate(new BlockPos(0, -1, 0), Blocks.STONE.defaultBlockState());
        player.setPos(0.5, 0, 0.5);
        player.setOnGround(true);
        level.addFreshEntity(player);
    }

    ItemStack eat(Item food, int times) {
        for (int i = 1; i < times; i++) new ItemStack(food).finishUsingItem(level, player);
        return new ItemStack(food).finishUsingItem(level, player);
    }

    void tick(int times) {
        for (int i = 0; i < times; i++) level.tick(() -> true);
    }

    BlockHitResult hit(BlockPos pos) {
        return new BlockHitResult(Vec3.ZERO, Direction.UP, pos, false);
    }

    int dropped(Item item) {
        return level.getAllEntities().stream().mapToInt(e -> e instanceof ItemEntity i && i.getItem().is(item) ? i.getItem().getCount() : 0).sum();
    }

    @Test void startRunsBothEntrypointsRegistersAllAndAppliesTheMixins() {
        assertEquals(List.of(FunkyFoodstuffs.class.getName(), FunkyFoodstuffsClient.class.getName()), KnotClient.ENTRYPOINTS_CALLED);
        int merged = 0;
        for (Class<?> c : List.of(net.minecraft.world.level.block.state.BlockBehaviour.class, CrossCollisionBlock.class, net.minecraft.world.entity.LivingEntity.class, Gui.class))
            for (var method : c.getDeclaredMethods()) merged += method.isAnnotationPresent(MixinMerged.class) ? 1 : 0;
        assertEquals(10, merged);
        assertEquals(25, BuiltInRegistries.ITEM.keySet().stream().filter(id -> id.getNamespace().equals("funkyfoods")).count());
        assertNotNull(EntityRendererRegistry.PROVIDERS.get(ModEntities.TOMATO).create(null));
        assertEquals(0, player.getAttributeValue(FLATULENCE) + player.getAttributeValue(NUMBNESS));
    }

    @Test void creativeTabListsTheFoodsInOrder() {
        CreativeModeTab tab = ModItemGroup.FUNKY_FOODS_GROUP;
        tab.buildContents(null);
        assertEquals("itemgroup.funkyfoods " + PURPABEANS, tab.getDisplayName().getString() + " " + tab.getIconItem().getItem());
        assertEquals("[baguette, cactus_pad, carrot_cupcake, cheese_bucket, cheese_stick, chicken_nugget, copper_chocolate_doubloon, iron_chocolate_doubloon, "
                + "gold_chocolate_doubloon, coconut_half, coconut, intangiberries, raw_mystery_meat, cooked_mystery_meat, jungle_pepper, dried_pepper, popsicle, "
                + "purpabeans, bucket_purpabeans, purpabean_block, purple_cookie, shulker_shell_soup, tomato, pizza]", tab.getDisplayItems().toString().replace("1 funkyfoods:", ""));
    }

    @Test void eatingFeedsAndAppliesEachConsumeEffect() {
        player.getFoodData().setFoodLevel(5);
        assertSame(Items.BOWL, eat(SHULKER_SHELL_SOUP, 1).getItem());
        eat(DRIED_PEPPER, 2);
        assertEquals("13 1 100", player.getFoodData().getFoodLevel() + " " + player.getEffect(ModEffects.SPICINESS_EFFECT).getAmplifier() + " " + player.getEffect(ModEffects.SPICINESS_EFFECT).getDuration());
        eat(COCONUT_HALF, 1);
        assertFalse(new ClearSomeEffectsConsumeEffect().apply(level, ItemStack.EMPTY, player));
        eat(RAW_MYSTERY_MEAT, 1);
        assertNotEquals(player.hasEffect(MobEffects.POISON), player.hasEffect(MobEffects.REGENERATION));
        assertSame(Items.BUCKET, eat(BUCKET_PURPABEANS, 3).getItem());
        eat(CACTUS_PAD, 1);
        assertTrue(player.getAttributeValue(FLATULENCE) == 10 && player.getHealth() == 19 && player.getLastDamageSource().is(DamageTypes.CACTUS));
        Player client = new Player(new Level(true));
        new ItemStack(CACTUS_PAD).finishUsingItem(client.level(), client);
        assertEquals(20, client.getHealth());
    }

    @Test void spicinessBurnsEverySixTicksAndFireIsIgnored() {
        player.addEffect(new MobEffectInstance(ModEffects.SPICINESS_EFFECT, 600, 1));
        tick(6);
        player.hurtServer(level, level.damageSources().source(DamageTypes.IN_FIRE), 5);
        assertTrue(player.getHealth() == 16 && level.getBlockState(BlockPos.containing(0, 0, 0)).is(Blocks.FIRE));
        assertEquals(1, level.getAllEntities().stream().filter(SmallFireball.class::isInstance).count());
    }

    @Test void phasingPassesThroughPhasableBlocksOnly() {
        player.addEffect(new MobEffectInstance(ModEffects.PHASING, 200));
        for (Block block : List.of(Blocks.GLASS, Blocks.IRON_BARS, Blocks.STONE))
            assertEquals(block != Blocks.STONE, block.defaultBlockState().getCollisionShape(level, BlockPos.containing(0, 0, 1), CollisionContext.of(player)).isEmpty());
        assertFalse(Blocks.GLASS.defaultBlockState().getCollisionShape(level, BlockPos.containing(0, 0, 1), CollisionContext.of(new Player(level))).isEmpty());
    }

    @Test void crouchingWithFlatulenceFartsAtMostEveryTwentyTicks() {
        eat(PURPABEANS, 8);
        player.setShiftKeyDown(true);
        tick(20);
        assertEquals(new Vec3(0, 0.25, 2).toString(), player.getDeltaMovement().toString());
        assertTrue(player.getHealth() == 17.5 && player.getAttributeValue(FLATULENCE) == 3 && level.sounds.contains(FART));
        tick(1);
        assertEquals(16, player.getHealth());
    }

    @Test void numbnessSoftensOneHitAndFreezes() {
        eat(POPSICLE, 5);
        player.hurtServer(level, level.damageSources().source(DamageTypes.CACTUS), 10);
        eat(POPSICLE, 1);
        player.hurtServer(level, level.damageSources().source(DamageTypes.GENERIC_KILL), 10);
        assertEquals("4.5 1.0 80", player.getHealth() + " " + player.getAttributeValue(NUMBNESS) + " " + player.getTicksFrozen());
        player.hurtServer(level, level.damageSources().source(DamageTypes.FREEZE), 1);
        assertEquals(800, player.getTicksFrozen());
    }

    @Test void hudDrawsTheBarsAndTheSplatter() {
        Player camera = new Player(new Level(true));
        camera.getAttribute(Attributes.ARMOR).setBaseValue(4);
        for (Holder<Attribute> attribute : List.of(FLATULENCE, NUMBNESS))
            camera.getAttribute(attribute).addOrUpdateTransientModifier(new AttributeModifier(Identifier.parse(attribute.getRegisteredName()), 2, AttributeModifier.Operation.ADD_VALUE));
        camera.addEffect(new MobEffectInstance(ModEffects.SPLATTER_EFFECT, 15));
        GuiGraphicsExtractor graphics = new GuiGraphicsExtractor(320, 240);
        new Gui(camera).extractRenderState(graphics, DeltaTracker.ZERO);
        assertEquals("[tomato_splatter_outline.png 0 0 0.49803922, full_flatulence_bar 242 191 1.0, full_flatulence_bar 234 191 1.0, full_numbness_bar 69 181 1.0, full_numbness_bar 77 181 1.0]",
                graphics.drawn.stream().filter(d -> !d.texture().getPath().contains("empty")).map(d -> d.texture().getPath().replaceAll(".*/", "") + " " + d.x() + " " + d.y() + " " + d.alpha()).toList().toString());
        assertEquals(25, graphics.drawn.size());
    }

    @Test void thrownTomatoSplattersAndKnocksDownACoconut() {
        Player target = new Player(level);
        target.setPos(0.5, 0, 5.5);
        level.addFreshEntity(target);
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
            level.getGameRules().set(GameRules.BLOCK_DROPS, drops, null);
            level.setBlockAndUpdate(pos, ModBlocks.COCONUT.defaultBlockState());
            level.getBlockState(pos).onProjectileHit(level, level.getBlockState(pos), hit(pos), new TomatoEntity(ModEntities.TOMATO, level));
            tick(20);
            assertTrue(level.isEmptyBlock(BlockPos.containing(0, 0, 0)) && level.sounds.contains(THUNK) && player.getLastDamageSource().is(COCONUT) && dropped(COCONUT_HALF) == 2);
        }
        assertEquals(0, player.getHealth());
    }

    @Test void pizzaIsEatenSliceBySlice() {
        BlockPos pos = new BlockPos(2, 0, 0);
        level.setBlockAndUpdate(pos, ModBlocks.PIZZA.defaultBlockState());
        for (int slices = 4; slices >= 1; slices--) {
            assertEquals(slices, level.getBlockState(pos).getValue(PizzaBlock.SLICES));
            level.getBlockState(pos).useWithoutItem(level, player, hit(pos));
        }
        assertTrue(level.isEmptyBlock(pos) && player.hasEffect(MobEffects.SATURATION));
    }

    @Test void tomatoBushGrowsAndIsShearedWhenRipe() {
        BlockPos lower = new BlockPos(3, 0, 0), upper = lower.above();
        level.setBlockAndUpdate(lower, ModBlocks.TOMATO_BUSH.defaultBlockState().setValue(TomatoBushBlock.AGE, 1));
        level.setBlockAndUpdate(upper, level.getBlockState(lower).setValue(TallFlowerBlock.HALF, DoubleBlockHalf.UPPER));
        ItemStack shears = new ItemStack(Items.SHEARS);
        assertEquals(InteractionResult.FAIL, level.getBlockState(lower).useItemOn(shears, level, player, hand, hit(lower)));
        tick(5000);
        assertEquals(3, level.getBlockState(lower).getValue(TomatoBushBlock.AGE));
        assertEquals(InteractionResult.SUCCESS, level.getBlockState(upper).useItemOn(shears, level, player, hand, hit(upper)));
        assertTrue(level.getBlockState(lower).getValue(TomatoBushBlock.AGE) == 0 && dropped(TOMATO) >= 3 && dropped(TOMATO) <= 4 && shears.getDamageValue() == 1);
    }

    @Test void cheeseBucketPlacesFullCheeseOnlyOnAFreeSpot() {
        for (InteractionResult expected : List.of(InteractionResult.SUCCESS, InteractionResult.FAIL)) {
            player.setItemInHand(hand, new ItemStack(CHEESE_BUCKET));
            assertEquals(expected, player.getItemInHand(hand).useOn(new UseOnContext(player, hand, hit(new BlockPos(0, -1, 0)))));
        }
        assertTrue(player.getItemInHand(hand).is(CHEESE_BUCKET) && level.getBlockState(BlockPos.containing(0, 0, 0)).getValue(CheeseBlock.LAYERS) == 8);
    }
}

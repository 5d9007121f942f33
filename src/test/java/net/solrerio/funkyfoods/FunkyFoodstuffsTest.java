package net.solrerio.funkyfoods;

import static net.solrerio.funkyfoods.item.ModItems.*;
import static net.solrerio.funkyfoods.misc.ModMiscStuff.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import net.fabricmc.fabric.api.client.rendering.v1.*;
import net.fabricmc.loader.impl.launch.knot.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.renderer.entity.*;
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

// Each job of design.md, through the mod as the launcher loads it (mixins applied).
class FunkyFoodstuffsTest {
    private final ServerPlayer player = player();
    private final ServerLevel level = player.level();

    // A player standing on stone at the origin of a new server level.
    static ServerPlayer player() {
        ServerLevel level = new ServerLevel();
        level.setBlockAndUpdate(new BlockPos(0, -1, 0), Blocks.STONE.defaultBlockState());
        ServerPlayer player = new ServerPlayer(level);
        player.setPos(0.5, 0.0, 0.5);
        player.setOnGround(true);
        level.addFreshEntity(player);
        return player;
    }

    static ItemStack eat(Player player, Item food, int times) {
        ItemStack left = null;
        for (int i = 0; i < times; i++) left = new ItemStack(food).finishUsingItem(player.level(), player);
        return left;
    }

    void tick(int times) {
        for (int i = 0; i < times; i++) level.tick(() -> true);
    }

    void hurt(LivingEntity entity, ResourceKey<DamageType> type, float amount) {
        entity.hurtServer(level, level.damageSources().source(type), amount);
    }

    static BlockHitResult hit(BlockPos pos, Direction face) {
        return new BlockHitResult(Vec3.ZERO, face, pos, false);
    }

    int dropped(Item item) {
        return level.getAllEntities().stream().mapToInt(e -> e instanceof ItemEntity i && i.getItem().is(item) ? i.getItem().getCount() : 0).sum();
    }

    @Test void startRegistersEverythingAndAppliesTheMixins() {
        assertEquals(List.of(FunkyFoodstuffs.class.getName(), FunkyFoodstuffsClient.class.getName()), KnotClient.ENTRYPOINTS_CALLED);
        Set<String> applied = new HashSet<>();
        for (Class<?> c : List.of(BlockBehaviour.class, CrossCollisionBlock.class, LivingEntity.class, Gui.class))
            for (var m : c.getDeclaredMethods()) if (m.isAnnotationPresent(MixinMerged.class)) applied.add(m.getAnnotation(MixinMerged.class).mixin().replaceAll(".*\\.", ""));
        assertEquals(Set.of("CollisionMixin", "CrossCollisionMixin", "InGameHudMixin", "LivingEntityMixin"), applied);
        assertEquals(List.of(25L, 5L, 3L, 5L, 2L, 2L, 1L, 1L), List.of(BuiltInRegistries.ITEM, BuiltInRegistries.BLOCK, BuiltInRegistries.MOB_EFFECT, BuiltInRegistries.CONSUME_EFFECT_TYPE,
                BuiltInRegistries.ATTRIBUTE, BuiltInRegistries.SOUND_EVENT, BuiltInRegistries.ENTITY_TYPE, BuiltInRegistries.CREATIVE_MODE_TAB).stream()
                .map(r -> r.keySet().stream().filter(id -> id.getNamespace().equals("funkyfoods")).count()).toList());
        assertInstanceOf(ThrownItemRenderer.class, EntityRendererRegistry.PROVIDERS.get(ModEntities.TOMATO).create(new EntityRendererProvider.Context()));
        assertEquals(0.0, player.getAttributeValue(FLATULENCE) + player.getAttributeValue(NUMBNESS));
    }

    @Test void creativeTabListsTheFoodsInOrder() {
        CreativeModeTab tab = ModItemGroup.FUNKY_FOODS_GROUP;
        tab.buildContents(new CreativeModeTab.ItemDisplayParameters(false));
        assertEquals("itemgroup.funkyfoods", tab.getDisplayName().getString());
        assertSame(PURPABEANS, tab.getIconItem().getItem());
        assertEquals("[baguette, cactus_pad, carrot_cupcake, cheese_bucket, cheese_stick, chicken_nugget, copper_chocolate_doubloon, iron_chocolate_doubloon, "
                + "gold_chocolate_doubloon, coconut_half, coconut, intangiberries, raw_mystery_meat, cooked_mystery_meat, jungle_pepper, dried_pepper, popsicle, "
                + "purpabeans, bucket_purpabeans, purpabean_block, purple_cookie, shulker_shell_soup, tomato, pizza]", tab.getDisplayItems().toString().replace("1 funkyfoods:", ""));
    }

    @Test void eatingFeedsAndAppliesEachConsumeEffect() {
        player.getFoodData().setFoodLevel(5);
        assertSame(Items.BOWL, eat(player, SHULKER_SHELL_SOUP, 1).getItem());
        assertEquals(11, player.getFoodData().getFoodLevel());
        eat(player, DRIED_PEPPER, 1);
        MobEffectInstance spicy = player.getEffect(ModEffects.SPICINESS_EFFECT);
        eat(player, DRIED_PEPPER, 1);
        assertEquals(List.of(0, 1, spicy.getDuration() / 2), List.of(spicy.getAmplifier(), player.getEffect(ModEffects.SPICINESS_EFFECT).getAmplifier(), player.getEffect(ModEffects.SPICINESS_EFFECT).getDuration()));
        eat(player, COCONUT_HALF, 1);
        assertTrue(player.getActiveEffects().isEmpty());
        assertFalse(new ClearSomeEffectsConsumeEffect().apply(level, ItemStack.EMPTY, player));
        assertSame(Items.BUCKET, eat(player, BUCKET_PURPABEANS, 2).getItem());
        eat(player, RAW_MYSTERY_MEAT, 1);
        assertNotEquals(player.hasEffect(MobEffects.HUNGER) && player.hasEffect(MobEffects.POISON), player.hasEffect(MobEffects.REGENERATION));
        new ApplyEitherOrEffectsConsumeEffect(List.of(), List.of(new MobEffectInstance(MobEffects.SATURATION, 20)), 0.0F).apply(level, ItemStack.EMPTY, player);
        assertTrue(player.hasEffect(MobEffects.SATURATION));
        eat(player, CACTUS_PAD, 1);
        assertTrue(player.getHealth() == 19.0F && player.getLastDamageSource().is(DamageTypes.CACTUS));
        eat(player, POPSICLE, 1);
        assertEquals(List.of(10.0, 1.0), List.of(player.getAttributeValue(FLATULENCE), player.getAttributeValue(NUMBNESS)));
        Player client = new Player(new Level(true));
        eat(client, CACTUS_PAD, 1);
        assertEquals(20.0F, client.getHealth());
        ResourceKey<DamageType> missing = ResourceKey.create(Registries.DAMAGE_TYPE, Identifier.fromNamespaceAndPath("funkyfoods", "missing"));
        assertThrows(IllegalStateException.class, () -> new DamageConsumeEffect(Optional.of(missing), 1.0).apply(level, ItemStack.EMPTY, player));
    }

    @Test void spicinessBurnsEverySixTicksAndFireIsIgnored() {
        player.addEffect(new MobEffectInstance(ModEffects.SPICINESS_EFFECT, 600, 1));
        tick(6);
        assertTrue(player.getHealth() == 16.0F && player.getLastDamageSource().is(SPICINESS));
        assertTrue(level.getBlockState(player.blockPosition()).is(Blocks.FIRE));
        assertEquals(1, level.getAllEntities().stream().filter(SmallFireball.class::isInstance).count());
        hurt(player, DamageTypes.IN_FIRE, 5.0F);
        assertEquals(16.0F, player.getHealth());
    }

    @Test void phasingEntitiesPassThroughPhasableBlocksOnly() {
        player.addEffect(new MobEffectInstance(ModEffects.PHASING, 200));
        for (Block block : List.of(Blocks.GLASS, Blocks.IRON_BARS, Blocks.STONE)) {
            assertEquals(block != Blocks.STONE, block.defaultBlockState().getCollisionShape(level, BlockPos.containing(0, 0, 1), CollisionContext.of(player)).isEmpty());
            assertFalse(block.defaultBlockState().getCollisionShape(level, BlockPos.containing(0, 0, 1), CollisionContext.of(player())).isEmpty());
        }
    }

    @Test void crouchingWithFlatulenceFartsAtMostEveryTwentyTicks() {
        eat(player, PURPABEANS, 8);
        tick(1);
        assertEquals(20.0F, player.getHealth());
        player.setShiftKeyDown(true);
        tick(1);
        assertEquals(new Vec3(0.0, 0.25, 2.0).toString(), player.getDeltaMovement().toString());
        assertTrue(player.getHealth() == 17.5F && player.getLastDamageSource().is(FLATULENCE_DAMAGE) && level.sounds.contains(FART));
        assertEquals(3.0, player.getAttributeValue(FLATULENCE));
        tick(19);
        assertEquals(17.5F, player.getHealth());
        tick(1);
        assertEquals(List.of(16.0F, 0.0), List.of(player.getHealth(), player.getAttributeValue(FLATULENCE)));
    }

    @Test void numbnessSoftensOneHitAndFreezes() {
        eat(player, POPSICLE, 5);
        hurt(player, DamageTypes.CACTUS, 10.0F);
        assertEquals(List.of(14.5F, 0.0, 80), List.of(player.getHealth(), player.getAttributeValue(NUMBNESS), player.getTicksFrozen()));
        eat(player, POPSICLE, 1);
        hurt(player, DamageTypes.FREEZE, 2.0F);
        hurt(player, DamageTypes.GENERIC_KILL, 10.0F);
        assertEquals(List.of(2.5F, 1.0, 800), List.of(player.getHealth(), player.getAttributeValue(NUMBNESS), player.getTicksFrozen()));
    }

    List<GuiGraphicsExtractor.Drawn> hud(Player player, String sprite) {
        GuiGraphicsExtractor graphics = new GuiGraphicsExtractor(320, 240);
        new Gui(player).extractRenderState(graphics, DeltaTracker.ZERO);
        return graphics.drawn.stream().filter(d -> d.texture().getPath().equals(sprite)).toList();
    }

    @Test void hudDrawsTheBarsAndTheSplatter() {
        Player client = new Player(new Level(true));
        assertEquals(List.of(), hud(client, "hud/empty_flatulence_bar"));
        for (Holder<Attribute> attribute : List.of(FLATULENCE, NUMBNESS))
            client.getAttribute(attribute).addOrUpdateTransientModifier(new AttributeModifier(Identifier.parse(attribute.getRegisteredName()), 3, AttributeModifier.Operation.ADD_VALUE));
        assertEquals(10, hud(client, "hud/empty_flatulence_bar").size());
        assertEquals("[242 191, 234 191, 226 191, 69 191, 77 191, 85 191]", (hud(client, "hud/full_flatulence_bar") + "" + hud(client, "hud/full_numbness_bar")).replaceAll("Drawn\\[texture=[^,]*, x=(\\d+), y=(\\d+), alpha=1.0]", "$1 $2").replace("][", ", "));
        client.getAttribute(Attributes.ARMOR).setBaseValue(4);
        assertEquals(181, hud(client, "hud/empty_numbness_bar").get(0).y());
        client.addEffect(new MobEffectInstance(ModEffects.SPLATTER_EFFECT, 15));
        assertEquals(0.5F, hud(client, "textures/misc/tomato_splatter_outline.png").get(0).alpha(), 0.01F);
    }

    @Test void thrownTomatoSplattersAndKnocksDownACoconut() {
        ServerPlayer target = new ServerPlayer(level);
        target.setPos(0.5, 0.0, 5.5);
        level.addFreshEntity(target);
        BlockPos coconut = new BlockPos(0, 1, 4);
        for (ServerPlayer aim : List.of(target, player)) {
            player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(TOMATO, 2));
            assertEquals(InteractionResult.SUCCESS, player.getItemInHand(InteractionHand.MAIN_HAND).use(level, player, InteractionHand.MAIN_HAND));
            assertEquals(1, player.getItemInHand(InteractionHand.MAIN_HAND).getCount());
            tick(60);
            assertTrue(level.getAllEntities().stream().noneMatch(TomatoEntity.class::isInstance) && target.hasEffect(ModEffects.SPLATTER_EFFECT));
            target.discard();
            level.setBlockAndUpdate(coconut, aim == target ? ModBlocks.COCONUT.defaultBlockState() : Blocks.AIR.defaultBlockState());
            level.setBlockAndUpdate(coconut.below().below(), Blocks.STONE.defaultBlockState());
        }
        assertEquals(2, dropped(COCONUT_HALF));
    }

    @Test void coconutFallsOnAHeadAndSplitsWithBlockDropsOn() {
        BlockPos pos = new BlockPos(0, 5, 0);
        for (boolean drops : new boolean[] {true, false}) {
            level.getGameRules().set(GameRules.BLOCK_DROPS, drops, null);
            level.setBlockAndUpdate(pos, ModBlocks.COCONUT.defaultBlockState());
            level.getBlockState(pos).onProjectileHit(level, level.getBlockState(pos), hit(pos, Direction.UP), new TomatoEntity(ModEntities.TOMATO, level));
            level.sounds.clear();
            for (int i = 0; i < 100 && !level.sounds.contains(THUNK); i++) tick(1);
            assertTrue(level.getBlockState(pos).isAir() && level.getBlockState(BlockPos.containing(0, 0, 0)).isAir() && level.sounds.contains(THUNK));
            assertEquals(2, dropped(COCONUT_HALF));
            assertTrue(player.getHealth() < 20.0F && player.getLastDamageSource().is(COCONUT));
        }
        assertEquals(0.0F, player.getHealth());
    }

    @Test void pizzaIsEatenSliceBySlice() {
        BlockPos pos = new BlockPos(2, 0, 0);
        level.setBlockAndUpdate(pos, ModBlocks.PIZZA.defaultBlockState());
        for (int slices = 4; slices >= 1; slices--) {
            assertEquals(slices, level.getBlockState(pos).getValue(PizzaBlock.SLICES));
            player.removeEffect(MobEffects.SATURATION);
            assertEquals(InteractionResult.CONSUME, level.getBlockState(pos).useWithoutItem(level, player, hit(pos, Direction.UP)));
            assertTrue(player.hasEffect(MobEffects.SATURATION));
        }
        assertTrue(level.getBlockState(pos).isAir());
    }

    List<Integer> bushAges(BlockPos lower) {
        return List.of(level.getBlockState(lower).getValue(TomatoBushBlock.AGE), level.getBlockState(lower.above()).getValue(TomatoBushBlock.AGE));
    }

    @Test void tomatoBushGrowsAndIsShearedWhenRipe() {
        BlockPos lower = new BlockPos(3, 0, 0);
        level.setBlockAndUpdate(lower, ModBlocks.TOMATO_BUSH.defaultBlockState());
        level.setBlockAndUpdate(lower.above(), ModBlocks.TOMATO_BUSH.defaultBlockState().setValue(TallFlowerBlock.HALF, DoubleBlockHalf.UPPER));
        for (int i = 0; i < 5000 && bushAges(lower).get(0) < 3; i++) {
            tick(1);
            assertEquals(bushAges(lower).get(0), bushAges(lower).get(1));
        }
        tick(50);
        assertEquals(List.of(3, 3), bushAges(lower));
        ItemStack shears = new ItemStack(Items.SHEARS);
        assertEquals(InteractionResult.SUCCESS, level.getBlockState(lower.above()).useItemOn(shears, level, player, InteractionHand.MAIN_HAND, hit(lower.above(), Direction.UP)));
        assertEquals(List.of(0, 0), bushAges(lower));
        assertTrue(dropped(TOMATO) >= 3 && dropped(TOMATO) <= 4 && shears.getDamageValue() == 1);
        assertEquals(InteractionResult.FAIL, level.getBlockState(lower).useItemOn(shears, level, player, InteractionHand.MAIN_HAND, hit(lower, Direction.UP)));
    }

    @Test void cheeseBucketPlacesFullCheeseOnlyOnAFreeSpot() {
        for (Direction face : List.of(Direction.UP, Direction.EAST)) {
            player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(CHEESE_BUCKET));
            InteractionResult result = player.getItemInHand(InteractionHand.MAIN_HAND).useOn(new UseOnContext(player, InteractionHand.MAIN_HAND, hit(BlockPos.containing(0, -1 + face.getStepX(), 0), face)));
            assertEquals(face == Direction.UP ? InteractionResult.SUCCESS : InteractionResult.FAIL, result);
            assertSame(face == Direction.UP ? Items.BUCKET : CHEESE_BUCKET, player.getItemInHand(InteractionHand.MAIN_HAND).getItem());
            level.setBlockAndUpdate(new BlockPos(1, 0, 0), Blocks.STONE.defaultBlockState());
        }
        assertEquals(8, level.getBlockState(BlockPos.containing(0, 0, 0)).getValue(CheeseBlock.LAYERS));
        assertTrue(level.sounds.contains(net.minecraft.sounds.SoundEvents.BUCKET_EMPTY_POWDER_SNOW));
    }
}

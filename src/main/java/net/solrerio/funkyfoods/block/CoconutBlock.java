/*
 * Defines a falling block that also drops when a projectile hits it, hurts entities it lands on,
 * and never stays placed. Both end-of-fall paths, onLand and onBrokenAfterFall, act only on the
 * server level: they drop two coconut halves when the block-drops game rule allows, play a thunk
 * sound at a random pitch, and remove the falling entity. onLand also clears the block that
 * landing set at the target position. Entities hit by the block take damage from a custom coconut
 * damage source.
 */
package net.solrerio.funkyfoods.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.FallingBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gamerules.GameRules;
import net.minecraft.world.phys.BlockHitResult;
import net.solrerio.funkyfoods.item.ModItems;
import net.solrerio.funkyfoods.misc.ModMiscStuff;

public class CoconutBlock extends FallingBlock {
    public CoconutBlock(BlockBehaviour.Properties settings) {
        super(settings);
    }

    public static final MapCodec<CoconutBlock> CODEC = simpleCodec(CoconutBlock::new);

    @Override
    protected MapCodec<? extends FallingBlock> codec() {
        return CODEC;
    }

    @Override
    protected void onProjectileHit(Level world, BlockState state, BlockHitResult hit, Projectile projectile) {
        // The block falls only when the block below can be passed through and the position is at
        // or above the world's minimum height.
        if (canFallThrough(world.getBlockState(hit.getBlockPos().below())) && hit.getBlockPos().getY() >= world.getMinY()) {
            FallingBlockEntity fallingBlockEntity = FallingBlockEntity.fall(world, hit.getBlockPos(), state);
            // Mirrors the gravity path: fall spawns the entity, and falling then gives it the
            // damage settings below.
            falling(fallingBlockEntity);
        }
    }

    @Override
    protected void falling(FallingBlockEntity entity) {
        // Damage grows by 6 for each block fallen and is capped at 12.
        entity.setHurtsEntities(6.0F, 12);
        super.falling(entity);
    }

    @Override
    public int getDustColor(BlockState blockState, BlockGetter level, BlockPos pos) {
        // Colour for the dust particles; 0 packs to black.
        return 0;
    }

    @SuppressWarnings("deprecation")
    public static boolean canFallThrough(BlockState state) {
        // True for air, fire, any fluid state or a replaceable block; the block falls past any of
        // these.
        return state.isAir() || state.is(BlockTags.FIRE) || state.liquid() || state.canBeReplaced();
    }

    // The coconut splits into two halves on landing instead of staying placed
    @Override
    public void onLand(Level world, BlockPos pos, BlockState fallingBlockState, BlockState currentStateInPos, FallingBlockEntity fallingBlockEntity) {
        // Drops and block changes happen only on the server; on a client level nothing is done.
        if (world instanceof ServerLevel sWorld) {
            if (sWorld.getGameRules().get(GameRules.BLOCK_DROPS)) {
                fallingBlockEntity.spawnAtLocation(sWorld, ModItems.COCONUT_HALF);
                fallingBlockEntity.spawnAtLocation(sWorld, ModItems.COCONUT_HALF);
            }
            // Pitch is 1 plus the difference of two random floats in [0, 1), so it lies in (0, 2)
            // and clusters around 1.
            sWorld.playSound(fallingBlockEntity, fallingBlockEntity.getOnPos(), ModMiscStuff.THUNK, SoundSource.BLOCKS, 1.5F, 1.0F + (fallingBlockEntity.getRandom().nextFloat() - fallingBlockEntity.getRandom().nextFloat()));
            fallingBlockEntity.discard();
            // Landing has already set the coconut at pos, so it is replaced with air to leave
            // nothing behind.
            sWorld.setBlockAndUpdate(pos, Blocks.AIR.defaultBlockState());
        }
    }

    @Override
    public void onBrokenAfterFall(Level world, BlockPos pos, FallingBlockEntity fallingBlockEntity) {
        // Same result as onLand, but here no block was set, so there is nothing to clear.
        if (world instanceof ServerLevel sWorld) {
            if (sWorld.getGameRules().get(GameRules.BLOCK_DROPS)) {
                fallingBlockEntity.spawnAtLocation(sWorld, ModItems.COCONUT_HALF);
                fallingBlockEntity.spawnAtLocation(sWorld, ModItems.COCONUT_HALF);
            }
            sWorld.playSound(fallingBlockEntity, fallingBlockEntity.getOnPos(), ModMiscStuff.THUNK, SoundSource.BLOCKS, 1.5F, 1.0F + (fallingBlockEntity.getRandom().nextFloat() - fallingBlockEntity.getRandom().nextFloat()));
            fallingBlockEntity.discard();
        }
    }

    @Override
    public DamageSource getFallDamageSource(Entity entity) {
        return entity.damageSources().source(ModMiscStuff.COCONUT, entity);
    }
}

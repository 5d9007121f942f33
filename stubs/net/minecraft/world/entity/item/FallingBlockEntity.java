// Stand-in.
package net.minecraft.world.entity.item;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

public class FallingBlockEntity extends Entity {
    BlockState blockState;
    float fallDamagePerDistance;
    int fallDamageMax;
    private FallingBlockEntity(Level level, BlockPos pos, BlockState blockState) { super(null, level); setPos(pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5); this.blockState = blockState; }
    public void setHurtsEntities(float fallDamagePerDistance, int fallDamageMax) { this.fallDamagePerDistance = fallDamagePerDistance; this.fallDamageMax = fallDamageMax; }
    public static FallingBlockEntity fall(Level level, BlockPos pos, BlockState blockState) {
        FallingBlockEntity entity = new FallingBlockEntity(level, pos, blockState);
        // Leaves air, where Minecraft leaves the block's fluid.
        level.setBlockAndUpdate(pos, Blocks.AIR.defaultBlockState());
        level.addFreshEntity(entity);
        return entity;
    }
    // Drops in one tick
    public void tick() {
        BlockPos pos = blockPosition();
        while (pos.getY() > level().getMinY() && level().getBlockState(pos.below()).canBeReplaced()) pos = pos.below();
        FallingBlock block = (FallingBlock) blockState.getBlock();
        int damage = Math.min(Mth.floor((getY() - pos.getY()) * fallDamagePerDistance), fallDamageMax);
        // Hurts only living entities whose block position is the landing spot; Minecraft hurts
        // those the falling block touches.
        if (damage > 0 && level() instanceof ServerLevel level) for (Entity entity : List.copyOf(level.getAllEntities()))
            if (entity instanceof LivingEntity && entity.blockPosition().equals(pos)) entity.hurtServer(level, block.getFallDamageSource(this), damage);
        BlockState current = level().getBlockState(pos);
        setPos(getX(), pos.getY(), getZ());
        discard();
        // Drops no item here, unlike Minecraft when entity drops are on.
        if (!current.canBeReplaced()) { block.onBrokenAfterFall(level(), pos, this); return; }
        level().setBlockAndUpdate(pos, blockState);
        block.onLand(level(), pos, blockState, current, this);
    }
}

// Stand-in.
package net.minecraft.world;

import net.minecraft.core.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public interface Containers {
    static void dropContents(Level level, BlockPos pos, NonNullList<ItemStack> stacks) {
        // Drops each whole stack at the block centre, without the game's random scatter and
        // splitting.
        for (ItemStack stack : stacks) if (!stack.isEmpty()) level.addFreshEntity(new ItemEntity(level, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, stack));
    }
}

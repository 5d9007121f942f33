// Stand-in.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.state.BlockBehaviour.*;

/**
 * Only these few blocks exist here, with plain properties.
 */
public interface Blocks {
    Block AIR = register("air", new Block(Properties.of().noCollision().replaceable()));
    Block STONE = register("stone", new Block(Properties.of()));
    Block GLASS = register("glass", new Block(Properties.of()));
    Block IRON_BARS = register("iron_bars", new CrossCollisionBlock(Properties.of()) {});
    Block FIRE = register("fire", new Block(Properties.of().noCollision().replaceable()));
    private static Block register(String name, Block block) { return Registry.register(BuiltInRegistries.BLOCK, Identifier.withDefaultNamespace(name), block); }
}

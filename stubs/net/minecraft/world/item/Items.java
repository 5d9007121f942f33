// Stand-in.
package net.minecraft.world.item;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public interface Items {
    Item AIR = register("air", new Item(new Item.Properties()));
    Item BOWL = register("bowl", new Item(new Item.Properties()));
    Item BUCKET = register("bucket", new BucketItem(new Item.Properties()));
    Item SHEARS = register("shears", new Item(new Item.Properties().durability(238)));
    private static Item register(String name, Item item) { return Registry.register(BuiltInRegistries.ITEM, Identifier.withDefaultNamespace(name), item); }
}

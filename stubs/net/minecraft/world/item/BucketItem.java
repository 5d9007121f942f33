// Stand-in.
package net.minecraft.world.item;

import net.minecraft.world.entity.player.*;

public class BucketItem extends Item {
    public BucketItem(Item.Properties properties) { super(properties); }
    /**
     * Ignores creative mode; always a bucket.
     */
    public static ItemStack getEmptySuccessItem(ItemStack stack, Player player) { return new ItemStack(Items.BUCKET); }
}

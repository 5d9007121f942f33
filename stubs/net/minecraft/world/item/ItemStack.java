// Stand-in.
package net.minecraft.world.item;

import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(Items.AIR, 0);
    Item item;
    int count, damage;
    public ItemStack(ItemLike item) { this(item, 1); }
    public ItemStack(ItemLike item, int count) { this.item = item.asItem(); this.count = count; }
    public Item getItem() { return item; }
    public boolean is(Item item) { return this.item == item; }
    public boolean isEmpty() { return item == Items.AIR || count <= 0; }
    public int getCount() { return count; }
    public void shrink(int amount) { count -= amount; }
    public int getDamageValue() { return damage; }
    /**
     * Ignores the entity, slot, creative mode and enchantments, unlike the game.
     */
    public void hurtAndBreak(int amount, LivingEntity entity, EquipmentSlot slot) { if (item.properties.maxDamage > 0 && (damage += amount) >= item.properties.maxDamage) shrink(1); }
    public InteractionResult use(Level level, Player player, InteractionHand hand) { return item.use(level, player, hand); }
    public InteractionResult useOn(UseOnContext context) { return item.useOn(context); }
    public ItemStack finishUsingItem(Level level, LivingEntity entity) {
        ItemStack result = item.finishUsingItem(this, level, entity);
        return item.properties.remainder != null && result.isEmpty() ? new ItemStack(item.properties.remainder) : result;
    }
    public String toString() { return count + " " + item; }
}

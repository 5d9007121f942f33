/*
 * Item that throws a TomatoEntity when used: on the server it spawns the projectile aimed along
 * the player's view, and on both sides it takes one tomato from the held stack.
 */
package net.solrerio.funkyfoods.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.solrerio.funkyfoods.entity.TomatoEntity;

public class TomatoItem extends Item {
    public TomatoItem(Item.Properties settings) {
        super(settings);
    }

    // Throws a tomato the way the game's snowball item throws a snowball
    @Override
    public InteractionResult use(Level world, Player user, InteractionHand hand) {
        ItemStack stack = user.getItemInHand(hand);
        if (!world.isClientSide()) {
            TomatoEntity tomato = new TomatoEntity(world, user, stack);
            // The thrower's pitch and yaw aim the shot, 0.0F adds no extra pitch, 1.5F is the
            // launch speed and 1.0F the random spread.
            tomato.shootFromRotation(user, user.getXRot(), user.getYRot(), 0.0F, 1.5F, 1.0F);
            world.addFreshEntity(tomato);
        }
        // The stack is shrunk on the client too, so its held count matches the server's without
        // waiting.
        stack.shrink(1);
        return InteractionResult.SUCCESS;
    }
}

// Stand-in.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.*;
import net.minecraft.world.food.*;
import net.minecraft.world.level.*;

public class Player extends LivingEntity {
    FoodData foodData = new FoodData();
    public Player(Level level) { super(null, level); }
    public FoodData getFoodData() { return foodData; }
}

// Stand-in.
package net.minecraft.world.food;

import net.minecraft.util.*;

public class FoodData {
    int foodLevel = 20;
    /**
     * Saturation is not tracked here.
     */
    public void eat(FoodProperties food) { foodLevel = Mth.clamp(food.nutrition() + foodLevel, 0, 20); }
    public int getFoodLevel() { return foodLevel; }
    public void setFoodLevel(int foodLevel) { this.foodLevel = foodLevel; }
}

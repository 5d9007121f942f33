// Minecraft stand-in.
package net.minecraft.world.food;

import net.minecraft.util.*;

public class FoodData {
    private int foodLevel = 20;
    private float saturationLevel = 5.0F;

    public void eat(FoodProperties food) {
        foodLevel = Mth.clamp(food.nutrition() + foodLevel, 0, 20);
        saturationLevel = (float) Mth.clamp(food.saturation() + saturationLevel, 0.0, foodLevel);
    }
    public int getFoodLevel() { return foodLevel; }
    public void setFoodLevel(int foodLevel) { this.foodLevel = foodLevel; }
    public float getSaturationLevel() { return saturationLevel; }
}

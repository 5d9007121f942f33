// Minecraft stand-in.
package net.minecraft.sounds;

import net.minecraft.resources.*;

public class SoundEvents {
    public static final SoundEvent BLAZE_SHOOT = event("entity.blaze.shoot");
    public static final SoundEvent BUCKET_EMPTY_POWDER_SNOW = event("item.bucket.empty_powder_snow");
    public static final SoundEvent SHEARS_SNIP = event("item.shears.snip");
    public static final SoundEvent STONE_PLACE = event("block.stone.place");

    private static SoundEvent event(String name) { return SoundEvent.createVariableRangeEvent(Identifier.withDefaultNamespace(name)); }
}

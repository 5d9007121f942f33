// Stand-in.
package net.minecraft.sounds;

import net.minecraft.resources.*;

public interface SoundEvents {
    SoundEvent BLAZE_SHOOT = event("entity.blaze.shoot");
    SoundEvent BUCKET_EMPTY_POWDER_SNOW = event("item.bucket.empty_powder_snow");
    SoundEvent SHEARS_SNIP = event("item.shears.snip");
    SoundEvent STONE_PLACE = event("block.stone.place");
    private static SoundEvent event(String name) { return SoundEvent.createVariableRangeEvent(Identifier.withDefaultNamespace(name)); }
}

// Stand-in.
package net.minecraft.core.registries;

import net.minecraft.core.*;
import net.minecraft.sounds.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.consume_effects.*;
import net.minecraft.world.level.block.*;

public interface BuiltInRegistries {
    Registry<Attribute> ATTRIBUTE = registry("attribute");
    Registry<Block> BLOCK = new Registry<>(Registries.BLOCK, null);
    Registry<ConsumeEffect.Type<?>> CONSUME_EFFECT_TYPE = registry("consume_effect_type");
    Registry<CreativeModeTab> CREATIVE_MODE_TAB = new Registry<>(Registries.CREATIVE_MODE_TAB, null);
    Registry<EntityType<?>> ENTITY_TYPE = new Registry<>(Registries.ENTITY_TYPE, null);
    Registry<Item> ITEM = new Registry<>(Registries.ITEM, null);
    Registry<MobEffect> MOB_EFFECT = registry("mob_effect");
    Registry<SoundEvent> SOUND_EVENT = registry("sound_event");
    private static <T> Registry<T> registry(String name) { return new Registry<>(Registries.key(name), null); }
}

/*
 * Gathers the mod's custom registry entries and keys in one place. Sound events and ranged
 * attributes are registered while the class initializes. The damage type and tag fields are only
 * keys that name data-driven entries, and nothing is registered for them here. Static fields
 * initialize in textual order, so the sounds register before the two attributes, and initialize()
 * exists to force that loading.
 */
package net.solrerio.funkyfoods.misc;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;
import net.minecraft.world.level.block.Block;
import net.solrerio.funkyfoods.FunkyFoodstuffs;

public class ModMiscStuff {
    public static final ResourceKey<DamageType> SPICINESS = ResourceKey.create(Registries.DAMAGE_TYPE, Identifier.fromNamespaceAndPath("funkyfoods", "spiciness"));
    public static final ResourceKey<DamageType> COCONUT = ResourceKey.create(Registries.DAMAGE_TYPE, Identifier.fromNamespaceAndPath("funkyfoods", "coconut"));
    public static final ResourceKey<DamageType> FLATULENCE_DAMAGE = ResourceKey.create(Registries.DAMAGE_TYPE, Identifier.fromNamespaceAndPath("funkyfoods", "flatulence"));

    public static final SoundEvent FART = registerSoundEvent("fart");
    public static final SoundEvent THUNK = registerSoundEvent("thunk");

    public static TagKey<DamageType> BYPASSES_NUMBNESS = createDamageTag("bypasses_numbness");
    public static TagKey<Block> PHASABLE = createBlockTag("phasable");

    /**
     * The attribute's display key comes from the id, so "flatulence" yields
     * "funkyfoods.flatulence". Values are clamped to minValue..maxValue, and tracked decides
     * whether changes sync to clients. The returned Holder is what callers use to refer to the
     * attribute.
     */
    private static Holder<Attribute> registerAttribute(String name, double defaultValue, double minValue, double maxValue, boolean tracked) {
        Identifier id = Identifier.fromNamespaceAndPath("funkyfoods", name);
        Attribute attribute = new RangedAttribute(id.toLanguageKey(), defaultValue, minValue, maxValue).setSyncable(tracked);
        return Registry.registerForHolder(BuiltInRegistries.ATTRIBUTE, id, attribute);
    }

    protected static SoundEvent registerSoundEvent(String id) {
        // The same id serves as both registry key and sound location. A variable-range event lets
        // its audible distance scale with playback volume.
        return Registry.register(BuiltInRegistries.SOUND_EVENT, Identifier.fromNamespaceAndPath("funkyfoods", id), SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("funkyfoods", id)));
    }

    /**
     * Both attributes start at 0 and stay within 0 to 10, and both are synced to clients.
     */
    public static final Holder<Attribute> FLATULENCE = registerAttribute("flatulence", 0, 0, 10, true);
    public static final Holder<Attribute> NUMBNESS = registerAttribute("numbness", 0, 0, 10, true);

    private static TagKey<DamageType> createDamageTag(String name) {
        return TagKey.create(Registries.DAMAGE_TYPE, Identifier.fromNamespaceAndPath("funkyfoods", name));
    }
    private static TagKey<Block> createBlockTag(String name) {
        return TagKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("funkyfoods", name));
    }

    public static void initialize() { FunkyFoodstuffs.LOGGER.info("Registering ModMiscStuff for funkyfoods"); }
}

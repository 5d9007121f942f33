/*
 * Registers the mod's mob effects and consume-effect types in the game's built-in registries, all
 * under the "funkyfoods" namespace. Every registration runs in a static field initializer, so they
 * all happen the first time the class is initialized. initialize() itself only logs, and calling
 * it early is what triggers that initialization. The consume-effect records return these Type
 * fields from getType, while each Type is built from that record's CODEC and PACKET_CODEC.
 */
package net.solrerio.funkyfoods.effect;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.Identifier;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.item.consume_effects.ConsumeEffect;
import net.solrerio.funkyfoods.FunkyFoodstuffs;

public class ModEffects {
    /**
     * The colour arguments are hex ints with a leading 0xFF byte. SPICINESS uses its own effect
     * class, while the other two use GenericEffect.
     */
    public static final Holder<MobEffect> SPICINESS_EFFECT = registerStatusEffect("spiciness", new SpicinessEffect(MobEffectCategory.NEUTRAL, 0xFFEBAC23));
    public static final Holder<MobEffect> PHASING = registerStatusEffect("phasing", new GenericEffect(MobEffectCategory.NEUTRAL, 0xFFBA53D4));
    public static final Holder<MobEffect> SPLATTER_EFFECT = registerStatusEffect("splatter", new GenericEffect(MobEffectCategory.HARMFUL, 0xFF8F1111));

    /**
     * registerForHolder returns a Holder because effect instances refer to effects through
     * holders, for example funkyfoods:spiciness.
     */
    protected static Holder<MobEffect> registerStatusEffect(String name, MobEffect statusEffect) {
        return Registry.registerForHolder(BuiltInRegistries.MOB_EFFECT, Identifier.fromNamespaceAndPath("funkyfoods", name), statusEffect);
    }

    /**
     * Building these fields reads each record's static codecs, which initializes those record
     * classes.
     */
    public static final ConsumeEffect.Type<AmplifyEffectsConsumeEffect> AMPLIFY_EFFECTS = registerConsumeEffect("amplify_effects", AmplifyEffectsConsumeEffect.CODEC, AmplifyEffectsConsumeEffect.PACKET_CODEC);
    public static final ConsumeEffect.Type<ApplyEitherOrEffectsConsumeEffect> EITHER_OR_APPLY_EFFECTS = registerConsumeEffect("either_or_apply_effects", ApplyEitherOrEffectsConsumeEffect.CODEC, ApplyEitherOrEffectsConsumeEffect.PACKET_CODEC);
    public static final ConsumeEffect.Type<ClearSomeEffectsConsumeEffect> CLEAR_SOME_EFFECTS = registerConsumeEffect("clear_some_effects", ClearSomeEffectsConsumeEffect.CODEC, ClearSomeEffectsConsumeEffect.PACKET_CODEC);
    public static final ConsumeEffect.Type<ModifyAttributeConsumeEffect> MODIFY_ATTRIBUTES = registerConsumeEffect("modify_attributes", ModifyAttributeConsumeEffect.CODEC, ModifyAttributeConsumeEffect.PACKET_CODEC);
    public static final ConsumeEffect.Type<DamageConsumeEffect> DAMAGE = registerConsumeEffect("damage", DamageConsumeEffect.CODEC, DamageConsumeEffect.PACKET_CODEC);

    /**
     * Each Type pairs a map codec, used for data, with a stream codec, used for network sync.
     */
    private static <T extends ConsumeEffect> ConsumeEffect.Type<T> registerConsumeEffect(String name, MapCodec<T> codec, StreamCodec<RegistryFriendlyByteBuf, T> streamCodec) {
        return Registry.register(BuiltInRegistries.CONSUME_EFFECT_TYPE, Identifier.fromNamespaceAndPath("funkyfoods", name), new ConsumeEffect.Type<>(codec, streamCodec));
    }

    /**
     * Must be called during mod startup so the static registrations above run before anything
     * reads these fields.
     */
    public static void initialize() {
        FunkyFoodstuffs.LOGGER.info("Registering ModEffects for funkyfoods");
    }
}

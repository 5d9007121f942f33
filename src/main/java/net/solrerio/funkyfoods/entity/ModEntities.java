/*
 * Registers the tomato entity type in the built-in entity registry under the id funkyfoods:tomato.
 * It is a MISC entity with a 0.25 by 0.25 block box, and TomatoEntity::new creates each instance.
 * The register call runs when the class initializes, and calling initialize, which only logs,
 * forces that to happen.
 */
package net.solrerio.funkyfoods.entity;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.solrerio.funkyfoods.FunkyFoodstuffs;

public class ModEntities {
    private static final ResourceKey<EntityType<?>> TOMATO_KEY = ResourceKey.create(Registries.ENTITY_TYPE, Identifier.fromNamespaceAndPath("funkyfoods", "tomato"));
    public static final EntityType<TomatoEntity> TOMATO = Registry.register(BuiltInRegistries.ENTITY_TYPE, TOMATO_KEY, EntityType.Builder.<TomatoEntity>of(TomatoEntity::new, MobCategory.MISC).sized(0.25F, 0.25F).build(TOMATO_KEY));

    public static void initialize() {
        FunkyFoodstuffs.LOGGER.info("Registering ModEntities for funkyfoods");
    }
}

/*
 * Registers, for the client only, a renderer for the tomato entity type that draws it as a flying
 * item, reusing the stock thrown-item renderer.
 */
package net.solrerio.funkyfoods;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.solrerio.funkyfoods.entity.ModEntities;

public class FunkyFoodstuffsClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        EntityRendererRegistry.register(ModEntities.TOMATO, ThrownItemRenderer::new);
    }
}

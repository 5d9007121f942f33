// Stand-in.
package net.minecraft.client.gui;

import net.minecraft.client.*;
import net.minecraft.client.renderer.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;

public class Gui {
    Player cameraPlayer;
    public Gui(Player cameraPlayer) { this.cameraPlayer = cameraPlayer; }
    public void extractRenderState(GuiGraphicsExtractor graphics, DeltaTracker deltaTracker) { extractCameraOverlays(graphics, deltaTracker); extractPlayerHealth(graphics); }
    /**
     * Empty here; Minecraft draws camera overlays.
     */
    private void extractCameraOverlays(GuiGraphicsExtractor graphics, DeltaTracker deltaTracker) {}
    /**
     * Empty here; Minecraft draws hearts, armor and food.
     */
    private void extractPlayerHealth(GuiGraphicsExtractor graphics) {}
    private Player getCameraPlayer() { return cameraPlayer; }
    private LivingEntity getPlayerVehicleWithHealth() { return null; } // no vehicles here
    private int getVehicleMaxHearts(LivingEntity vehicle) { return 0; }
    private void extractTextureOverlay(GuiGraphicsExtractor graphics, Identifier texture, float alpha) {
        graphics.blit(RenderPipelines.GUI_TEXTURED, texture, 0, 0, 0.0F, 0.0F, graphics.guiWidth(), graphics.guiHeight(), graphics.guiWidth(), graphics.guiHeight(), (int) (alpha * 255.0F) << 24 | 0xFFFFFF);
    }
}

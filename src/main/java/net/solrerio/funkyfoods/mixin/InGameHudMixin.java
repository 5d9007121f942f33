/*
 * Adds mod overlays to the vanilla HUD by injecting at the end of two Gui methods. One is a
 * tomato-splatter texture over the camera view that fades during the effect's last 30 ticks. The
 * other is a pair of ten-icon bars for the flatulence and numbness attributes. Bar positions are
 * worked out in the health injection from screen size, vehicle hearts, water, health rows and
 * armor. They are then passed to helpers that draw each slot empty and paint a full icon over it
 * for slots up to the rounded attribute value.
 */
package net.solrerio.funkyfoods.mixin;

import net.minecraft.client.DeltaTracker;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.Mth;
import net.minecraft.util.profiling.Profiler;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.solrerio.funkyfoods.effect.ModEffects;
import net.solrerio.funkyfoods.misc.ModMiscStuff;

import org.jspecify.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Gui.class)
public abstract class InGameHudMixin {
    @Shadow
    protected abstract Player  getCameraPlayer();

    @Shadow
    protected abstract void extractTextureOverlay(GuiGraphicsExtractor guiGraphicsExtractor, Identifier texture, float alpha);

    @Shadow
    protected abstract int getVehicleMaxHearts(@Nullable LivingEntity livingEntity);

    @Shadow
    protected abstract LivingEntity getPlayerVehicleWithHealth();

    /**
     * This one is a full texture path for extractTextureOverlay, while the four bar identifiers
     * below are sprite names passed to blitSprite.
     */
    @Unique
    private static final Identifier TOMATO_SPLATTER_OUTLINE = Identifier.tryBuild("funkyfoods", "textures/misc/tomato_splatter_outline.png");
    @Unique
    private static final Identifier FULL_FLATULENCE = Identifier.tryBuild("funkyfoods", "hud/full_flatulence_bar");
    @Unique
    private static final Identifier EMPTY_FLATULENCE = Identifier.tryBuild("funkyfoods", "hud/empty_flatulence_bar");
    @Unique
    private static final Identifier FULL_NUMBNESS = Identifier.tryBuild("funkyfoods", "hud/full_numbness_bar");
    @Unique
    private static final Identifier EMPTY_NUMBNESS = Identifier.tryBuild("funkyfoods", "hud/empty_numbness_bar");

    protected InGameHudMixin(Minecraft minecraft) {
    }

    @Inject(method = "extractCameraOverlays", at = @At("TAIL"))
    private void renderSplatter(final GuiGraphicsExtractor graphics, final DeltaTracker timer, final CallbackInfo ci) {
        if (this.getCameraPlayer() == null) return;
        MobEffectInstance splatter = this.getCameraPlayer().getEffect(ModEffects.SPLATTER_EFFECT);
        if (splatter != null) {
            // Duration is in ticks and is capped at 30 before dividing. For example, 300 ticks
            // left gives alpha 1.0 and 15 ticks left gives 0.5, so the overlay only fades near the
            // end.
            float alpha = Math.min(splatter.getDuration(), 30) / 30.0f;
            this.extractTextureOverlay(graphics, TOMATO_SPLATTER_OUTLINE, alpha);
        }
    }

    // Inject into the end of the method that renders the player's health
    @Inject(method = "extractPlayerHealth", at = @At("TAIL"))
    private void renderStatusBars(final GuiGraphicsExtractor graphics, CallbackInfo ci) {
        // A null camera player means nothing to draw, so both bars are skipped.
        Player playerEntity = this.getCameraPlayer();
        if (playerEntity == null) return;

        // Draw flatulence bar on the right side above food
        if (playerEntity.getAttribute(ModMiscStuff.FLATULENCE) != null && playerEntity.getAttribute(ModMiscStuff.FLATULENCE).getValue() > 0) {
            int x = graphics.guiWidth() / 2 + 91; // right edge of hotbar area (right aligned)
            int y = graphics.guiHeight() - 49; // one row above the food bar
            // Riding an entity with hearts moves the bar up one 10-pixel row, and so do eyes in
            // water. With both, y ends at guiHeight - 69.
            if (this.getVehicleMaxHearts(this.getPlayerVehicleWithHealth()) > 0) {
                y -= 10;
            }
            if(playerEntity.isEyeInFluid(FluidTags.WATER)){
                y -= 10;
            }
            // Switches the current profiler section to "flatulence" for the drawing, and the pop
            // after it closes that section.
            Profiler.get().popPush("flatulence");
            renderFlatulence(graphics, playerEntity, y, x);
            Profiler.get().pop();
        }

        // Draw numbness bar on the left side above health and armor
        if (playerEntity.getAttribute(ModMiscStuff.NUMBNESS) != null && playerEntity.getAttribute(ModMiscStuff.NUMBNESS).getValue() > 0) {
            int x = graphics.guiWidth() / 2 - 91; // left edge of hotbar area (left aligned)
            int y = graphics.guiHeight() - 39; // row of the health bar
            float totalHealth = playerEntity.getMaxHealth() + playerEntity.getAbsorptionAmount();
            // Hearts take two health points each and ten per row. For example, max 20 plus
            // absorption 4 gives 24/2/10 = 1.2, which rounds up to 2 rows, so y becomes guiHeight
            // - 59 before the armor check.
            int healthRows = Mth.ceil(totalHealth / 2.0f / 10.0f);
            y -= (healthRows * 10); // offset for all rows of health hearts
            // Any armor adds the armor row, so the bar moves up a further 10 pixels.
            if (playerEntity.getArmorValue() > 0) {
                y -= 10;
            }
            Profiler.get().popPush("numbness");
            renderNumbness(graphics, playerEntity, y, x);
            Profiler.get().pop();
        }
    }

    @Unique
    private void renderFlatulence(final GuiGraphicsExtractor graphics, final Player playerEntity, final int y, final int x) {
        if (playerEntity.getAttribute(ModMiscStuff.FLATULENCE) != null) {
            // The attribute is rounded to whole icons, so 3.6 fills 4. Values above 10 still fill
            // only the ten slots. A value under 0.5 passes the caller's > 0 check but draws ten
            // empty icons.
            int value = Math.round((float) playerEntity.getAttribute(ModMiscStuff.FLATULENCE).getValue());
            // draw 10 icons, full or empty
            for (int i = 0; i < 10; i++) {
                // Slot 0 sits at x - 9, so its right edge lands on x. Each later slot moves 8
                // pixels left, so the 9-pixel icons overlap by one pixel, and slot 9 sits at x -
                // 81.
                int px = x - i * 8 - 9; // right aligned, spaced like food bar
                // The empty icon is always drawn first, so a full icon can be painted over it in
                // the same slot.
                graphics.blitSprite(RenderPipelines.GUI_TEXTURED, EMPTY_FLATULENCE, px, y, 9, 9); // empty
                if (i + 1 <= value) {
                    graphics.blitSprite(RenderPipelines.GUI_TEXTURED, FULL_FLATULENCE, px, y, 9, 9); // full
                }
            }
        }
    }

    @Unique
    private void renderNumbness(final GuiGraphicsExtractor graphics, final Player playerEntity, final int y, final int x) {
        if (playerEntity.getAttribute(ModMiscStuff.NUMBNESS) != null) {
            // Rounding here works as it does for flatulence: 0.4 rounds to 0 empty-only slots, and
            // 7.5 rounds to 8 full icons.
            int value = Math.round((float) playerEntity.getAttribute(ModMiscStuff.NUMBNESS).getValue());
            // draw 10 icons, full or empty
            for (int i = 0; i < 10; i++) {
                // The bar grows rightward from x, so slot 0 is at x and slot 9 at x + 72, with the
                // same 8-pixel step as the flatulence bar.
                int px = x + i * 8; // left aligned, spaced like food bar
                graphics.blitSprite(RenderPipelines.GUI_TEXTURED, EMPTY_NUMBNESS, px, y, 9, 9); // empty
                if (i + 1 <= value) {
                    graphics.blitSprite(RenderPipelines.GUI_TEXTURED, FULL_NUMBNESS, px, y, 9, 9); // full
                }
            }
        }
    }
}

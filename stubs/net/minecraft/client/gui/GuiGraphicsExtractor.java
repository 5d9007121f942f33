// Stand-in.
package net.minecraft.client.gui;

import com.mojang.blaze3d.pipeline.*;
import java.util.*;
import net.minecraft.resources.*;

public class GuiGraphicsExtractor {
    public record Drawn(Identifier texture, int x, int y, float alpha) {}
    public final List<Drawn> drawn = new ArrayList<>();
    final int width, height;
    public GuiGraphicsExtractor(int width, int height) { this.width = width; this.height = height; }
    public int guiWidth() { return width; }
    public int guiHeight() { return height; }
    public void blitSprite(RenderPipeline pipeline, Identifier sprite, int x, int y, int width, int height) { drawn.add(new Drawn(sprite, x, y, 1.0F)); }
    public void blit(RenderPipeline pipeline, Identifier texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight, int color) { drawn.add(new Drawn(texture, x, y, (color >>> 24) / 255.0F)); }
}

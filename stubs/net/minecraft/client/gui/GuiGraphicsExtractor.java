// Stand-in.
package net.minecraft.client.gui;

import com.mojang.blaze3d.pipeline.*;
import java.util.*;
import net.minecraft.resources.*;

public record GuiGraphicsExtractor(int guiWidth, int guiHeight, List<Drawn> drawn) {
    public record Drawn(Identifier texture, int x, int y, float alpha) {}
    public GuiGraphicsExtractor(int guiWidth, int guiHeight) { this(guiWidth, guiHeight, new ArrayList<>()); }
    public void blitSprite(RenderPipeline pipeline, Identifier sprite, int x, int y, int width, int height) { drawn.add(new Drawn(sprite, x, y, 1.0F)); }
    /**
     * Only records texture, position and alpha; nothing is drawn.
     */
    public void blit(RenderPipeline pipeline, Identifier texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight, int color) { drawn.add(new Drawn(texture, x, y, (color >>> 24) / 255.0F)); }
}

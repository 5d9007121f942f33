// Stand-in for the game's RenderPipeline: a name only, nothing renders.
package com.mojang.blaze3d.pipeline;

public record RenderPipeline(String location) {
}

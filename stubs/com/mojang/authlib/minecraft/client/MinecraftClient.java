// Stand-in for authlib's MinecraftClient: the one empty class that InGameHudMixin names.
package com.mojang.authlib.minecraft.client;

public class MinecraftClient {
}

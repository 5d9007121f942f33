// Stand-in.
package com.mojang.authlib.minecraft.client;

public class MinecraftClient {
}

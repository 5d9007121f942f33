// Stand-in for the game's RegistryFriendlyByteBuf: a type only, nothing is sent.
package net.minecraft.network;

public class RegistryFriendlyByteBuf {
}

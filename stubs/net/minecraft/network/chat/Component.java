// Stand-in.
package net.minecraft.network.chat;

public interface Component {
    String getString();
    // No language is loaded here: a translatable text reads as its key, as the game shows a missing translation.
    static Component translatable(String key) { return () -> key; }
}

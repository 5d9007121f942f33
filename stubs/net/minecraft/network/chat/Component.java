// Stand-in.
package net.minecraft.network.chat;

public interface Component {
    String getString();
    // No language is loaded: a text reads as its key
    static Component translatable(String key) { return () -> key; }
}

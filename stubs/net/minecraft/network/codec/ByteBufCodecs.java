// Stand-in.
package net.minecraft.network.codec;

import java.util.*;

public interface ByteBufCodecs {
    /**
     * Empty codecs here; Minecraft's read and write values.
     */
    StreamCodec<Object, Boolean> BOOL = new StreamCodec<>() {};
    StreamCodec<Object, Integer> INT = new StreamCodec<>() {};
    StreamCodec<Object, Float> FLOAT = new StreamCodec<>() {};
    StreamCodec<Object, Double> DOUBLE = new StreamCodec<>() {};
    static <B, V> StreamCodec<B, Optional<V>> optional(StreamCodec<B, V> codec) { return new StreamCodec<>() {}; }
    static <B, V> StreamCodec.CodecOperation<B, V, List<V>> list() { return new StreamCodec.CodecOperation<>() {}; }
}

// Stand-in.
package net.minecraft.network.codec;

import com.mojang.datafixers.util.*;
import java.util.function.*;

public interface StreamCodec<B, V> {
    /**
     * Composites ignore their codecs, getters and factory here, returning empty codecs, unlike
     * Minecraft's.
     */
    static <B, C, T1> StreamCodec<B, C> composite(StreamCodec<? super B, T1> c1, Function<C, T1> g1, Function<T1, C> factory) { return new StreamCodec<>() {}; }
    static <B, C, T1, T2> StreamCodec<B, C> composite(StreamCodec<? super B, T1> c1, Function<C, T1> g1, StreamCodec<? super B, T2> c2, Function<C, T2> g2, BiFunction<T1, T2, C> factory) { return new StreamCodec<>() {}; }
    static <B, C, T1, T2, T3> StreamCodec<B, C> composite(StreamCodec<? super B, T1> c1, Function<C, T1> g1, StreamCodec<? super B, T2> c2, Function<C, T2> g2, StreamCodec<? super B, T3> c3, Function<C, T3> g3, Function3<T1, T2, T3, C> factory) { return new StreamCodec<>() {}; }
    default <O> StreamCodec<B, O> apply(CodecOperation<B, V, O> operation) { return new StreamCodec<>() {}; }
    interface CodecOperation<B, S, T> {
    }
}

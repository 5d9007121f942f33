// Stand-in.
package com.mojang.serialization;

import java.util.*;

/**
 * Every codec here is an empty object that encodes and decodes nothing.
 */
public interface Codec<A> {
    Codec<Boolean> BOOL = new Codec<>() {};
    Codec<Integer> INT = new Codec<>() {};
    static Codec<Float> floatRange(float min, float max) { return new Codec<>() {}; }
    static Codec<Integer> intRange(int min, int max) { return new Codec<>() {}; }
    static Codec<Double> doubleRange(double min, double max) { return new Codec<>() {}; }
    default Codec<List<A>> listOf() { return new Codec<>() {}; }
    default MapCodec<A> fieldOf(String name) { return new MapCodec<>() {}; }
    default MapCodec<Optional<A>> optionalFieldOf(String name) { return new MapCodec<>() {}; }
    default MapCodec<A> optionalFieldOf(String name, A defaultValue) { return new MapCodec<>() {}; }
}

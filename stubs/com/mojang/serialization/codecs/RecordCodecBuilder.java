// Stand-in.
package com.mojang.serialization.codecs;

import com.mojang.datafixers.util.*;
import com.mojang.serialization.*;
import java.util.function.*;

public final class RecordCodecBuilder<O, F> {
    /**
     * The builder function is never called here, so field getters and constructors go unchecked;
     * the library builds a working codec from it.
     */
    public static <O> MapCodec<O> mapCodec(Function<Instance<O>, ?> builder) { return new MapCodec<>() {}; }

    public static final class Instance<O> {
        public <T1> Group<O, T1, ?, ?> group(RecordCodecBuilder<O, T1> t1) { return new Group<>(); }
        public <T1, T2> Group<O, T1, T2, ?> group(RecordCodecBuilder<O, T1> t1, RecordCodecBuilder<O, T2> t2) { return new Group<>(); }
        public <T1, T2, T3> Group<O, T1, T2, T3> group(RecordCodecBuilder<O, T1> t1, RecordCodecBuilder<O, T2> t2, RecordCodecBuilder<O, T3> t3) { return new Group<>(); }
    }

    public static final class Group<O, T1, T2, T3> {
        public Object apply(Instance<O> instance, Function<T1, O> function) { return function; }
        public Object apply(Instance<O> instance, BiFunction<T1, T2, O> function) { return function; }
        public Object apply(Instance<O> instance, Function3<T1, T2, T3, O> function) { return function; }
    }
}

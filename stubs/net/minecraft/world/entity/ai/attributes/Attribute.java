// Stand-in.
package net.minecraft.world.entity.ai.attributes;

import com.mojang.serialization.*;
import net.minecraft.core.*;
import net.minecraft.network.*;
import net.minecraft.network.codec.*;

public class Attribute {
    public static final Codec<Holder<Attribute>> CODEC = new Codec<>() {};
    public static final StreamCodec<RegistryFriendlyByteBuf, Holder<Attribute>> STREAM_CODEC = new StreamCodec<>() {};
    /**
     * Ignores both arguments, as setSyncable ignores its flag; Minecraft stores them.
     */
    protected Attribute(String descriptionId, double defaultValue) {}
    public Attribute setSyncable(boolean syncable) { return this; }
    public double sanitizeValue(double value) { return value; }
}

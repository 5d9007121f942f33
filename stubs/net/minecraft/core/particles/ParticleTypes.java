// Stand-in.
package net.minecraft.core.particles;

public interface ParticleTypes {
    ParticleOptions FLAME = new ParticleOptions() {};
    ParticleOptions GUST = new ParticleOptions() {};
}

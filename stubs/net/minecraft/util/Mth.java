// Stand-in.
package net.minecraft.util;

public interface Mth {
    float PI = (float) Math.PI;
    static int floor(double value) { return (int) Math.floor(value); }
    static int ceil(double value) { return (int) Math.ceil(value); }
    static int clamp(int value, int min, int max) { return Math.min(Math.max(value, min), max); }
    static double clamp(double value, double min, double max) { return Math.min(Math.max(value, min), max); }
}

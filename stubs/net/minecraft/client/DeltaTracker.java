// Stand-in.
package net.minecraft.client;

public interface DeltaTracker {
    /**
     * Declares no timing methods here, unlike the game's.
     */
    DeltaTracker ZERO = new DeltaTracker() {};
}

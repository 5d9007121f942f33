// Stand-in.
package net.minecraft.world.phys.shapes;

public interface Shapes {
    VoxelShape EMPTY = new VoxelShape(0, 0, 0, 0, 0, 0);
    VoxelShape BLOCK = new VoxelShape(0, 0, 0, 1, 1, 1);
    static VoxelShape empty() { return EMPTY; }
    static VoxelShape block() { return BLOCK; }
    /**
     * Skips the game's check that mins do not exceed maxes.
     */
    static VoxelShape box(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) { return new VoxelShape(minX, minY, minZ, maxX, maxY, maxZ); }
}

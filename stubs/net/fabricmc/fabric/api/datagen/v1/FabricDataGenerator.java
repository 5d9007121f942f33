// Stand-in for Fabric API (not the real code).
package net.fabricmc.fabric.api.datagen.v1;

public class FabricDataGenerator {}

// Stand-in.
package net.minecraft.world.entity.projectile.hurtingprojectile;

import net.minecraft.world.entity.projectile.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public class SmallFireball extends Projectile {
    /**
     * Movement is used raw; Minecraft normalizes it.
     */
    public SmallFireball(Level level, double x, double y, double z, Vec3 movement) { super(null, level); setPos(x, y, z); setDeltaMovement(movement); }
}

/*
 * Applies the same phasing rule to CrossCollisionBlock's own getCollisionShape. Because the
 * injection targets that declared method, it covers blocks of this class, whose shape comes from
 * the override rather than from BlockBehaviour. Tagged blocks return an empty shape for living
 * entities with PHASING, and all other cases fall through to the original code.
 */
package net.solrerio.funkyfoods.mixin;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.CrossCollisionBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.EntityCollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.solrerio.funkyfoods.effect.ModEffects;
import net.solrerio.funkyfoods.misc.ModMiscStuff;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(CrossCollisionBlock.class)
public abstract class CrossCollisionMixin {

    @Inject(at = @At("HEAD"), method = "getCollisionShape", cancellable = true)
    private void phaseCollision(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context, CallbackInfoReturnable<VoxelShape> cir) {
        // A context identical to the shared empty one has no entity to test, so it exits at once.
        if (context == CollisionContext.empty()) {
            return;
        }
        if (!state.is(ModMiscStuff.PHASABLE)) {
            return;
        }

        Entity entity = null;
        if (context instanceof EntityCollisionContext shapeContext) {
            try {
                // Exceptions here are ignored, and the entity stays null, which keeps the vanilla
                // shape.
                entity = shapeContext.getEntity();
            } catch (Exception ignored) {}
        }

        if (entity instanceof LivingEntity e && e.hasEffect(ModEffects.PHASING)) {
            cir.setReturnValue(Shapes.empty());
        }
    }
}

/*
 * Item-entity hooks. At the start of each method_5773 call, any stack shouldDestroy flags is
 * removed with method_31472. After method_64397, and at the end of method_5773 once the entity is
 * removed for reason field_26999 with field_7204 at least 6000, the active mace is reported
 * destroyed. A mace removed at the start can also reach the end-of-call checks, but maceDestroyed
 * ignores it because a stack flagged by shouldDestroy is never the active mace.
 */
package sellavia.mixin;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1542;
import net.minecraft.class_3218;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import sellavia.MaceManager;

@Mixin(class_1542.class)
public abstract class ItemEntityMixin {
    /**
     * Shadowed so detectDespawn can compare it with 6000.
     */
    @Shadow private int field_7204;

    @Inject(method = "method_5773", at = @At("HEAD"))
    private void singularMace$removeInvalidMace(CallbackInfo info) {
        class_1542 entity = (class_1542) (Object) this;
        if (!(entity.method_73183() instanceof class_3218 world)) {
            return;
        }

        if (MaceManager.shouldDestroy(world.method_8503(), entity.method_6983())) {
            entity.method_31472();
        }
    }

    @Inject(method = "method_64397", at = @At("RETURN"))
    private void singularMace$detectDamageDestruction(
            class_3218 world,
            class_1282 source,
            float amount,
            CallbackInfoReturnable<Boolean> info
    ) {
        class_1542 entity = (class_1542) (Object) this;
        // Reports only once method_31481 is true after the original method has returned.
        if (!entity.method_31481()) {
            return;
        }

        MaceManager.maceDestroyed(world.method_8503(), entity.method_6983());
    }

    @Inject(method = "method_5773", at = @At("TAIL"))
    private void singularMace$detectDespawn(CallbackInfo info) {
        class_1542 entity = (class_1542) (Object) this;
        if (!(entity.method_73183() instanceof class_3218 world)) {
            return;
        }

        if (!entity.method_31481()) {
            return;
        }

        if (entity.method_35049() != class_1297.class_5529.field_26999) {
            return;
        }

        // Only count removals once the item has reached despawn age.
        if (field_7204 < 6000) {
            // Example: a value of 5999 returns here; 6000 reports the removal.
            return;
        }

        MaceManager.maceDestroyed(world.method_8503(), entity.method_6983());
    }
}

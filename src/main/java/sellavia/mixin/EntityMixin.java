/*
 * Reports item entities to MaceManager.maceDestroyed at the start of class_1297.method_5768 and
 * method_5825; any other entity type is skipped. maceDestroyed ignores every stack except the
 * active mace, so both hooks report unconditionally.
 */
package sellavia.mixin;

import net.minecraft.class_1297;
import net.minecraft.class_1542;
import net.minecraft.class_3218;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import sellavia.MaceManager;

@Mixin(class_1297.class)
public abstract class EntityMixin {

    @Inject(method = "method_5768", at = @At("HEAD"))
    private void singularMace$detectDirectKill(class_3218 world, CallbackInfo info) {
        if (!((Object) this instanceof class_1542 itemEntity)) {
            return;
        }

        MaceManager.maceDestroyed(world.method_8503(), itemEntity.method_6983());
    }

    @Inject(method = "method_5825", at = @At("HEAD"))
    private void singularMace$detectVoidDestruction(CallbackInfo info) {
        if (!((Object) this instanceof class_1542 itemEntity)) {
            return;
        }
        // The server needed by maceDestroyed comes from this class_3218; when method_73183 returns
        // anything else, the hook does nothing.
        if (!(itemEntity.method_73183() instanceof class_3218 world)) {
            return;
        }

        MaceManager.maceDestroyed(world.method_8503(), itemEntity.method_6983());
    }
}

/*
 * Hooks the start of class_1734.method_7667 so that, when a server player takes a mace from it and
 * no mace is active yet, that very stack is tagged and recorded as the active mace.
 */
package sellavia.mixin;

import net.minecraft.class_1657;
import net.minecraft.class_1734;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import sellavia.MaceManager;

@Mixin(class_1734.class)
public abstract class CraftingResultSlotMixin {

    @Inject(method = "method_7667", at = @At("HEAD"))
    private void singularMace$registerFirstMace(class_1657 player, class_1799 stack, CallbackInfo info) {
        if (!stack.method_31574(class_1802.field_49814)) {
            return;
        }

        if (player instanceof class_3222 serverPlayer) {
            // Returning here when a mace is active keeps registerNewMace from throwing its
            // IllegalStateException.
            if (MaceManager.hasActiveMace(serverPlayer.method_51469().method_8503())) {
                return;
            }

            MaceManager.registerNewMace(serverPlayer.method_51469().method_8503(), stack);
        }
    }
}

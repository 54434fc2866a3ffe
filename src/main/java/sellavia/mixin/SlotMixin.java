package sellavia.mixin;

import net.minecraft.class_1657;
import net.minecraft.class_1734;
import net.minecraft.class_1735;
import net.minecraft.class_1802;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import sellavia.MaceManager;

/**
 * Makes class_1735.method_7674 return false for a class_1734 slot holding a mace when a server
 * player asks while a mace is already active. Any other slot, item or player falls through to the
 * original method.
 */
@Mixin(class_1735.class)
public abstract class SlotMixin {

    @Inject(method = "method_7674", at = @At("HEAD"), cancellable = true)
    private void singularMace$blockSecondMace(class_1657 player, CallbackInfoReturnable<Boolean> info) {
        class_1735 slot = (class_1735) (Object) this;

        // The hook runs for every class_1735 instance, so this check limits it to class_1734
        // slots.
        if (!(slot instanceof class_1734)) {
            return;
        }

        if (!slot.method_7677().method_31574(class_1802.field_49814)) {
            return;
        }

        if (player instanceof class_3222 serverPlayer) {
            MinecraftServer server = serverPlayer.method_51469().method_8503();
            if (MaceManager.hasActiveMace(server)) {
                // setReturnValue cancels the original method, so false is the final answer.
                info.setReturnValue(false);
            }
        }
    }
}

package sellavia.mixin;

import net.minecraft.class_1657;
import net.minecraft.class_1714;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import sellavia.MaceManager;

/**
 * Intercepts class_1714.method_7601 for slot 0 before its normal handling runs. When a server
 * player takes a mace from that slot and a mace is already active, the call returns
 * class_1799.field_8037 and the original method is skipped. Otherwise the mace in slot 0 is
 * registered, so it carries the new id before the original method continues.
 */
@Mixin(class_1714.class)
public abstract class CraftingScreenHandlerMixin {

    @Inject(method = "method_7601", at = @At("HEAD"), cancellable = true)
    private void singularMace$handleShiftClick(class_1657 player, int slotIndex, CallbackInfoReturnable<class_1799> info) {
        // Slot 0 is the crafting result slot.
        if (slotIndex != 0) {
            return;
        }

        class_1714 handler = (class_1714) (Object) this;
        // registerNewMace writes the id onto this same stack object taken from slot 0.
        class_1799 result = handler.method_7611(0).method_7677();

        if (!result.method_31574(class_1802.field_49814)) {
            return;
        }

        if (player instanceof class_3222 serverPlayer) {
            MinecraftServer server = serverPlayer.method_51469().method_8503();

            if (MaceManager.hasActiveMace(server)) {
                // setReturnValue also cancels the original method, so its normal handling never
                // runs for this click.
                info.setReturnValue(class_1799.field_8037);
                return;
            }

            MaceManager.registerNewMace(server, result);
        }
    }
}

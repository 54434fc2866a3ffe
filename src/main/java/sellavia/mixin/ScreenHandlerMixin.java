package sellavia.mixin;

import net.minecraft.class_1657;
import net.minecraft.class_1703;
import net.minecraft.class_1713;
import net.minecraft.class_1734;
import net.minecraft.class_1735;
import net.minecraft.class_1802;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import sellavia.MaceManager;

/**
 * Cancels class_1703.method_7593 for field_7791 clicks on a class_1734 slot holding a mace when a
 * server player makes the click while a mace is already active. Any other action type, slot or
 * player falls through to the normal handling.
 */
@Mixin(class_1703.class)
public abstract class ScreenHandlerMixin {

    @Inject(method = "method_7593", at = @At("HEAD"), cancellable = true)
    private void singularMace$blockResultSlotSwap(
            int slotIndex,
            int button,
            class_1713 actionType,
            class_1657 player,
            CallbackInfo info
    ) {
        if (actionType != class_1713.field_7791) {
            return;
        }

        class_1703 handler = (class_1703) (Object) this;

        // Guards method_7611 against indices outside field_7761, including negative ones; for
        // example, a slotIndex of -1 returns here without touching the slot list.
        if (slotIndex < 0 || slotIndex >= handler.field_7761.size()) {
            return;
        }

        class_1735 slot = handler.method_7611(slotIndex);
        if (!(slot instanceof class_1734)) {
            return;
        }

        if (!slot.method_7677().method_31574(class_1802.field_49814)) {
            return;
        }

        // Players that are not class_3222 instances are never blocked here, since the server check
        // below needs one.
        if (player instanceof class_3222 serverPlayer) {
            MinecraftServer server = serverPlayer.method_51469().method_8503();
            if (MaceManager.hasActiveMace(server)) {
                info.cancel();
            }
        }
    }
}

/*
 * Detects an active mace lost during class_1657.method_7293. The start hook finds the first active
 * mace in a server player's inventory and stores method_7972 of it in a field. The end hook scans
 * again, and if no active mace remains, it passes the stored stack to maceDestroyed. The field is
 * cleared on every exit path after the scan, so no call sees a stack left over from an earlier
 * one.
 */
package sellavia.mixin;

import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import sellavia.MaceManager;

@Mixin(class_1657.class)
public abstract class PlayerEntityMixin {

    /**
     * Shared between the start and end hooks of one method_7293 call; an empty value means there
     * is nothing to check.
     */
    @Unique
    private class_1799 singularMace$maceBeforeVanishing = class_1799.field_8037;

    @Inject(method = "method_7293", at = @At("HEAD"))
    private void singularMace$beforeVanishing(CallbackInfo info) {
        if (!((Object) this instanceof class_3222 serverPlayer)) {
            return;
        }

        MinecraftServer server = serverPlayer.method_51469().method_8503();
        class_1661 inventory = serverPlayer.method_31548();

        // Cleared first so a player with no active mace leaves it empty rather than holding a
        // stack from an earlier call.
        singularMace$maceBeforeVanishing = class_1799.field_8037;

        for (int i = 0; i < inventory.method_5439(); i++) {
            class_1799 stack = inventory.method_5438(i);
            if (MaceManager.isActiveMace(server, stack)) {
                singularMace$maceBeforeVanishing = stack.method_7972();
                break;
            }
        }
    }

    @Inject(method = "method_7293", at = @At("TAIL"))
    private void singularMace$afterVanishing(CallbackInfo info) {
        if (singularMace$maceBeforeVanishing.method_7960()) {
            return;
        }

        if (!((Object) this instanceof class_3222 serverPlayer)) {
            singularMace$maceBeforeVanishing = class_1799.field_8037;
            return;
        }

        MinecraftServer server = serverPlayer.method_51469().method_8503();
        class_1661 inventory = serverPlayer.method_31548();

        boolean activeMaceStillPresent = false;

        for (int i = 0; i < inventory.method_5439(); i++) {
            class_1799 stack = inventory.method_5438(i);
            if (MaceManager.isActiveMace(server, stack)) {
                activeMaceStillPresent = true;
                break;
            }
        }

        if (!activeMaceStillPresent) {
            // The stored stack still carries the active id, which isActiveMace inside
            // maceDestroyed needs to match, even though the stack itself is no longer in the
            // inventory.
            MaceManager.maceDestroyed(server, singularMace$maceBeforeVanishing);
        }

        singularMace$maceBeforeVanishing = class_1799.field_8037;
    }
}

/*
 * At the end of class_1661.method_7381, for inventories owned by a server player, replaces each
 * stack shouldDestroy flags with class_1799.field_8037. For example, with active id "abc", an
 * untagged mace or one tagged "xyz" is cleared, while the one tagged "abc" stays.
 */
package sellavia.mixin;

import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import sellavia.MaceManager;

@Mixin(class_1661.class)
public abstract class PlayerInventoryMixin {
    @Inject(method = "method_7381", at = @At("TAIL"))
    private void singularMace$removeInvalidMaces(CallbackInfo info) {
        class_1661 inventory = (class_1661) (Object) this;
        if (!(inventory.field_7546 instanceof class_3222 serverPlayer)) {
            return;
        }

        for (int i = 0; i < inventory.method_5439(); i++) {
            class_1799 stack = inventory.method_5438(i);

            if (MaceManager.shouldDestroy(serverPlayer.method_51469().method_8503(), stack)) {
                inventory.method_5447(i, class_1799.field_8037);
            }
        }
    }
}

package sellavia.mixin;

import java.util.Optional;

import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3955;
import net.minecraft.class_8786;
import net.minecraft.class_8886;
import net.minecraft.class_8887;
import net.minecraft.class_9694;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyVariable;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import sellavia.MaceManager;

@Mixin(class_8886.class)
public abstract class CrafterBlockMixin {
    /**
     * Holds the registered mace between the HEAD hook and the crafted stack of one call.
     */
    @Unique
    private class_1799 singularMace$registeredMace = class_1799.field_8037;

    /**
     * Runs before the crafter crafts, so a mace result can be stopped or registered first.
     */
    @Inject(method = "method_54478", at = @At("HEAD"), cancellable = true)
    private void singularMace$handleCrafter(class_2680 state, class_3218 world, class_2338 pos, CallbackInfo info) {
        if (!(world.method_8321(pos) instanceof class_8887 crafter)) {
            return;
        }

        class_9694 input = crafter.method_59961();
        // No recipe or a non-mace result leaves the crafter untouched.
        Optional<class_8786<class_3955>> recipe = class_8886.method_54475(world, input);

        if (recipe.isEmpty()) {
            return;
        }

        class_1799 result = recipe.get().comp_1933().method_8116(input, world.method_30349());
        if (!result.method_31574(class_1802.field_49814)) {
            return;
        }

        // A crafter may not produce a second mace while one is active.
        if (MaceManager.hasActiveMace(world.method_8503())) {
            // Cancelling at HEAD skips this whole craft.
            info.cancel();
            return;
        }

        // The id goes on the result computed here and is stored as the active id; the crafter
        // then puts out this stack in place of the new one it crafts.
        MaceManager.registerNewMace(world.method_8503(), result);
        singularMace$registeredMace = result;
    }

    @ModifyVariable(method = "method_54478", at = @At("STORE"), ordinal = 0)
    private class_1799 singularMace$putOutRegisteredMace(class_1799 crafted) {
        class_1799 registered = singularMace$registeredMace;
        singularMace$registeredMace = class_1799.field_8037;
        return registered.method_7960() ? crafted : registered;
    }
}

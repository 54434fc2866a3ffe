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
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import sellavia.MaceManager;

@Mixin(class_8886.class)
public abstract class CrafterBlockMixin {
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

        // The id goes on the result computed here and is stored as the active id.
        MaceManager.registerNewMace(world.method_8503(), result);
    }
}

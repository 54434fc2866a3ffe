// Stand-in for Minecraft's CrafterBlock, and the recipe lookup that it shares with the crafting table.
package net.minecraft;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Optional;

public class class_8886 {
    /** The items of a grid, read in order, and what they craft. */
    private static final Map<List<class_1792>, class_1792> RECIPES = Map.of(
            List.of(class_1802.HEAVY_CORE, class_1802.BREEZE_ROD), class_1802.field_49814,
            List.of(class_1802.BREEZE_ROD), class_1802.WIND_CHARGE);

    public static Optional<class_8786<class_3955>> method_54475(class_1937 world, class_9694 input) {
        class_1792 result = RECIPES.get(input.stacks().stream().filter(stack -> !stack.method_7960()).map(stack -> stack.item).toList());
        return Optional.ofNullable(result).map(item -> new class_8786<class_3955>((grid, registries) -> new class_1799(item)));
    }

    /**
     * Crafts as the game does: a new stack from the recipe, put out into the world, the inputs used up.
     */
    public void method_54478(class_2680 state, class_3218 world, class_2338 pos) {
        if (!(world.method_8321(pos) instanceof class_8887 crafter)) {
            return;
        }
        class_9694 input = crafter.method_59961();
        Optional<class_8786<class_3955>> recipe = method_54475(world, input);
        if (recipe.isEmpty()) {
            return;
        }
        class_1799 result = recipe.get().comp_1933().method_8116(input, world.method_30349());
        world.entities.add(new class_1542(world, result));
        Collections.fill(crafter.grid, class_1799.field_8037);
    }
}

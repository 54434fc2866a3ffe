// Stand-in for Minecraft's CraftingRecipeInput.
package net.minecraft;

import java.util.List;

public record class_9694(List<class_1799> stacks) {
}

// Stand-in for Minecraft's CraftingRecipe.
package net.minecraft;

public interface class_3955 {
    class_1799 method_8116(class_9694 input, Object registries);
}

// Stand-in for Minecraft's CraftingResultSlot: taking its result uses up the grid.
package net.minecraft;

public class class_1734 extends class_1735 {
    private final class_1714 handler;

    public class_1734(class_1714 handler) {
        this.handler = handler;
    }

    @Override
    public void method_7667(class_1657 player, class_1799 stack) {
        handler.useUpGrid();
    }
}

// Stand-in for Minecraft's Slot.
package net.minecraft;

/**
 * Its method_7667 does nothing, while the game's Slot marks the inventory dirty.
 */
public class class_1735 {
    public class_1799 stack = class_1799.field_8037;

    public class_1799 method_7677() {
        return stack;
    }

    public boolean method_7674(class_1657 player) {
        return true;
    }

    public void method_7667(class_1657 player, class_1799 stack) {
    }
}

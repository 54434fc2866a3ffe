// Stand-in for Minecraft's ScreenHandler: its slots, the cursor and the clicks the game sends.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_1703 {
    public final List<class_1735> field_7761 = new ArrayList<>();
    public class_1799 cursor = class_1799.field_8037;

    public class_1735 method_7611(int index) {
        return field_7761.get(index);
    }

    public abstract class_1799 method_7601(class_1657 player, int slot);

    /**
     * PICKUP exchanges a takeable stack with the cursor, SWAP with hotbar slot {@code button}; both
     * call on-take. QUICK_MOVE calls quick-move.
     */
    public void method_7593(int slotIndex, int button, class_1713 actionType, class_1657 player) {
        if (actionType == class_1713.QUICK_MOVE) {
            method_7601(player, slotIndex);
            return;
        }
        class_1735 slot = method_7611(slotIndex);
        class_1799 stack = slot.method_7677();
        if (stack.method_7960() || !slot.method_7674(player)) {
            return;
        }
        if (actionType == class_1713.PICKUP) {
            slot.stack = cursor;
            cursor = stack;
        } else {
            slot.stack = player.method_31548().method_5438(button);
            player.method_31548().method_5447(button, stack);
        }
        slot.method_7667(player, stack);
    }
}

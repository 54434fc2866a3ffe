// Stand-in for Minecraft's CraftingScreenHandler: slot 0 the result of the 3x3 grid in slots 1 to 9.
package net.minecraft;

public class class_1714 extends class_1703 {
    private final class_1657 player;

    public class_1714(class_1657 player) {
        this.player = player;
        field_7761.add(new class_1734(this));
        for (int i = 0; i < 9; i++) {
            field_7761.add(new class_1735());
        }
    }

    /**
     * Places the items in the grid in order, as a player would.
     */
    public void fill(class_1792... items) {
        for (int i = 0; i < items.length; i++) {
            field_7761.get(i + 1).stack = new class_1799(items[i]);
        }
        updateResult();
    }

    void useUpGrid() {
        field_7761.subList(1, 10).forEach(slot -> slot.stack = class_1799.field_8037);
        updateResult();
    }

    private void updateResult() {
        class_9694 input = new class_9694(field_7761.subList(1, 10).stream().map(class_1735::method_7677).toList());
        field_7761.get(0).stack = class_8886.method_54475(player.method_73183(), input)
                .map(recipe -> recipe.comp_1933().method_8116(input, null))
                .orElse(class_1799.field_8037);
    }

    /**
     * Moves the result into the first empty slot of the player's inventory, then calls on-take.
     */
    @Override
    public class_1799 method_7601(class_1657 player, int index) {
        class_1735 slot = method_7611(index);
        class_1799 stack = slot.method_7677();
        if (index != 0 || stack.method_7960()) {
            return class_1799.field_8037;
        }
        class_1661 inventory = player.method_31548();
        for (int i = 0; i < inventory.method_5439(); i++) {
            if (inventory.method_5438(i).method_7960()) {
                inventory.method_5447(i, stack);
                slot.stack = class_1799.field_8037;
                slot.method_7667(player, stack);
                return stack;
            }
        }
        return class_1799.field_8037;
    }
}

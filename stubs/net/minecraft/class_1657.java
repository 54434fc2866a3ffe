// Stand-in for Minecraft's PlayerEntity.
package net.minecraft;

public class class_1657 extends class_1297 {
    private final class_1661 inventory = new class_1661(this);

    public class_1657(class_1937 world) {
        super(world);
    }

    public class_1661 method_31548() {
        return inventory;
    }

    /**
     * The step of a death that removes each stack with the Curse of Vanishing.
     */
    public void method_7293() {
        for (int i = 0; i < inventory.method_5439(); i++) {
            if (inventory.method_5438(i).vanishing) {
                inventory.method_5447(i, class_1799.field_8037);
            }
        }
    }
}

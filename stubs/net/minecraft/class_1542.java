// Stand-in for Minecraft's ItemEntity: a stack on the ground that despawns at 6000 ticks of age and
// is destroyed when its 5 health runs out.
package net.minecraft;

public class class_1542 extends class_1297 {
    private final class_1799 stack;
    private int field_7204;
    private float health = 5;

    public class_1542(class_1937 world, class_1799 stack) {
        super(world);
        this.stack = stack;
    }

    public class_1799 method_6983() {
        return stack;
    }

    @Override
    public void method_5773() {
        if (++field_7204 >= 6000) {
            method_31472();
        }
    }

    public boolean method_64397(class_3218 world, class_1282 source, float amount) {
        health -= amount;
        if (health <= 0) {
            method_31472();
        }
        return true;
    }
}

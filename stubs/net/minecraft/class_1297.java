// Stand-in for Minecraft's Entity: its world and how it is removed.
package net.minecraft;

public class class_1297 {
    private final class_1937 world;
    private class_5529 removalReason;

    public class_1297(class_1937 world) {
        this.world = world;
    }

    public class_1937 method_73183() {
        return world;
    }

    /**
     * Does nothing here, where Minecraft's entity tick runs the base tick.
     */
    public void method_5773() {
    }

    public void method_5768(class_3218 world) {
        removalReason = class_5529.field_26998;
    }

    public void method_5825() {
        method_31472();
    }

    public void method_31472() {
        removalReason = class_5529.field_26999;
    }

    public boolean method_31481() {
        return removalReason != null;
    }

    public class_5529 method_35049() {
        return removalReason;
    }

    public enum class_5529 {
        field_26998, field_26999
    }
}

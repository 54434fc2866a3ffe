// Stand-in for Minecraft's Items: the mace, what its recipe takes, and one other recipe's result.
package net.minecraft;

public final class class_1802 {
    public static final class_1792 field_49814 = new class_1792();
    public static final class_1792 HEAVY_CORE = new class_1792();
    public static final class_1792 BREEZE_ROD = new class_1792();
    public static final class_1792 WIND_CHARGE = new class_1792();
}

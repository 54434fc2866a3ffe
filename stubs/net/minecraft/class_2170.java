// Stand-in for Minecraft's CommandManager helpers.
package net.minecraft;

import java.util.function.Predicate;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;

public final class class_2170 {
    public static final int field_31839 = 2;

    public static LiteralArgumentBuilder<class_2168> method_9247(String name) {
        return new LiteralArgumentBuilder<>(name);
    }

    public static Predicate<class_2168> method_71774(int level) {
        return source -> source.level >= level;
    }
}

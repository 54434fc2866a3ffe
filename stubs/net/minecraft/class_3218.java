// Stand-in for Minecraft's ServerWorld: its saved states, and a tick of its entities.
package net.minecraft;

import java.nio.file.Path;
import java.util.List;

import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 {
    private final class_26 states;

    public class_3218(MinecraftServer server, Path folder) {
        super(server);
        states = new class_26(folder.resolve("data"));
    }

    public class_26 method_17983() {
        return states;
    }

    public void tick() {
        List.copyOf(entities).forEach(class_1297::method_5773);
        entities.removeIf(class_1297::method_31481);
    }
}

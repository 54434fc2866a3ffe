// Stand-in for Minecraft's World: its entities and block entities.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.server.MinecraftServer;

public abstract class class_1937 {
    public static final class_5321<class_1937> field_25179 = new class_5321<>();
    public final List<class_1297> entities = new ArrayList<>();
    public final Map<class_2338, class_2586> blockEntities = new HashMap<>();
    private final MinecraftServer server;

    protected class_1937(MinecraftServer server) {
        this.server = server;
    }

    public MinecraftServer method_8503() {
        return server;
    }

    public class_2586 method_8321(class_2338 pos) {
        return blockEntities.get(pos);
    }

    /**
     * Gives null here; the game's World returns its registry manager.
     */
    public Object method_30349() {
        return null;
    }
}

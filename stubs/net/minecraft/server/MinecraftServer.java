// Stand-in for Minecraft's dedicated server: an Overworld saved under a folder, the Brigadier
// dispatcher that the mods fill, and a console that reads commands from standard input.
package net.minecraft.server;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.file.Path;

import com.mojang.brigadier.CommandDispatcher;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.loader.Knot;
import net.minecraft.class_1937;
import net.minecraft.class_2168;
import net.minecraft.class_3218;
import net.minecraft.class_5321;

public class MinecraftServer {
    private final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();
    private final class_3218 overworld;

    public MinecraftServer(Path folder) throws ReflectiveOperationException, IOException {
        Knot.initMods();
        overworld = new class_3218(this, folder);
        CommandRegistrationCallback.EVENT.listeners.forEach(listener -> listener.register(dispatcher, null, null));
        ServerLifecycleEvents.SERVER_STARTED.listeners.forEach(listener -> listener.onServerStarted(this));
    }

    public class_3218 method_3847(class_5321<class_1937> key) {
        return key == class_1937.field_25179 ? overworld : null;
    }

    /**
     * Runs a command line as a source of the given permission level; returns its feedback or refusal.
     */
    public String run(String line, int level) {
        class_2168 source = new class_2168(this, level);
        try {
            dispatcher.execute(line, source);
            return String.join("\n", source.feedback);
        } catch (IllegalArgumentException e) {
            return e.getMessage();
        }
    }

    public void stop() throws IOException {
        overworld.method_17983().save();
    }

    public static void main(String[] args) throws Exception {
        MinecraftServer server = new MinecraftServer(Path.of("world"));
        BufferedReader console = new BufferedReader(new InputStreamReader(System.in));
        for (String line = console.readLine(); line != null && !line.trim().equals("stop"); line = console.readLine()) {
            System.out.println(server.run(line, 4));
        }
        server.stop();
    }
}

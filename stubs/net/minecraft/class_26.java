// Stand-in for Minecraft's PersistentStateManager: one state per type, read through its codec from
// <id>.json in the world's data folder, and written back there when dirty.
package net.minecraft;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.JsonParser;
import com.mojang.serialization.Codec;

public class class_26 {
    private final Path folder;
    private final Map<class_10741<?>, class_18> states = new HashMap<>();

    public class_26(Path folder) {
        this.folder = folder;
    }

    @SuppressWarnings("unchecked")
    public <T extends class_18> T method_17924(class_10741<T> type) {
        return (T) states.computeIfAbsent(type, key -> {
            // The game instead keeps compressed NBT in <id>.dat and runs data fixers on reading.
            Path file = folder.resolve(type.id() + ".json");
            try {
                return Files.exists(file) ? type.codec().decoder().apply(new JsonParser().parse(Files.readString(file))) : type.constructor().get();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void save() throws IOException {
        Files.createDirectories(folder);
        for (Map.Entry<class_10741<?>, class_18> entry : states.entrySet()) {
            if (entry.getValue().dirty) {
                Files.writeString(folder.resolve(entry.getKey().id() + ".json"), ((Codec) entry.getKey().codec()).encoder().apply(entry.getValue()).toString());
                entry.getValue().dirty = false;
            }
        }
    }
}

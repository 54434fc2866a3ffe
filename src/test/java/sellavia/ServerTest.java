package sellavia;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Path;

import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.function.Executable;
import org.junit.jupiter.api.io.TempDir;

/**
 * Starts the stand-in server, with the mod loaded as the stand-in loader loads it, in a new folder.
 */
abstract class ServerTest {
    @TempDir
    Path folder;
    MinecraftServer server;
    class_3218 world;
    String startLog;

    @BeforeEach
    void start() throws Throwable {
        startLog = log(() -> server = new MinecraftServer(folder));
        world = server.method_3847(class_1937.field_25179);
    }

    /** Runs the action and returns what it logged. */
    static String log(Executable action) throws Throwable {
        PrintStream err = System.err;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setErr(new PrintStream(out, true));
        try {
            action.execute();
        } finally {
            System.setErr(err);
        }
        return out.toString();
    }

    WorldData data() {
        return WorldData.get(server);
    }

    /** A mace carrying the given id, or none for null. */
    static class_1799 mace(String id) {
        class_1799 stack = new class_1799(class_1802.field_49814);
        if (id != null) {
            stack.method_57379(ModComponents.MACE_ID, id);
        }
        return stack;
    }
}

/*
 * Checks that starting registers the MACE_ID component and logs whether saved mace state exists.
 * It also checks that mace reset replies according to the state and needs permission level 2, and
 * that the active id survives a restart through data/sellavia.json.
 */
package sellavia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;

import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;

class StartAndResetTest extends ServerTest {

    @Test
    void startRegistersTheComponentAndLogsTheSavedState() {
        assertSame(ModComponents.MACE_ID, class_7923.field_49658.entries.get(SingularMace.id("mace_id")));
        assertTrue(startLog.contains("Saved mace state: false"), startLog);
    }

    @Test
    void resetAnswersByStateAndNeedsLevelTwo() throws Throwable {
        assertEquals("There is no active Singular Mace.", server.run("mace reset", 4));

        data().setActiveMaceId("a");
        // Level 1 fails the requirement, which the dispatcher reports as unknown, and the id
        // stays.
        assertTrue(server.run("mace reset", 1).startsWith("Unknown or incomplete command"));
        assertEquals("a", data().getActiveMaceId());

        String log = log(() -> assertEquals("The Singular Mace has been reset.", server.run("mace reset", 2)));
        assertTrue(log.contains("Reset Singular Mace UUID: a"), log);
        assertFalse(data().maceExists());
    }

    @Test
    void activeIdIsSavedWithTheWorld() throws Throwable {
        data().setActiveMaceId("a");
        server.stop();
        // start reuses the same folder, so the new server reads what stop saved.
        start();
        assertTrue(startLog.contains("Saved mace state: true"), startLog);
        assertEquals("a", data().getActiveMaceId());

        // A JSON object without the field decodes to no active mace.
        Files.writeString(folder.resolve("data/sellavia.json"), "{}");
        start();
        assertFalse(data().maceExists());
    }
}

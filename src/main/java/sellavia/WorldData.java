/*
 * Persists the one active mace id per server on the Overworld, with an empty string meaning no
 * mace is active. The codec stores it as the optional field activeMaceId, so a save without that
 * field loads as empty. Both setters call method_80 only when the value actually changes.
 */
package sellavia;

import com.mojang.serialization.Codec;

import net.minecraft.class_10741;
import net.minecraft.class_18;
import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.minecraft.server.MinecraftServer;

public class WorldData extends class_18 {

    private String activeMaceId;

    private WorldData() {
        this("");
    }

    private WorldData(String activeMaceId) {
        this.activeMaceId = activeMaceId;
    }

    private static final Codec<WorldData> CODEC =
            Codec.STRING
                    .optionalFieldOf("activeMaceId", "")
                    .codec()
                    .xmap(WorldData::new, WorldData::getActiveMaceId);

    /**
     * Keyed by MOD_ID, with the no-argument constructor giving the empty state and CODEC handling
     * loading and saving.
     */
    private static final class_10741<WorldData> TYPE =
            new class_10741<>(
                    SingularMace.MOD_ID,
                    WorldData::new,
                    CODEC,
                    null
            );

    // The state is stored once per server, on the Overworld.
    public static WorldData get(MinecraftServer server) {
        class_3218 overworld = server.method_3847(class_1937.field_25179);
        // Every MaceManager call goes through here, so none of them can proceed without the
        // Overworld; they get IllegalStateException instead.
        if (overworld == null) {
            throw new IllegalStateException("The Overworld is not available.");
        }

        return overworld.method_17983().method_17924(TYPE);
    }

    public boolean maceExists() {
        return !activeMaceId.isEmpty();
    }

    public String getActiveMaceId() {
        return activeMaceId;
    }

    public void setActiveMaceId(String maceId) {
        // Example: with "abc" stored, setting "abc" again changes nothing and skips method_80.
        if (!activeMaceId.equals(maceId)) {
            activeMaceId = maceId;
            method_80();
        }
    }

    public void resetActiveMace() {
        // Already empty: nothing changes and method_80 is not called.
        if (!activeMaceId.isEmpty()) {
            activeMaceId = "";
            method_80();
        }
    }
}

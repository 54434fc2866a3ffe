/*
 * Entry point: on initialization it logs, loads ModComponents so MACE_ID is registered, runs the
 * tracker and command setup, and on each server start logs whether WorldData holds an active mace
 * id. The id helper puts component keys under the MOD_ID namespace.
 */
package sellavia;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.minecraft.class_2960;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SingularMace implements ModInitializer {
    public static final String MOD_ID = "sellavia";

    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        LOGGER.info("SingularMace has loaded");
        ModComponents.register();
        MaceTracker.register();
        MaceCommands.register();

        ServerLifecycleEvents.SERVER_STARTED.register(server -> {
            WorldData data = WorldData.get(server);
            LOGGER.info("Saved mace state: " + data.maceExists());
        });
    }

    public static class_2960 id(String path) {
        return class_2960.method_60655(MOD_ID, path);
    }
}

/*
 * Registers a server command, literal "mace" with a "reset" child, gated by the
 * class_2170.method_71774 requirement. Running it clears the active mace id stored in WorldData,
 * then tells the source whether anything was active and logs the cleared id. Only the world's
 * record changes; stacks already tagged with that id keep it, and MaceManager.shouldDestroy then
 * treats them as stale because no active id matches them.
 */
package sellavia;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.class_2170;
import net.minecraft.class_2561;

public final class MaceCommands {

    private MaceCommands() {
    }

    public static void register() {
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> dispatcher.register(class_2170.method_9247("mace")
                .requires(class_2170.method_71774(class_2170.field_31839))
                .then(class_2170.method_9247("reset")
                        .executes(context -> {
                            WorldData data = WorldData.get(context.getSource().method_9211());

                            // Read before resetActiveMace, which blanks the field; read
                            // afterwards, the old id would be lost for both the message and the
                            // log.
                            String oldMaceId = data.getActiveMaceId();
                            data.resetActiveMace();

                            if (oldMaceId.isEmpty()) {
                                context.getSource().method_9226(() -> class_2561.method_43470("There is no active Singular Mace."), false);
                            } else {
                                context.getSource().method_9226(() -> class_2561.method_43470("The Singular Mace has been reset."), true);
                                SingularMace.LOGGER.info("Reset Singular Mace UUID: " + oldMaceId);
                            }

                            // Returns 1 whether or not a mace was active.
                            return 1;
                        })
                )
        ));
    }
}

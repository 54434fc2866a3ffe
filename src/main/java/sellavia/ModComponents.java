/*
 * Declares the string-valued MACE_ID component, registered under SingularMace.id("mace_id") and
 * serialized with Codec.STRING; MaceId reads and writes it on stacks.
 */
package sellavia;

import com.mojang.serialization.Codec;

import net.minecraft.class_2378;
import net.minecraft.class_7923;
import net.minecraft.class_9331;

public final class ModComponents {

    public static final class_9331<String> MACE_ID = class_2378.method_10230(
            class_7923.field_49658,
            SingularMace.id("mace_id"),
            class_9331.<String>method_57873()
                    .method_57881(Codec.STRING)
                    .method_57880()
    );

    private ModComponents() {
    }

    /**
     * Only logs, but calling it forces this class to initialize, which runs the MACE_ID
     * registration.
     */
    public static void register() {
        SingularMace.LOGGER.info("Registering Singular Mace components");
    }
}

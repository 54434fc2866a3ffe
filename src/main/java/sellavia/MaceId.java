/*
 * Reads and writes the MACE_ID component on a stack: getId yields an empty string when the
 * component is absent, assignId keeps any existing id, and assignNewId always writes a fresh
 * random UUID string over whatever is there.
 */
package sellavia;

import java.util.UUID;

import net.minecraft.class_1799;

public final class MaceId {

    private MaceId() {
    }

    public static boolean hasId(class_1799 stack) {
        return stack.method_57826(ModComponents.MACE_ID);
    }

    public static String getId(class_1799 stack) {
        return stack.method_58695(ModComponents.MACE_ID, "");
    }

    public static void assignId(class_1799 stack) {
        if (!hasId(stack)) {
            assignNewId(stack);
        }
    }

    public static void assignNewId(class_1799 stack) {
        stack.method_57379(ModComponents.MACE_ID, UUID.randomUUID().toString());
    }
}

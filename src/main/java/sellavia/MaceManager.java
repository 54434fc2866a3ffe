/*
 * Decides which mace stacks are legitimate by comparing the id each stack carries in MACE_ID with
 * the single active id kept in WorldData, where an empty string means no mace is active.
 * Registration tags a stack with a new id and records it; destruction and reset clear the record.
 * The mixins call these methods from crafting, inventory and item-entity hooks, and this class
 * holds no state of its own.
 */
package sellavia;

import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.server.MinecraftServer;

public final class MaceManager {

    private MaceManager() {
    }

    public static boolean hasActiveMace(MinecraftServer server) {
        return WorldData.get(server).maceExists();
    }

    public static boolean isSingularMace(class_1799 stack) {
        return stack.method_31574(class_1802.field_49814) && MaceId.hasId(stack);
    }

    public static boolean isActiveMace(MinecraftServer server, class_1799 stack) {
        if (!isSingularMace(stack)) {
            return false;
        }

        String stackId = MaceId.getId(stack);
        String activeId = WorldData.get(server).getActiveMaceId();

        // The empty check keeps an untagged stack, whose getId is also empty, from matching when
        // nothing is active.
        return !activeId.isEmpty() && activeId.equals(stackId);
    }

    /**
     * Example with active id "abc": an untagged mace gives true, one tagged "abc" false, one
     * tagged "xyz" true. With no active id, only tagged maces give true, so stale tags are purged
     * while untagged maces survive until one is registered.
     */
    public static boolean shouldDestroy(MinecraftServer server, class_1799 stack) {
        if (!stack.method_31574(class_1802.field_49814)) {
            return false;
        }

        String activeId = WorldData.get(server).getActiveMaceId();

        if (activeId.isEmpty()) {
            return MaceId.hasId(stack);
        }

        if (!MaceId.hasId(stack)) {
            return true;
        }

        String stackId = MaceId.getId(stack);
        return !activeId.equals(stackId);
    }

    /**
     * Throws IllegalArgumentException for a non-mace and IllegalStateException if a mace is
     * already active, so callers check hasActiveMace first. The id is written onto the given stack
     * itself, replacing any earlier tag, then read back and stored.
     */
    public static String registerNewMace(MinecraftServer server, class_1799 stack) {
        if (!stack.method_31574(class_1802.field_49814)) {
            throw new IllegalArgumentException("Only a mace can be registered as the Singular Mace.");
        }

        if (hasActiveMace(server)) {
            throw new IllegalStateException("A Singular Mace is already active.");
        }

        MaceId.assignNewId(stack);

        String maceId = MaceId.getId(stack);
        WorldData.get(server).setActiveMaceId(maceId);

        SingularMace.LOGGER.info("Registered the world's mace: " + maceId);
        return maceId;
    }

    /**
     * Ignores any stack that is not the active mace, so hooks can report every removed item or
     * vanished stack without filtering first.
     */
    public static void maceDestroyed(MinecraftServer server, class_1799 stack) {
        if (!isActiveMace(server, stack)) {
            return;
        }

        String destroyedId = MaceId.getId(stack);
        WorldData.get(server).resetActiveMace();

        SingularMace.LOGGER.info("The Singular Mace was destroyed: " + destroyedId);
    }

    /**
     * Clears the record and, unlike the command, logs nothing.
     */
    public static void reset(MinecraftServer server) {
        WorldData.get(server).resetActiveMace();
    }
}

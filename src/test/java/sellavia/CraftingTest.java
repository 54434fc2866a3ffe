/*
 * Crafts heavy core plus breeze rod through a class_1714 handler filled by table, and through a
 * class_8887 grid that craft places in the world for the class_8886 block, on the server and saved
 * data ServerTest sets up. The first mace must carry the active id. Once an id is stored, no
 * second mace may leave the result slot or the crafter. A breeze rod alone gives a wind charge and
 * records no mace.
 */
package sellavia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.class_1542;
import net.minecraft.class_1713;
import net.minecraft.class_1714;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3222;
import net.minecraft.class_8886;
import net.minecraft.class_8887;

import org.junit.jupiter.api.Test;

class CraftingTest extends ServerTest {

    /**
     * Fills grid slots 1 onward in order; filling recomputes slot 0, the result.
     */
    class_1714 table(class_3222 player, class_1792... items) {
        class_1714 handler = new class_1714(player);
        handler.fill(items);
        return handler;
    }

    @Test
    void clickTakesTheFirstMace() {
        class_3222 player = new class_3222(world);
        class_1714 handler = table(player, class_1802.HEAVY_CORE, class_1802.BREEZE_ROD);
        // Taking the result uses up the grid, hence the empty grid slot 1 checked below.
        handler.method_7593(0, 0, class_1713.PICKUP, player);
        assertTrue(MaceManager.isActiveMace(server, handler.cursor));
        assertTrue(handler.method_7611(1).method_7677().method_7960());
    }

    @Test
    void shiftClickMovesTheFirstMaceWithItsId() {
        class_3222 player = new class_3222(world);
        // QUICK_MOVE sends the result to the first empty inventory slot, which is slot 0 for a new
        // player.
        table(player, class_1802.HEAVY_CORE, class_1802.BREEZE_ROD).method_7593(0, 0, class_1713.QUICK_MOVE, player);
        assertTrue(MaceManager.isActiveMace(server, player.method_31548().method_5438(0)));
    }

    @Test
    void secondMaceCannotLeaveTheResultSlot() {
        data().setActiveMaceId("a");
        class_3222 player = new class_3222(world);
        class_1714 handler = table(player, class_1802.HEAVY_CORE, class_1802.BREEZE_ROD);
        // Tries every click type; the one that is neither PICKUP nor QUICK_MOVE swaps with hotbar
        // slot 0 through button 0.
        for (class_1713 action : class_1713.values()) {
            handler.method_7593(0, 0, action, player);
        }
        assertTrue(handler.cursor.method_7960());
        assertTrue(player.method_31548().method_5438(0).method_7960());
        assertFalse(MaceId.hasId(handler.method_7611(0).method_7677()));
        // The heavy core still in grid slot 1 shows the grid was not used up.
        assertTrue(handler.method_7611(1).method_7677().method_31574(class_1802.HEAVY_CORE));
        assertEquals("a", data().getActiveMaceId());
    }

    @Test
    void otherResultIsTakenWithoutId() {
        class_3222 player = new class_3222(world);
        class_1714 handler = table(player, class_1802.BREEZE_ROD);
        handler.method_7593(0, 0, class_1713.PICKUP, player);
        assertTrue(handler.cursor.method_31574(class_1802.WIND_CHARGE));
        assertFalse(data().maceExists());
    }

    /** Fills a crafter with the items and has it craft; returns it. */
    class_8887 craft(class_1792... items) {
        class_8887 crafter = new class_8887();
        for (int i = 0; i < items.length; i++) {
            crafter.grid.set(i, new class_1799(items[i]));
        }
        class_2338 pos = new class_2338(0, 64, 0);
        // Registered at pos so that the block's craft at pos finds this grid.
        world.blockEntities.put(pos, crafter);
        new class_8886().method_54478(new class_2680(), world, pos);
        return crafter;
    }

    @Test
    void crafterPutsOutTheFirstMaceWithTheActiveId() {
        craft(class_1802.HEAVY_CORE, class_1802.BREEZE_ROD);
        // Ticks sweep away ground maces lacking the active id, so one surviving entity shows the
        // output carries it.
        world.tick();
        world.tick();
        assertEquals(1, world.entities.size());
        assertTrue(MaceManager.isActiveMace(server, ((class_1542) world.entities.get(0)).method_6983()));
    }

    @Test
    void crafterMakesNoSecondMace() {
        data().setActiveMaceId("a");
        class_8887 crafter = craft(class_1802.HEAVY_CORE, class_1802.BREEZE_ROD);
        // No output, and grid slot 0 still holds the heavy core.
        assertTrue(world.entities.isEmpty());
        assertTrue(crafter.grid.get(0).method_31574(class_1802.HEAVY_CORE));
    }

    @Test
    void crafterCraftsOtherThingsWithoutId() {
        // An empty grid drops nothing, so the wind charge below is entity 0.
        craft();
        assertTrue(world.entities.isEmpty());
        craft(class_1802.BREEZE_ROD);
        assertTrue(((class_1542) world.entities.get(0)).method_6983().method_31574(class_1802.WIND_CHARGE));
        assertFalse(data().maceExists());
    }
}

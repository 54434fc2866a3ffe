/*
 * Checks that maces with another id or with none are emptied from inventories and removed from the
 * ground on a world tick. The stored id is freed when the active mace itself is killed, passed to
 * method_5825, damaged to zero health, despawned at 6000 ticks, or lost to vanishing at death.
 * Stale copies dying and non-lethal events keep it.
 */
package sellavia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.class_1282;
import net.minecraft.class_1542;
import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_3222;

import org.junit.jupiter.api.Test;

class DestroyTest extends ServerTest {

    @Test
    void tickRemovesStaleMacesOnTheGround() {
        data().setActiveMaceId("a");
        class_1542 active = new class_1542(world, mace("a"));
        class_1542 other = new class_1542(world, new class_1799(class_1802.BREEZE_ROD));
        world.entities.addAll(List.of(active, other, new class_1542(world, mace("b")), new class_1542(world, mace(null))));
        world.tick();
        // Mace b and the id-less mace are gone; the active mace and the breeze rod stay, in their
        // order.
        assertEquals(List.of(active, other), world.entities);

        // After the reset, mace a is stale too, so only the breeze rod survives.
        data().resetActiveMace();
        world.tick();
        assertEquals(List.of(other), world.entities);
    }

    @Test
    void destroyingTheActiveMaceFreesTheSlot() {
        // The four ends are method_5768, method_5825, 5 damage against class_1542's 5 health, and
        // 6000 ticks reaching its despawn age.
        List<Consumer<class_1542>> ends = List.of(
                entity -> entity.method_5768(world),
                class_1542::method_5825,
                entity -> entity.method_64397(world, new class_1282(), 5),
                entity -> {
                    for (int i = 0; i < 6000; i++) {
                        entity.method_5773();
                    }
                });
        for (Consumer<class_1542> end : ends) {
            // Set again each round because every end frees the id.
            data().setActiveMaceId("a");
            end.accept(new class_1542(world, mace("a")));
            assertFalse(data().maceExists());
        }
    }

    @Test
    void staleCopiesAndNonLethalEndsKeepTheId() {
        data().setActiveMaceId("a");
        new class_1542(world, mace("b")).method_5768(world);
        class_1542 active = new class_1542(world, mace("a"));
        active.method_64397(world, new class_1282(), 1);
        // Called directly, method_31472 keeps the id, though method_5825 reaches it in class_1297.
        active.method_31472();
        active.method_5773();
        assertEquals("a", data().getActiveMaceId());
    }

    @Test
    void inventoryUpdateEmptiesStaleMaces() {
        data().setActiveMaceId("a");
        class_1661 inventory = new class_3222(world).method_31548();
        List<class_1799> stacks = List.of(mace("a"), mace("b"), mace(null), new class_1799(class_1802.BREEZE_ROD));
        for (int i = 0; i < stacks.size(); i++) {
            inventory.method_5447(i, stacks.get(i));
        }
        inventory.method_7381();
        assertEquals(stacks.get(0), inventory.method_5438(0));
        assertTrue(inventory.method_5438(1).method_7960());
        assertTrue(inventory.method_5438(2).method_7960());
        assertEquals(stacks.get(3), inventory.method_5438(3));
    }

    @Test
    void activeMaceVanishingOnDeathFreesTheSlot() {
        data().setActiveMaceId("a");
        class_3222 player = new class_3222(world);
        player.method_31548().method_5447(0, mace("a"));
        // This death step removes only vanishing stacks, so the unmarked active mace stays.
        player.method_7293();
        assertTrue(data().maceExists());

        player.method_31548().method_5438(0).vanishing = true;
        player.method_7293();
        assertFalse(data().maceExists());
    }
}

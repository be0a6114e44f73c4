/*
 * Drives the tome item through Game and Loader with one player at (0.5, 64, 0.5) in a world solid
 * below y 64. Each test arranges the inventory or the tome's saved locations, plays typed lines
 * through act, then checks the lines gathered in told, slot counts and position.
 */
package sydatra;

import static org.junit.jupiter.api.Assertions.*;
import static sydatra.GoldboundTeleportTome.GoldboundTeleportTome_ITEM;
import static sydatra.item.GoldboundTeleportTomeItem.*;

import host.*;
import java.util.*;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class GoldboundTeleportTomeTest {
	final class_3222 player = new class_3222(new class_1937());
	/**
	 * Aliases the player's message list, so tests read each sent line by its index in order.
	 */
	final List<String> told = player.messages;
	final List<class_1799> slots = player.method_31548().slots;
	final class_1799 tome = new class_1799(GoldboundTeleportTome_ITEM);

	void act(String... lines) {
		for (String line : lines) {
			// Game.act ticks the player ten times after each line, so a six-tick swing finishes
			// within one call.
			Game.act(player, line);
		}
	}

	void save(int x, int y) {
		addLocation(tome, "At " + x, new class_2338(x, y, 0), "minecraft:overworld");
	}

	@Test
	void startRegistersTheTomeInTheToolsTabAndTheCommand() {
		assertSame(GoldboundTeleportTome_ITEM, class_7923.field_41178.entries().get(class_2960.method_60655("goldbound-teleport-tome", "goldbound_teleport_tome")));
		assertEquals(1, GoldboundTeleportTome_ITEM.maxCount);
		assertTrue(GoldboundTeleportTome_ITEM.method_7886(tome));
		assertEquals(List.of(GoldboundTeleportTome_ITEM), Loader.TOOLS.items);
		act("/goldbound-teleport 1");
		assertEquals(List.of("[chat] §cYou must be holding the Goldbound Teleport Tome!"), told);
	}

	@Test
	void aSwingAtABlockSavesItOnceWithTheTomeInEitherHand() {
		slots.set(0, tome);
		// The last look aims up at y 80, where nothing is solid, so only the first two swings
		// save.
		act("look 3.5 64 0.5", "swing", "look 0.5 64 -2.5", "swing", "look 0.5 80 0.5", "swing");
		// List.set returns the old element, so this moves the tome from slot 0 to the off hand.
		slots.set(class_1661.OFF_HAND, slots.set(0, class_1799.EMPTY));
		act("look 3.5 64 0.5", "swing");
		slots.set(class_1661.OFF_HAND, class_1799.EMPTY);
		act("swing");
		assertEquals(List.of("[action bar] §aLocation saved: Location 1 at 3, 63, 0", "[action bar] §aLocation saved: Location 2 at 0, 63, -3",
				"[action bar] §aLocation saved: Location 3 at 3, 63, 0"), told);
		assertEquals("minecraft:overworld", getLocations(tome).method_10602(0).get().method_10558("Dimension").get());
	}

	@Test
	void useListsTheLocationsWithTheirCost() {
		slots.set(0, tome);
		act("use");
		save(250, 63);
		save(3, 63);
		act("use");
		assertTrue(told.get(0).startsWith("[chat] §eNo locations saved."));
		assertEquals("[chat] §e1. §fAt 250 §7(250, 63, 0) §6- 3 gold", told.get(2));
		assertEquals("[chat] §e2. §fAt 3 §7(3, 63, 0) §6- 1 gold", told.get(3));
	}

	@Test
	void teleportTakesTheGoldFromTheLowestSlotsFirst() throws Exception {
		slots.set(0, tome);
		save(250, 63);
		act("give minecraft:gold_ingot 2", "/goldbound-teleport 1");
		assertEquals("[chat] §cNot enough gold! Need 3 gold ingots for 249 blocks.", told.get(0));
		assertEquals(List.of(2, 0.5), List.of(slots.get(1).method_7947(), player.method_23317()));
		act("give minecraft:gold_ingot 2", "/goldbound-teleport 1");
		assertEquals("[chat] §aTeleported to At 250 for 3 gold!", told.get(2));
		assertEquals(List.of(250.5, 64.0, 0.5), List.of(player.method_23317(), player.method_23318(), player.method_23321()));
		save(250, 9);
		addLocation(tome, "", new class_2338(250, 63, 0), "minecraft:the_nether");
		// Index 0, the location inside the ground, the nether one and index 4 each repeat the
		// message at told.get(1) and take no gold.
		act("/goldbound-teleport 0", "/goldbound-teleport 2", "/goldbound-teleport 3", "/goldbound-teleport 4");
		assertEquals(Collections.nCopies(4, told.get(1)), told.subList(3, 7));
		// Slots 1 and 2 held 2 ingots each; the 3 paid emptied slot 1 first, leaving 1 in slot 2.
		assertEquals(List.of(0, 1), List.of(slots.get(1).method_7947(), slots.get(2).method_7947()));
		class_2168 console = new class_2168(null);
		Loader.DISPATCHER.execute("goldbound-teleport 1", console);
		assertEquals(List.of("§cError executing teleport command: A player is required to run this command here"), console.errors);
	}

	@Test
	void removeLocationShiftsTheRestAndIgnoresAnIndexOutOfRange() {
		save(1, 63);
		save(2, 63);
		// Removing index 0 shifts At 2 down to index 0, so index 1 is then out of range and
		// changes nothing.
		removeLocation(tome, 0);
		removeLocation(tome, 1);
		assertEquals(List.of("At 2"), getLocations(tome).stream().map(location -> ((class_2487) location).method_10558("Name").get()).toList());
	}
}

// Stands in for Minecraft's PlayerInventory.
package net.minecraft;

import java.util.*;

public class class_1661 {
	public static final int OFF_HAND = 36;
	public final List<class_1799> slots = new ArrayList<>(Collections.nCopies(OFF_HAND + 1, class_1799.EMPTY));

	public int method_5439() {
		return slots.size();
	}

	public class_1799 method_5438(int slot) {
		return slots.get(slot);
	}

	/**
	 * Never merges into matching stacks, unlike the game.
	 */
	public void insert(class_1799 stack) {
		for (int slot = 0; slot < OFF_HAND; slot++) {
			if (slots.get(slot).method_7947() <= 0) {
				slots.set(slot, stack);
				return;
			}
		}
	}
}

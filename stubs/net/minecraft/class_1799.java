// Stands in for Minecraft's ItemStack.
package net.minecraft;

import java.util.*;

public class class_1799 {
	public static final class_1799 EMPTY = new class_1799(null, 0);
	private final class_1792 item;
	private int count;
	private final Map<class_9331<?>, Object> components = new HashMap<>();

	public class_1799(class_1792 item) {
		this(item, 1);
	}

	public class_1799(class_1792 item, int count) {
		this.item = item;
		this.count = count;
	}

	public class_1792 method_7909() {
		return item;
	}

	public int method_7947() {
		return count;
	}

	public void method_7934(int amount) {
		count -= amount;
	}

	@SuppressWarnings("unchecked")
	public <T> T method_58695(class_9331<T> type, T fallback) {
		return (T) components.getOrDefault(type, fallback);
	}

	/**
	 * Returns nothing; the game's set returns the previous value.
	 */
	public <T> void method_57379(class_9331<T> type, T value) {
		components.put(type, value);
	}
}

// Stands in for Minecraft's NbtCompound.
package net.minecraft;

import java.util.*;

public class class_2487 implements class_2520 {
	private final Map<String, Object> entries = new HashMap<>();

	public Optional<String> method_10558(String key) {
		return get(key, String.class);
	}

	/**
	 * Matches only a stored Integer; Minecraft also converts other numeric tags.
	 */
	public Optional<Integer> method_10550(String key) {
		return get(key, Integer.class);
	}

	public Optional<class_2499> method_10554(String key) {
		return get(key, class_2499.class);
	}

	private <T> Optional<T> get(String key, Class<T> type) {
		return Optional.ofNullable(entries.get(key)).filter(type::isInstance).map(type::cast);
	}

	public void method_10582(String key, String value) {
		entries.put(key, value);
	}

	public void method_10569(String key, int value) {
		entries.put(key, value);
	}

	public void method_10566(String key, class_2520 value) {
		entries.put(key, value);
	}

	public class_2487 method_10707() {
		class_2487 copy = new class_2487();
		entries.forEach((key, value) -> copy.entries.put(key, value instanceof class_2520 nbt ? nbt.method_10707() : value));
		return copy;
	}
}

// Stands in for Minecraft's Registry.
package net.minecraft;

import java.util.Map;

public interface class_2378<T> {
	static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T value) {
		// Overwrites duplicates; game throws.
		registry.entries().put(key.method_29177(), value);
		return value;
	}

	Map<class_2960, T> entries();
}

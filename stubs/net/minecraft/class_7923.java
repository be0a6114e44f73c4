// Stands in for Minecraft's Registries.
package net.minecraft;

import java.util.*;

public class class_7923 {
	private static final Map<class_2960, class_1792> ITEMS = new HashMap<>();
	public static final class_2378<class_1792> field_41178 = () -> ITEMS;
}

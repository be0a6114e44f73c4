// Stands in for Minecraft's NbtList.
package net.minecraft;

import java.util.*;

public class class_2499 extends ArrayList<class_2520> implements class_2520 {
	public Optional<class_2487> method_10602(int index) {
		return index < size() && get(index) instanceof class_2487 compound ? Optional.of(compound) : Optional.empty();
	}

	public class_2499 method_10707() {
		class_2499 copy = new class_2499();
		forEach(element -> copy.add(element.method_10707()));
		return copy;
	}
}

// Stands in for Minecraft's HitResult.
package net.minecraft;

public abstract class class_239 {
	private final class_240 type;

	/**
	 * Takes the type here; Minecraft's constructor takes a position.
	 */
	protected class_239(class_240 type) {
		this.type = type;
	}

	public class_240 method_17783() {
		return type;
	}

	public enum class_240 {
		field_1333, field_1332, field_1331
	}
}

// Stands in for Minecraft's World.
package net.minecraft;

public class class_1937 {
	public boolean field_9236;

	/**
	 * Plays no sound, unlike the game's playSound.
	 */
	public void method_43128(class_1657 source, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
	}

	public class_5321<class_1937> method_27983() {
		return new class_5321<>(class_2960.method_60655("minecraft", "overworld"));
	}

	public boolean isSolid(class_2338 pos) {
		return pos.method_10264() < 64;
	}
}

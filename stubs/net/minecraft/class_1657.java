// Stands in for Minecraft's PlayerEntity.
package net.minecraft;

import java.util.*;

public abstract class class_1657 {
	public float field_6251;
	public final List<String> messages = new ArrayList<>();
	private final class_1937 world;
	private final class_1661 inventory = new class_1661();
	private double x = 0.5, y = 64, z = 0.5;
	private class_243 look = new class_243(0, 0, 1);
	private int swingTicks = 6;

	protected class_1657(class_1937 world) {
		this.world = world;
	}

	/**
	 * Main hand always reads slot 0; the game reads the selected hotbar slot.
	 */
	public class_1799 method_5998(class_1268 hand) {
		return inventory.method_5438(hand == class_1268.field_5808 ? 0 : class_1661.OFF_HAND);
	}

	public void method_7353(class_2561 message, boolean overlay) {
		String line = (overlay ? "[action bar] " : "[chat] ") + message.getString();
		messages.add(line);
		System.out.println(line);
	}

	public class_1661 method_31548() {
		return inventory;
	}

	public void swing() {
		swingTicks = -1;
	}

	// A swing lasts 6 ticks.
	public void method_5773() {
		swingTicks = Math.min(swingTicks + 1, 6);
		field_6251 = swingTicks < 6 ? swingTicks / 6F : 0;
	}

	public class_1937 method_37908() {
		return world;
	}

	public class_243 method_19538() {
		return new class_243(x, y, z);
	}

	public double method_23317() {
		return x;
	}

	public double method_23318() {
		return y;
	}

	public double method_23321() {
		return z;
	}

	public void lookAt(double x, double y, double z) {
		double dx = x - this.x, dy = y - this.y - 1.62, dz = z - this.z, length = Math.sqrt(dx * dx + dy * dy + dz * dz);
		look = new class_243(dx / length, dy / length, dz / length);
	}

	// Like the game's, a miss is still a block result, at the ray's end.
	public class_239 method_5745(double maxDistance, float tickDelta, boolean includeFluids) {
		class_2338 pos = null;
		for (double distance = 0; distance <= maxDistance; distance += 0.01) {
			pos = new class_2338((int) Math.floor(x + look.field_1352 * distance), (int) Math.floor(y + 1.62 + look.field_1351 * distance), (int) Math.floor(z + look.field_1350 * distance));
			if (world.isSolid(pos)) {
				return new class_3965(class_239.class_240.field_1332, pos);
			}
		}
		return new class_3965(class_239.class_240.field_1333, pos);
	}

	/**
	 * Only refuses a target inside a solid block; the game's teleport also lowers the target onto
	 * the ground below.
	 */
	public boolean method_6082(double x, double y, double z, boolean particles) {
		if (world.isSolid(new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)))) {
			return false;
		}
		this.x = x;
		this.y = y;
		this.z = z;
		return true;
	}
}

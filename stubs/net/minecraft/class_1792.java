// Stands in for Minecraft's Item.
package net.minecraft;

public class class_1792 {
	public final int maxCount;
	private final class_5321<class_1792> key;

	public class_1792(class_1793 settings) {
		maxCount = settings.maxCount;
		key = settings.key;
	}

	/**
	 * Always false; the game's default glints when the stack is enchanted.
	 */
	public boolean method_7886(class_1799 stack) {
		return false;
	}

	public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
		return class_1269.field_5811;
	}

	public class_1799 method_7854() {
		return new class_1799(this);
	}

	public String toString() {
		return key.method_29177().toString();
	}

	public static class class_1793 {
		private int maxCount = 64;
		private class_5321<class_1792> key;

		public class_1793 method_7889(int maxCount) {
			this.maxCount = maxCount;
			return this;
		}

		public class_1793 method_63686(class_5321<class_1792> key) {
			this.key = key;
			return this;
		}
	}
}

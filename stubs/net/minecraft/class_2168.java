// Stands in for Minecraft's ServerCommandSource.
package net.minecraft;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.*;

public class class_2168 {
	public final List<String> errors = new ArrayList<>();
	private final class_3222 player;

	public class_2168(class_3222 player) {
		this.player = player;
	}

	public class_3222 method_9207() throws CommandSyntaxException {
		if (player == null) {
			throw new CommandSyntaxException("A player is required to run this command here");
		}
		return player;
	}

	/**
	 * Records the error text; the game sends it to the source.
	 */
	public void method_9213(class_2561 message) {
		errors.add(message.getString());
		System.out.println("[error] " + message.getString());
	}
}

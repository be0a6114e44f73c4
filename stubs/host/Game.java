// Stands in for Minecraft's server: one player in a flat world, played by typed lines.
package host;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.Scanner;
import net.minecraft.*;

public class Game {
	public static void play() {
		class_3222 player = new class_3222(new class_1937());
		Scanner input = new Scanner(System.in);
		while (input.hasNextLine()) {
			act(player, input.nextLine().trim());
		}
	}

	// Does what a typed line says, then ticks the player as the game would.
	public static void act(class_3222 player, String line) {
		class_1661 inventory = player.method_31548();
		String[] words = line.split(" +");
		try {
			switch (words[0]) {
				case "give" -> {
					String[] id = words[1].split(":");
					class_1792 item = class_7923.field_41178.entries().get(class_2960.method_60655(id[0], id[1]));
					// Splits the count into stacks no larger than the item's max; the game's give
					// drops what the inventory cannot hold, while these stacks are then lost.
					for (int left = words.length > 2 ? Integer.parseInt(words[2]) : 1; left > 0; left -= item.maxCount) {
						inventory.insert(new class_1799(item, Math.min(left, item.maxCount)));
					}
				}
				case "pos", "look" -> {
					double x = Double.parseDouble(words[1]), y = Double.parseDouble(words[2]), z = Double.parseDouble(words[3]);
					if (words[0].equals("pos")) {
						player.method_6082(x, y, z, false);
					} else {
						player.lookAt(x, y, z);
					}
				}
				case "swing" -> player.swing();
				case "use" -> player.method_5998(class_1268.field_5808).method_7909().method_7836(player.method_37908(), player, class_1268.field_5808);
				default -> Loader.DISPATCHER.execute(line.replaceFirst("^/", ""), new class_2168(player));
			}
		} catch (Exception e) {
			System.out.println(e instanceof CommandSyntaxException ? e.getMessage() : "Cannot do '" + line + "'");
		}
		for (int tick = 0; tick < 10; tick++) {
			player.method_5773();
		}
	}
}

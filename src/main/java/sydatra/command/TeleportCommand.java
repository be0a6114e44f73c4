/*
 * Defines the /goldbound-teleport command, which takes a location number as shown in the tome's
 * chat list. It finds the tome in the sender's hands and passes that stack to
 * GoldboundTeleportTomeItem.teleportToLocation. It returns 1 only on success and 0 for every
 * failure, including exceptions, so feedback comes either from here or from teleportToLocation.
 */
package sydatra.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.context.CommandContext;

import sydatra.GoldboundTeleportTome;
import sydatra.item.GoldboundTeleportTomeItem;

import net.minecraft.class_1268;
import net.minecraft.class_1799;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_7157;

public class TeleportCommand {
    public static void register(CommandDispatcher<class_2168> dispatcher, class_7157 registryAccess) {
        // The parser accepts 0, but after the shift below it becomes -1, which teleportToLocation
        // rejects as out of range.
        dispatcher.register(class_2170.method_9247("goldbound-teleport")
            .then(class_2170.method_9244("index", IntegerArgumentType.integer(0))
                .executes(TeleportCommand::execute)));
    }

    private static int execute(CommandContext<class_2168> context) {
        try {
            // If this call throws, the catch below reports the exception message through the
            // command source instead of crashing the command.
            class_3222 player = context.getSource().method_9207();
            // The location list is shown numbered from 1
            int index = IntegerArgumentType.getInteger(context, "index") - 1;
            
            // Look for the tome in either hand
            class_1799 mainHand = player.method_5998(class_1268.field_5808);
            class_1799 offHand = player.method_5998(class_1268.field_5810);
            
            class_1799 tomeStack = null;
            // The main hand is checked first, so when both hands hold a tome, the main-hand stack
            // is the one read and used.
            if (mainHand.method_7909() == GoldboundTeleportTome.GoldboundTeleportTome_ITEM) {
                tomeStack = mainHand;
            } else if (offHand.method_7909() == GoldboundTeleportTome.GoldboundTeleportTome_ITEM) {
                tomeStack = offHand;
            }
            
            if (tomeStack == null) {
                player.method_7353(class_2561.method_43470("§cYou must be holding the Goldbound Teleport Tome!"), false);
                return 0;
            }

            // When gold is short, the player gets both the specific message from
            // teleportToLocation and this generic one.
            if (GoldboundTeleportTomeItem.teleportToLocation(tomeStack, index, player)) {
                // Success message is handled in teleportToLocation method
                return 1;
            } else {
                player.method_7353(class_2561.method_43470("§cFailed to teleport. Check location index and gold requirements."), false);
                return 0;
            }

        } catch (Exception e) {
            // Reports through the command source rather than player chat, because the player may
            // never have been obtained.
            context.getSource().method_9213(class_2561.method_43470("§cError executing teleport command: " + e.getMessage()));
            return 0;
        }
    }
}

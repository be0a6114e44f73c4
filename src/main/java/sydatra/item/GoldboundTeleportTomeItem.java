/*
 * Implements the tome item, which stores a list of locations in the stack's custom data under
 * "Locations", each entry a compound with Name, X, Y, Z and Dimension. Using the item on the
 * server prints the list along with each entry's gold cost. addLocation and removeLocation edit
 * the list, and teleportToLocation moves a server player to an entry, charging one gold ingot for
 * every started 100 blocks of straight-line distance. Reads fall back to defaults instead of
 * failing: a missing list is treated as empty, missing coordinates as 0, a missing name as
 * "Unknown Location" and a missing dimension as "minecraft:overworld".
 */
package sydatra.item;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

public class GoldboundTeleportTomeItem extends class_1792 {
    /**
     * All methods share these keys; renaming one makes data already saved on stacks unreadable
     * under the new key.
     */
    private static final String LOCATIONS_KEY = "Locations";
    private static final String NAME_KEY = "Name";
    private static final String X_KEY = "X";
    private static final String Y_KEY = "Y";
    private static final String Z_KEY = "Z";
    private static final String DIMENSION_KEY = "Dimension";

    public GoldboundTeleportTomeItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public boolean method_7886(class_1799 stack) {
        return true; // Makes the item glow
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        
        if (!world.field_9236) { // Server side only
            showLocationsInChat(stack, user);
        }
        
        return class_1269.field_5812;
    }

    private void showLocationsInChat(class_1799 stack, class_1657 player) {
        class_2499 locations = getLocations(stack);
        
        if (locations.isEmpty()) {
            player.method_7353(class_2561.method_43470("§eNo locations saved. Left-click blocks while holding the tome to save locations."), false);
            return;
        }
        
        player.method_7353(class_2561.method_43470("§6=== Goldbound Teleport Tome Locations ==="), false);
        
        for (int i = 0; i < locations.size(); i++) {
            // A missing entry becomes an empty compound, so it is listed as "Unknown Location" at
            // (0, 0, 0).
            class_2487 location = locations.method_10602(i).orElse(new class_2487());
            String name = location.method_10558(NAME_KEY).orElse("Unknown Location");
            int x = location.method_10550(X_KEY).orElse(0);
            int y = location.method_10550(Y_KEY).orElse(0);
            int z = location.method_10550(Z_KEY).orElse(0);
            
            // Calculate gold cost for this location
            class_243 currentPos = player.method_19538();
            // This must match the formula in teleportToLocation, or the listed cost will differ
            // from the cost actually charged. The distance is measured to the stored block
            // coordinates, not to the landing point used by the teleport.
            double distance = Math.sqrt(Math.pow(x - currentPos.field_1352, 2) + 
                                      Math.pow(y - currentPos.field_1351, 2) + 
                                      Math.pow(z - currentPos.field_1350, 2));
            // For example, 250 blocks gives ceil(2.5) = 3 gold, exactly 100 gives 1, and standing
            // on the spot gives 0.
            int goldCost = (int) Math.ceil(distance / 100.0);
            
            // The list is numbered from i + 1, matching the one subtracted in TeleportCommand.
            String message = "§e" + (i + 1) + ". §f" + name + " §7(" + x + ", " + y + ", " + z + ") §6- " + goldCost + " gold";
            player.method_7353(class_2561.method_43470(message), false);
        }
        
        player.method_7353(class_2561.method_43470("§aUse '/goldbound-teleport <number>' to teleport to a location."), false);
    }

    /**
     * Appends without checking for duplicates and does not validate the dimension string. The
     * whole compound is then stored back as new custom data, so the updated list reaches the
     * stack.
     */
    public static void addLocation(class_1799 stack, String name, class_2338 pos, String dimension) {
        class_9279 customData = stack.method_58695(class_9334.field_49628, class_9279.field_49302);
        class_2487 nbt = customData.method_57461();
        class_2499 locations = nbt.method_10554(LOCATIONS_KEY).orElse(new class_2499());
        
        class_2487 location = new class_2487();
        location.method_10582(NAME_KEY, name);
        location.method_10569(X_KEY, pos.method_10263());
        location.method_10569(Y_KEY, pos.method_10264());
        location.method_10569(Z_KEY, pos.method_10260());
        location.method_10582(DIMENSION_KEY, dimension);
        
        locations.add(location);
        nbt.method_10566(LOCATIONS_KEY, locations);
        
        stack.method_57379(class_9334.field_49628, class_9279.method_57456(nbt));
    }

    public static class_2499 getLocations(class_1799 stack) {
        class_9279 customData = stack.method_58695(class_9334.field_49628, class_9279.field_49302);
        class_2487 nbt = customData.method_57461();
        return nbt.method_10554(LOCATIONS_KEY).orElse(new class_2499());
    }

    /**
     * An out-of-range index is silently ignored and leaves the stack untouched.
     */
    public static void removeLocation(class_1799 stack, int index) {
        class_9279 customData = stack.method_58695(class_9334.field_49628, class_9279.field_49302);
        class_2487 nbt = customData.method_57461();
        class_2499 locations = nbt.method_10554(LOCATIONS_KEY).orElse(new class_2499());
        
        if (index >= 0 && index < locations.size()) {
            locations.remove(index);
            nbt.method_10566(LOCATIONS_KEY, locations);
            stack.method_57379(class_9334.field_49628, class_9279.method_57456(nbt));
        }
    }

    /**
     * Checks run in this order: server player, index in range, same dimension, enough gold,
     * teleport. Gold is only taken after the teleport succeeds. All early returns except the gold
     * check return false without sending a message.
     */
    public static boolean teleportToLocation(class_1799 stack, int index, class_1657 player) {
        if (!(player instanceof class_3222)) {
            return false;
        }
        class_3222 serverPlayer = (class_3222) player;
        
        class_2499 locations = getLocations(stack);
        if (index < 0 || index >= locations.size()) {
            return false;
        }

        class_2487 location = locations.method_10602(index).orElse(new class_2487());
        int x = location.method_10550(X_KEY).orElse(0);
        int y = location.method_10550(Y_KEY).orElse(0);
        int z = location.method_10550(Z_KEY).orElse(0);
        String dimension = location.method_10558(DIMENSION_KEY).orElse("minecraft:overworld");
        // The stored string must equal the current world's identifier exactly, so a location saved
        // in another dimension can never be reached from here.
        if (!dimension.equals(player.method_37908().method_27983().method_29177().toString())) {
            return false;
        }

        // Calculate distance from current position to target
        class_243 currentPos = player.method_19538();
        double distance = Math.sqrt(Math.pow(x - currentPos.field_1352, 2) + 
                                  Math.pow(y - currentPos.field_1351, 2) + 
                                  Math.pow(z - currentPos.field_1350, 2));

        // Calculate gold cost (1 gold per 100 blocks)
        int goldCost = (int) Math.ceil(distance / 100.0);
        
        // Check if player has enough gold in inventory
        int goldCount = 0;
        // Sums ingots across every inventory slot. For example, stacks of 2 and 5 cover a cost of
        // 6.
        for (int i = 0; i < player.method_31548().method_5439(); i++) {
            class_1799 invStack = player.method_31548().method_5438(i);
            if (invStack.method_7909() == class_1802.field_8695) { // Gold ingot
                goldCount += invStack.method_7947();
            }
        }

        if (goldCount < goldCost) {
            player.method_7353(class_2561.method_43470("§cNot enough gold! Need " + goldCost + " gold ingots for " + (int)distance + " blocks."), false);
            return false;
        }
        
        // Teleport the player (server side)
        if (!serverPlayer.method_6082(x + 0.5, y + 1, z + 0.5, true)) {
            return false;
        }

        // Remove gold from inventory
        int goldToRemove = goldCost;
        // Takes ingots from the lowest slots first. Because goldCount was at least goldCost, the
        // loop drains goldToRemove to 0; a cost of 0 skips the loop entirely.
        for (int i = 0; i < player.method_31548().method_5439() && goldToRemove > 0; i++) {
            class_1799 invStack = player.method_31548().method_5438(i);
            if (invStack.method_7909() == class_1802.field_8695) {
                int removeCount = Math.min(goldToRemove, invStack.method_7947());
                invStack.method_7934(removeCount);
                goldToRemove -= removeCount;
            }
        }

        // Play success sound
        player.method_37908().method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), 
                class_3417.field_14879,
                class_3419.field_15248, 1.0f, 1.0f);
        
        player.method_7353(class_2561.method_43470("§aTeleported to " + location.method_10558(NAME_KEY).orElse("Unknown Location") + " for " + goldCost + " gold!"), false);
        
        return true;
    }

    @Override
    public class_1799 method_7854() {
        return new class_1799(this);
    }
}

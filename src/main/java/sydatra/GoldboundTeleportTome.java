/*
 * Sets up the mod at startup. It builds an identifier and registry key from MOD_ID, then creates
 * and registers the tome through registerItem. It adds the tome to one item-group listing and
 * hooks TeleportCommand into command registration. The registered instance is kept in a public
 * static field that the command compares held stacks against, so that comparison only works once
 * onInitialize has run.
 */
package sydatra;

import sydatra.command.TeleportCommand;
import sydatra.item.GoldboundTeleportTomeItem;

import java.util.function.Function;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GoldboundTeleportTome implements ModInitializer {
	public static final String MOD_ID = "goldbound-teleport-tome";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
	/**
	 * Stays null until onInitialize assigns the registered item.
	 */
	public static class_1792 GoldboundTeleportTome_ITEM;

	@Override
	public void onInitialize() {
		LOGGER.info("Initializing Goldbound Teleport Tome Mod!");
		// The namespace keeps the hyphens, while the path is lowercased with hyphens turned into
		// underscores: "goldbound-teleport-tome" becomes "goldbound_teleport_tome".
		class_2960 itemId = class_2960.method_60655(MOD_ID, MOD_ID.toLowerCase().replace("-","_"));
        class_5321<class_1792> itemKey = class_5321.method_29179(class_7924.field_41197, itemId);
		// A stack size of 1 is set both on the settings passed in and again inside the factory, so
		// changing only one of them has no effect.
		GoldboundTeleportTome_ITEM = registerItem(itemKey, settings -> new GoldboundTeleportTomeItem(settings.method_7889(1)),
				new class_1792.class_1793().method_63686(itemKey).method_7889(1));

		ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).register((entries) -> {
			entries.method_45421(GoldboundTeleportTome_ITEM);
		});

		// Register the teleport command
		CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
			TeleportCommand.register(dispatcher, registryAccess);
		});
	}

	/**
	 * Applies the key to the settings before the factory builds the item, then registers the item
	 * under that same key and returns the result of registration.
	 */
	private static <T extends class_1792> T registerItem(class_5321<class_1792> key, Function<class_1792.class_1793, T> factory, class_1792.class_1793 settings) {
        T item = factory.apply(settings.method_63686(key));
        return class_2378.method_39197(class_7923.field_41178, key, item);
    }
}

/*
 * Client entry point whose initializer does nothing.
 */
package sydatra;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class GoldboundTeleportTomeClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
	}
}

package sydatra;

import host.Loader;
import org.junit.platform.launcher.*;

// Loads the mod before any test class loads a net.minecraft class.
public class BootListener implements LauncherSessionListener {
	public void launcherSessionOpened(LauncherSession session) {
		try {
			Loader.boot();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}

// Stand-in for Fabric Loader's JUnit support (not the real code): launches the mod once before the tests.
package net.fabricmc.loader.impl.launch.knot;

import org.junit.platform.launcher.*;

public class KnotTestSession implements LauncherSessionListener {
    @Override public void launcherSessionOpened(LauncherSession session) {
        try { KnotClient.launch(); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
    }
}

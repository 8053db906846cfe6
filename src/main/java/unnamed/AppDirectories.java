package unnamed;

import java.io.File;

/** The app's data and cache directories, recorded by the start's warm-up (TldListLoader / PreferencesInitializer kind 0). */
public final class AppDirectories {
    public static volatile File dataDir;
    public static volatile File cacheDir;

    private AppDirectories() {
    }
}

// The ad-block filter-list states' file context: ServiceFactory4 kind 17 builds it from the app's named directories
// (a Koin single that kind 14 hands to UpdateScheduler); StatesSaver reads fileCacheProvider.file(name) and locks mutex
// so that two saves never write states.json at once.
package unnamed;

import java.io.File;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

public final class StatesContext {
    public final Directories fileCacheProvider;
    public final Mutex mutex = MutexKt.Mutex(false);

    public StatesContext(FileDirectoryProvider directories) {
        this.fileCacheProvider = new Directories(directories);
    }

    /** The named directories under the name StatesSaver calls them by: file(name) = getDirectory(name). */
    public static final class Directories {
        public final FileDirectoryProvider directories;

        public Directories(FileDirectoryProvider directories) {
            this.directories = directories;
        }

        public File file(String name) {
            return directories.getDirectory(name);
        }
    }
}

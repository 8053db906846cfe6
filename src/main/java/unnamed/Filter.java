// The ad-block filter bean (FactoryDefinitionA kind 23; ModuleLoader binds it under FilterSource): the settings (mainPreference)
// and the app's file directories that BadTokensWriter reads, and the lock it writes the bad-token list under.
package unnamed;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

public final class Filter implements FilterSource {
    public final ConfigSource mainPreference;
    public final j63 directories;
    public final Mutex mutex = MutexKt.Mutex(false);

    public Filter(ConfigSource mainPreference, j63 directories) {
        this.mainPreference = mainPreference;
        this.directories = directories;
    }
}

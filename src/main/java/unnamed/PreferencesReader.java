// Named only by CoroutineTask4 kind 22 that no file creates; members from that call.
package unnamed;

import androidx.datastore.core.DataStore;

/** Holds a preferences DataStore whose first snapshot kind 22 reads. */
public interface PreferencesReader {
    DataStore getDataStore();
}

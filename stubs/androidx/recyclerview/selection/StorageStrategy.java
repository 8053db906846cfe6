// Stand-in: recyclerview-selection is not served by this registry; called members only.
package androidx.recyclerview.selection;

import android.os.Bundle;

/** Saves a selection of Long keys into a Bundle and reads it back. */
public class StorageStrategy<K> {
    static final String KEYS = "androidx.recyclerview.selection.keys";

    public static StorageStrategy<Long> createLongStorage() {
        return new StorageStrategy<>();
    }

    public Bundle asBundle(Selection<K> selection) {
        long[] ids = new long[selection.size()];
        int i = 0;
        for (K key : selection) {
            ids[i++] = ((Long) key).longValue();
        }
        Bundle bundle = new Bundle();
        bundle.putLongArray(KEYS, ids);
        return bundle;
    }

    @SuppressWarnings("unchecked")
    public Selection<K> asSelection(Bundle bundle) {
        Selection<K> selection = new Selection<>();
        long[] ids = bundle == null ? null : bundle.getLongArray(KEYS);
        if (ids != null) {
            for (long id : ids) {
                selection.keys.add((K) Long.valueOf(id));
            }
        }
        return selection;
    }
}

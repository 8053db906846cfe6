// DebugPageHandler's storage figures (in no file): each size in bytes under its label, in the
// androidx.collection map that the Storage page's body (MultiTask kind 5) reads.
package unnamed;

import androidx.collection.MutableObjectLongMap;

public final class StorageSizes {
    public final MutableObjectLongMap<String> sizes = new MutableObjectLongMap<>(6);

    public final void add(long bytes, String label) {
        this.sizes.set(label, bytes);
    }
}

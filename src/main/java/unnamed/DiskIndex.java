// SharedStateHolder kind 15's version index under the names its writers use (BrowserViewModel's script store: commit;
// TabWebViewClient's cosmetic store: put): a view over the kind's SparseIntArray, which openGzipEntry reads.
package unnamed;

import android.util.SparseIntArray;

public final class DiskIndex {
    public final SparseIntArray versions;

    public DiskIndex(SparseIntArray versions) {
        this.versions = versions;
    }

    /** Points the key's hash at its newest file version ("<key>_<version>"). */
    public final void commit(int key, int version) {
        this.versions.put(key, version);
    }

    public final void put(int key, int version) {
        commit(key, version);
    }
}

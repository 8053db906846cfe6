// Stands for androidx.collection.SparseArrayCompat<String> (ConnectivityMonitor's transport names by NetworkCapabilities transport); build() gives the filled map as its own copy.
package unnamed;

import androidx.collection.SparseArrayCompat;

public final class TransportNameMap extends SparseArrayCompat<String> {
    public TransportNameMap build() {
        return (TransportNameMap) clone();
    }
}

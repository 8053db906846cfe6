// Stands for androidx.collection.SparseArrayCompat<String> (ConnectivityMonitor's transport names by NetworkCapabilities transport).
package unnamed;

import androidx.collection.SparseArrayCompat;

public final class TransportNameMap extends SparseArrayCompat<String> {
}

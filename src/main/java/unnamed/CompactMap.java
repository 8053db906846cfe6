// Stands for androidx.collection.SimpleArrayMap (ViewDelegate's per-item wrapper cache: new CompactMap(0), get, put).
package unnamed;

import androidx.collection.SimpleArrayMap;

public class CompactMap<K, V> extends SimpleArrayMap<K, V> {
    public CompactMap(int capacity) {
        super(capacity);
    }
}

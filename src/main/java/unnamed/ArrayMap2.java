// Stands for androidx.collection.ArrayMap: the map Room's generated DAO code and StatsAggregator build with a capacity.
package unnamed;

public class ArrayMap2<K, V> extends androidx.collection.ArrayMap<K, V> {
    public ArrayMap2(int capacity) {
        super(capacity);
    }
}

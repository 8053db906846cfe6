// Stands for kotlin.collections.AbstractMap (DispatchLambda kind 2 is its toString entry lambda).
package unnamed;

public abstract class BaseMap<K, V> extends kotlin.collections.AbstractMap<K, V> {
    protected BaseMap() {
        super();
    }
}

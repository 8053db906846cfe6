// Stands for kotlin.collections.AbstractCollection (DispatchLambda kind 1 is its toString element lambda).
package unnamed;

public abstract class BaseCollection<E> extends kotlin.collections.AbstractCollection<E> {
    protected BaseCollection() {
        super();
    }
}

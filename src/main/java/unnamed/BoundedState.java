/*
 * Context element that carries a mutable isDirty flag and is built for the owner key passed to it.
 */
package unnamed;

public final class BoundedState extends ContextElement {
    public boolean isDirty;
    public static final PoolKey POOL = new PoolKey(11);

    public BoundedState(
            ContextKey owner) {
        super(owner);
    }
}

/*
 * StateHolder4 whose value comes from a LazyMatrix over the supplier; getValue ignores the scope
 * argument.
 */
package unnamed;

public final class LazyDelegate implements StateHolder4 {
    public final LazyMatrix lazyValue;

    public LazyDelegate(Producer supplier) {
        lazyValue = new LazyMatrix(supplier);
    }

    @Override
    public final Object getValue(ScopeHolder scope) {
        return lazyValue.getValue();
    }
}

/*
 * Holder3 implementation that only holds a WrappedValue in a final field.
 */
package unnamed;

public final class ValueWrapper2 implements Holder3 {
    public final WrappedValue delegate;

    public ValueWrapper2(WrappedValue delegate) {
        this.delegate = delegate;
    }
}

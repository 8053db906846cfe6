/*
 * A FactoryBase subclass that adds only constructors, with or without a delegate.
 */
package unnamed;

public final class WrappedFactory extends FactoryBase {
    public WrappedFactory(WindowInsetsCompat2 delegate) {
        super(delegate);
    }

    public WrappedFactory() {
    }
}

/*
 * Singleton provider that returns the instance held by a ConstantSupplier wrapped around a new
 * SecondaryFlags. get casts it to SecondaryFlagsValue, so the supplier must hold that type.
 */
package unnamed;

public final class SecondaryFlagsProvider implements ValueProvider2 {
    public static final SecondaryFlagsProvider INSTANCE = new SecondaryFlagsProvider();

    public final ConstantSupplier lazy;

    public SecondaryFlagsProvider() {
        SecondaryFlags factory = new SecondaryFlags();

        lazy = new ConstantSupplier(factory);
    }

    @Override
    public final Object get() {
        return (SecondaryFlagsValue) lazy.instance;
    }
}

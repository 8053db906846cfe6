/*
 * Singleton provider that returns the instance held by a ConstantSupplier wrapped around a new
 * SessionFlags. get casts it to SessionFlagsValue, so the supplier must hold that type.
 */
package unnamed;

public final class SessionFlagsProvider implements ValueProvider2 {
    public static final SessionFlagsProvider INSTANCE = new SessionFlagsProvider();

    public final ConstantSupplier lazy;

    public SessionFlagsProvider() {
        SessionFlags factory = new SessionFlags();

        lazy = new ConstantSupplier(factory);
    }

    @Override
    public final Object get() {
        return (SessionFlagsValue) lazy.instance;
    }
}

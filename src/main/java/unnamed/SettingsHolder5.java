/*
 * Singleton that builds one Settings at construction, wraps it in a FixedSupplier and returns the
 * supplier's value, cast to Settings, from get.
 */
package unnamed;

public final class SettingsHolder5 implements ValueSupplier {
    public static final SettingsHolder5 INSTANCE = new SettingsHolder5();
    public final FixedSupplier supplier;

    public SettingsHolder5() {
        Settings settings = new Settings();
        this.supplier = new FixedSupplier(settings);
    }

    @Override // unnamed.ValueSupplier
    public final Object get() {
        return (Settings) this.supplier.value;
    }
}

// Named only by ValueSupplier2 kind(s) 24 that no file creates; members from those calls.
package unnamed;

import kotlin.Lazy;

/** Holds the lazily made SettingsStore2 that ValueSupplier2 kind 24 supplies; no file sets it. */
public final class SettingsHolder4 {
    public static Lazy lazyStore;

    private SettingsHolder4() {
    }
}

// Named only by WebTab's bridge (a LazyMatrix that no file reads); no file shows what it builds.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyDefaults {
    /** The bridge's initializer: nothing reads the bridge, so it builds nothing. */
    public static final Function0 DEFAULTS = () -> null;

    private LazyDefaults() {
    }
}

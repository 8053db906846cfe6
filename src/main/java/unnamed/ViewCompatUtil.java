// ViewCompatUtil = androidx.core.view.ViewCompat's static view map read, the same read as qt6 (FlagsFragment only reads it
// into an unused local).
package unnamed;

import java.util.WeakHashMap;

public final class ViewCompatUtil {
    public static final WeakHashMap viewMap = qt6.a;

    private ViewCompatUtil() {
    }
}

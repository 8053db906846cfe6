// ViewRegistry = androidx.core.view.ViewCompat's static view map read, the same read as qt6 (callers only read it into an unused local).
package unnamed;

import java.util.WeakHashMap;

public final class ViewRegistry {
    public static final WeakHashMap viewMap = qt6.a;
    public static final WeakHashMap views = qt6.a;

    private ViewRegistry() {
    }
}

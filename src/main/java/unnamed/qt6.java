// Stands for androidx.core.view.ViewCompat's static view map (the field `a` the callers read). ViewCompat keeps that map
// private; the callers (BottomWebDialog, WebStorageFragment, AnimatorHost) only read it into an unused local before a
// ViewCompat call, so this holds an empty map that nothing writes.
package unnamed;

import java.util.WeakHashMap;

public final class qt6 {
    public static final WeakHashMap a = new WeakHashMap();

    private qt6() {
    }
}

// Stands for androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope, plus the list move the tab toolbar does on its items.
package unnamed;

import java.util.List;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

public final class Extensions {
    private Extensions() {
    }

    public static LifecycleCoroutineScope lifecycleScope(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    /** Removes the element at from and inserts it at to, counted without it (as the tab container's views move). */
    public static <T> void moveElement(List<T> list, int from, int to) {
        list.add(to, list.remove(from));
    }
}

// Stands for androidx.lifecycle.LifecycleOwnerKt: s = getLifecycleScope.
package unnamed;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

public final class ye6 {
    public static LifecycleCoroutineScope s(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}

// The reflective lookups that ValueSupplier2 kind 12 reads from (androidx.sqlite's framework database caches them the
// same way, privately): threadSessionMethod is computed once, on first use, by ValueSupplier2 kind 11
// (SQLiteDatabase.getThreadSession, made accessible; null when the platform hides it).
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class ReflectionCacheKt {
    public static final Lazy threadSessionMethod = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ValueSupplier2((byte) 11));

    private ReflectionCacheKt() {
    }
}

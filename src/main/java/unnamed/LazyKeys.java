// ColorSchemeHolder's lazily made TypeFactory (the action editor's new-action factory), in no file: the holder it reads.
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class LazyKeys {
    public static final Lazy holder = LazyKt.lazy(TypeFactory::new);

    private LazyKeys() {
    }
}

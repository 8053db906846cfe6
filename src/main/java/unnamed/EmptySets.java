// Stands for kotlin.collections.EmptySet (R8 name EmptySets): INSTANCE is the shared empty set.
package unnamed;

import java.util.Set;
import kotlin.collections.SetsKt;

public final class EmptySets {
    public static final Set INSTANCE = SetsKt.emptySet();

    private EmptySets() {
    }
}

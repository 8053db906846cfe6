// Stands for kotlin.collections.EmptySet (its INSTANCE): the empty set, as SetsKt.emptySet() returns it.
package unnamed;

import java.util.Set;
import kotlin.collections.SetsKt;

public final class EmptyRuleList {
    public static final Set INSTANCE = SetsKt.emptySet();

    private EmptyRuleList() {
    }
}

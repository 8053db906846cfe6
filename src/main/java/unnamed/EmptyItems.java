// Stands for kotlin.collections.EmptyList: INSTANCE (and EMPTY) is the shared empty read-only list.
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class EmptyItems {
    public static final List INSTANCE = CollectionsKt.emptyList();
    public static final List EMPTY = INSTANCE;
}

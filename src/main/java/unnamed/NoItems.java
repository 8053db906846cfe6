// Stands for kotlin.collections.EmptyList: INSTANCE is the shared empty read-only list (as EmptyItems).
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class NoItems {
    public static final List INSTANCE = CollectionsKt.emptyList();
}

// The shared empty values that CompatApi and HttpExchange name: kotlin.collections' empty list, and an empty array.
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class EmptyCollections {
    public static final List EMPTY_LIST = CollectionsKt.emptyList();
    public static final Object[] EMPTY = new Object[0];

    private EmptyCollections() {
    }
}

// An R8-merged holder of static helpers; here only singleton (kotlin.collections.SetsKt.setOf of one element), as BookmarkAllDialog calls it.
package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class JsonStreams {
    private JsonStreams() {
    }

    /** An immutable set holding only element. */
    public static Set singleton(Object element) {
        return SetsKt.setOf(element);
    }
}

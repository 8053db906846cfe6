// An R8-merged holder of kotlin.collections helpers under the name its callers use (Tag, InkTouchListener, ViewModelStore, GlanceWidgetUtils).
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class AnimatorCollection {
    private AnimatorCollection() {
    }

    /** CollectionsKt.toList: the elements in iteration order. */
    public static List toList(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    /** CollectionsKt.toSet: the distinct elements in iteration order. */
    public static Set toSet(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }

    /** CollectionsKt.sortedWith: a sorted copy; the input is left as it is. */
    public static List sortedCopy(Iterable iterable, Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    /** An unmodifiable list of the elements in iteration order. */
    public static List toImmutableList(Iterable iterable) {
        return Collections.unmodifiableList(new ArrayList(CollectionsKt.toList(iterable)));
    }
}

// CollectionsJVM stands for kotlin.collections.CollectionsKt (listOf over an array, lastIndex); GlanceWidgetUtils calls listOfArray and getLastIndex.
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class CollectionsJVM {
    private CollectionsJVM() {
    }

    public static <T> List<T> listOfArray(T[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static int getLastIndex(List<?> list) {
        return CollectionsKt.getLastIndex(list);
    }
}

// kotlin.collections' toCollection(ArrayList()) under the name CompatApi calls: a new ArrayList holding the elements.
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public final class CollectionConverters {
    private CollectionConverters() {
    }

    public static ArrayList toArrayList(Collection elements) {
        return new ArrayList<>(elements);
    }
}

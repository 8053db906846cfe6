/*
 * Keyed store whose values are CloseableRegistry objects, each closed when the store is cleared.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ViewModelStore {
    public final LinkedHashMap map = new LinkedHashMap();

    public final void clear() {
        // Clearing happens before any closeAll call, so the store is already empty while entries
        // close.
        Map p0 = MapUtils.toMap(this.map);
        this.map.clear();
        for (CloseableRegistry closeableRegistry : (Collection<CloseableRegistry>) p0.values()) {
            closeableRegistry.closeAll();
        }
    }

    public final String toString() {
        String name = ClassReflection.get(ViewModelStore.class).getSimpleName();
        // Falls back to the plain class name when reflection gives none.
        if (name == null) {
            name = "ViewModelStore";
        }

        StringBuilder obj6 = new StringBuilder(name);
        int id = hashCode();
        StringBuilder obj7 = obj6.append("@");
        HtmlStyles.checkRadix(16);
        // The id is hashCode written in base 16, so 255 prints as ff.
        obj7.append(Integer.toString(id, 16));
        obj6.append("(keys=");
        obj6.append(AnimatorCollection.toSet((Iterable) this.map.keySet()));
        obj6.append(")");

        return obj6.toString();
    }
}

/*
 * Merges source into destination, copying destination first when it is not mutable; when source is
 * empty, destination itself is returned untouched.
 */
package unnamed;

import java.util.AbstractMap;

public final class MapMerger {
    public static MapBuilder mergeInto(Object destination, Object source) {
        MapBuilder mine = (MapBuilder) destination;
        AbstractMap other = (MapBuilder) source;
        if(!other.isEmpty()) {
            if(!mine.isMutable)
                mine = mine.copy();

            mine.ensureMutable();
            if(!other.isEmpty())
                mine.putAll(other);
        }

        return mine;
    }
}

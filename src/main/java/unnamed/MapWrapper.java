/*
 * Wraps a LinkedHashMap and forwards equals, hashCode and toString to it, so two wrappers are
 * equal when their maps hold equal entries.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class MapWrapper {
    public final LinkedHashMap map;

    public MapWrapper(LinkedHashMap map) {
        this.map = map;
    }

    public final boolean equals(Object other) {
        if (other instanceof MapWrapper) {
            return this.map.equals(((MapWrapper)other).map);
        }
        return false;
    }

    public final int hashCode() {
        return this.map.hashCode();
    }

    public final String toString() {
        return this.map.toString();
    }
}

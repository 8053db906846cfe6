// kotlin.collections.MapsKt.getValue under the name ActionCallback2 calls (key first): the value, or NoSuchElementException.
package unnamed;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class MapLookups {
    private MapLookups() {
    }

    public static Object getValue(Object key, Map map) {
        return MapsKt.getValue(map, key);
    }
}

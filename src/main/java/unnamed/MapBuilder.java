// MapsKt.mapOf over the project's ValuePair under the name ActionSettingsFragment calls (its preference bindings).
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MapBuilder {
    private MapBuilder() {
    }

    /** A map of each pair's first to its second, in the pairs' order; a later key replaces an earlier one. */
    public static Map mapOf(ValuePair[] pairs) {
        LinkedHashMap map = new LinkedHashMap();
        for (ValuePair pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }
}

// Stands for kotlin.collections.MapsKt's mapOf / mutableMapOf over pairs, with the project's ValuePair as the pair
// (DebugPageHandler's info tables): insertion-ordered maps, a later pair with the same key replacing the earlier value.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.collections.MapsKt;

public final class MapUtils {
    private MapUtils() {
    }

    public static Map mapOfPairs(ValuePair[] pairs) {
        return pairs.length == 0 ? MapsKt.emptyMap() : mutableMapOfPairs(pairs);
    }

    /** MapsKt.mapOf over kotlin pairs (HtmlEscaper's escape table). */
    public static Map mapOf(kotlin.Pair[] pairs) {
        return MapsKt.mapOf(pairs);
    }

    public static Map mutableMapOfPairs(ValuePair[] pairs) {
        LinkedHashMap map = new LinkedHashMap();
        for (ValuePair pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }

    /** Utils.appendTwo under the name FilterListsFragment's interval labels call. */
    public static String appendTwo(StringBuilder sb, String a, String b) {
        return Utils.appendTwo(sb, a, b);
    }

    /** MapsKt.toMutableMap: a new insertion-ordered map holding the same entries. */
    public static Map toMutableMap(Map map) {
        return MapsKt.toMutableMap(map);
    }
}

/*
 * Wraps a map from header names to lists of values and provides a Content-Type lookup. EMPTY holds
 * an empty map. Equality, hashing and text all delegate to the map.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class NetworkHeaders {
    public static final NetworkHeaders EMPTY;
    public final Map map;

    static {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        EMPTY = new NetworkHeaders(kotlin.collections.MapsKt.toMap(linkedHashMap));
    }

    public NetworkHeaders(Map map) {
        this.map = map;
    }

    public final String contentType() {
        // Looks up the lower-cased name, so matching depends on the map keys already being lower
        // case. Returns null when the header is absent; otherwise returns the value that
        // elementOrNull picks from the list.
        String lowerCase = "Content-Type".toLowerCase(Locale.ROOT);
        List list = (List) this.map.get(lowerCase);
        if (list != null) {
            return (String) CollectionUtils2.elementOrNull(list);
        }
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof NetworkHeaders) && this.map.equals(((NetworkHeaders) obj).map);
    }

    @Override
    public final int hashCode() {
        return this.map.hashCode();
    }

    @Override
    public final String toString() {
        return "NetworkHeaders(data=" + this.map + ")";
    }
}

// Stands for kotlin.collections.builders.MapBuilder (Kotlin's buildMap { }), which is internal: rows keep their insertion order and build() hands the map back.
package unnamed;

import java.util.LinkedHashMap;

public final class DetailMap extends LinkedHashMap<String, Object> {
    public DetailMap build() {
        return this;
    }
}

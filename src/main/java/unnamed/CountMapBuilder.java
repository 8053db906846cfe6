package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Counts by key, collected with put and frozen with build (WebTab's pending and completed request
 * counts). The built copy no longer changes.
 */
public final class CountMapBuilder {
    public final Map<String, Integer> counts;

    public CountMapBuilder(int size) {
        this.counts = new LinkedHashMap<>(size);
    }

    private CountMapBuilder(Map<String, Integer> counts) {
        this.counts = counts;
    }

    public final CountMapBuilder put(String key, int count) {
        counts.put(key, count);
        return this;
    }

    public final CountMapBuilder build() {
        return new CountMapBuilder(Collections.unmodifiableMap(new LinkedHashMap<>(counts)));
    }
}

// Named only by MultiTask kind 2 that no file creates (on its own state); members from those calls.
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** The preferences an edit block changes: key to value, in the order written. */
public final class PreferenceEditor {
    public final Map<PreferencesKey, Object> map = new LinkedHashMap<>();
    public boolean frozen;

    public Object get(PreferencesKey key) {
        return map.get(key);
    }

    public void put(PreferencesKey key, Object value) {
        clear();
        map.put(key, value);
    }

    /** The check MultiTask runs before it removes a key itself: a frozen (committed) set may not change. */
    public void clear() {
        if (frozen) {
            throw new IllegalStateException("Do not mutate preferences once returned to DataStore.");
        }
    }

    @SuppressWarnings("rawtypes")
    public Map asMap() {
        return Collections.unmodifiableMap(map);
    }
}

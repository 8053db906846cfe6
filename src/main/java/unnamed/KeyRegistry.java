// Named only by MultiTask kind 2 that no file creates; members from those calls.
package unnamed;

import java.util.Map;
import java.util.Set;

/** MultiTask kind 2's keys: the current entry, the stored count, and the set that files an entry. */
public final class KeyRegistry {
    /** GUESS: the key names are in no file. */
    public static final PreferencesKey CURRENT = new PreferencesKey("current");
    public static final PreferencesKey COUNT = new PreferencesKey("count");

    private KeyRegistry() {
    }

    /** The key of the first Set-valued preference that holds value, or null. */
    public static PreferencesKey findKey(PreferenceEditor prefs, String value) {
        for (Map.Entry<PreferencesKey, Object> entry : prefs.map.entrySet()) {
            if (entry.getValue() instanceof Set && ((Set<?>) entry.getValue()).contains(value)) {
                return entry.getKey();
            }
        }
        return null;
    }
}

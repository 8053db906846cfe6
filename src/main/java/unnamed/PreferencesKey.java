// Named only by MultiTask kind 2 that no file creates (DataStore's Preferences.Key is final and its
// MutablePreferences map internal, so no thin join); members from those calls.
package unnamed;

/** A preference's key: its name. Two keys with one name are the same key. */
public final class PreferencesKey {
    public final String name;

    public PreferencesKey(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PreferencesKey && name.equals(((PreferencesKey) other).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}

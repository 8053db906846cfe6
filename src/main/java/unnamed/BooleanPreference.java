/*
 * Holds one boolean setting stored in SharedPreferences under a fixed key, with a default value
 * and an in-memory copy of the last value written through setValue.
 */
package unnamed;

import android.content.SharedPreferences;

public final class BooleanPreference {
    public boolean cachedEnabled;
    public boolean currentValue;
    public final boolean defaultValue;
    public final String key;
    public final PreferenceStore preferences;

    public BooleanPreference(PreferenceStore preferenceStore, String str, boolean z) {
        this.preferences = preferenceStore;
        // An empty key is rejected when the object is built, not when the setting is first
        // written.
        androidx.core.util.Preconditions.checkStringNotEmpty(str);
        this.key = str;
        this.defaultValue = z;
    }

    public final void setValue(boolean z) {
        SharedPreferences.Editor editor = this.preferences.getSharedPreferences().edit();
        editor.putBoolean(this.key, z);
        editor.apply();
        // apply writes to disk asynchronously, so currentValue can reflect the new value before
        // the write has finished.
        this.currentValue = z;
    }
}

/*
 * Identifies a Preference by its runtime class name and its two layout resource ids, so
 * preferences that share a class and both layouts compare and hash equal.
 */
package unnamed;

import android.text.TextUtils;

import androidx.preference.Preference;

public final class PreferenceKey {
    public final String className;
    public final int layoutResId;
    public final int widgetLayoutResId;

    public PreferenceKey(Preference preference) {
        this.className = preference.getClass().getName();
        this.layoutResId = preference.getLayoutResource();
        this.widgetLayoutResId = preference.getWidgetLayoutResource();
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof PreferenceKey)) {
            return false;
        }
        PreferenceKey preferenceKey = (PreferenceKey) obj;
        // Instances of other types, and null, are unequal.
        return this.layoutResId == preferenceKey.layoutResId && this.widgetLayoutResId == preferenceKey.widgetLayoutResId && TextUtils.equals(this.className, preferenceKey.className);
    }

    @Override
    public final int hashCode() {
        // Example: layoutResId 0 and widgetLayoutResId 0 give ((527 + 0) * 31 + 0) * 31 = 506447,
        // plus the hash of the class name.
        return this.className.hashCode() + ((((527 + this.layoutResId) * 31) + this.widgetLayoutResId) * 31);
    }
}

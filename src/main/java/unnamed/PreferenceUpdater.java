/*
 * Refreshes an androidx Preference from a setting source. The title comes from the source's
 * summary text. The summary is the entry label at the position of the current value in the values
 * list. A tinted check icon is shown when a value is present. The kind byte picks a Boolean-backed
 * or an Integer-backed source, and both branches run the same steps, so entries and values must be
 * parallel lists.
 */
package unnamed;

import jp.prideto.berrybrowser.R;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.preference.Preference;

import java.util.ArrayList;
import java.util.List;

public final class PreferenceUpdater {
    public final byte kind;
    public final PreferenceSource value;
    public final Preference preference;
    public final List entries;
    public final List values;

    public PreferenceUpdater(PreferenceSource property, Preference preference, List entries, List values, byte b) {
        this.kind = b;
        this.value = property;
        this.preference = preference;
        this.entries = entries;
        this.values = values;
    }

    public final void apply() {
        byte kind = this.kind;
        List values = this.values;
        List entries = this.entries;
        Preference preference = this.preference;
        PreferenceSource source = this.value;
        switch (kind) {
            case 0: {
                PreferenceSource flag = (BooleanFlag) source;
                Boolean current = (Boolean) flag.read();
                preference.setTitle(flag.getSummary());
                Context context = preference.getContext();
                // If current is not in values, indexOf returns -1 and get(-1) throws
                // IndexOutOfBoundsException, so values must contain every value read can return,
                // null included.
                preference.setSummary((CharSequence) entries.get(values.indexOf(current)));
                // Null clears the icon; any non-null value, false included, shows the check.
                if (current == null) {
                    preference.setIcon((Drawable) null);
                } else {
                    Drawable drawable = GlanceWidgetUtils.getDrawableOrThrow(context, R.drawable.check_circle, null);
                    // mutate keeps this tint from spreading to other users of the same drawable.
                    drawable.mutate().setTint(context.getColor(R.color.status_indicator_positive));
                    preference.setIcon(drawable);
                }

                return;
            }
            default: {
                PreferenceSource flag = (IntFlag) source;
                // In this branch both lists must be ArrayList, or the casts throw
                // ClassCastException.
                ArrayList entryList = (ArrayList) entries;
                ArrayList valueList = (ArrayList) values;
                Integer current = (Integer) flag.read();
                preference.setTitle(flag.getSummary());
                Context context = preference.getContext();
                preference.setSummary((CharSequence) entryList.get(valueList.indexOf(current)));
                if (current == null) {
                    preference.setIcon((Drawable) null);
                } else {
                    Drawable drawable = GlanceWidgetUtils.getDrawableOrThrow(context, R.drawable.check_circle, null);
                    drawable.mutate().setTint(context.getColor(R.color.status_indicator_positive));
                    preference.setIcon(drawable);
                }

                return;
            }
        }
    }
}

package unnamed;

import android.content.Context;

/** The name of the default preference file, as androidx.preference.PreferenceManager names it ("<package>_preferences"). */
public final class PreferenceNames {
    private PreferenceNames() {
    }

    public static String defaultSharedPreferencesName(Context context) {
        return context.getPackageName() + "_preferences";
    }
}

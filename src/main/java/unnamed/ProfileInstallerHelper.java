// The preference-file look-ups PreferencesInitializer makes at start (the same files SettingsProviderImpl opens); only the members called.
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

public final class ProfileInstallerHelper {
    private ProfileInstallerHelper() {
    }

    public static SharedPreferences getNamedPreferences(Context context, String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static SharedPreferences getDefaultPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }
}

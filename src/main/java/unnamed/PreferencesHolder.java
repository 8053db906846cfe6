package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.Lazy;

/**
 * The app's preference files, each opened on first use (a Koin singleton). defaultPreferences is
 * "main" (the user's settings), secondaryPreferences "no_backup" (install and run state) and
 * tertiaryPreferences "flags" (debug flags); LazyComponentHolder builds a PreferenceStore over each.
 */
public final class PreferencesHolder {
    public final Lazy<SharedPreferences> defaultPreferences;
    public final Lazy<SharedPreferences> secondaryPreferences;
    public final Lazy<SharedPreferences> tertiaryPreferences;
    /** The default preferences (the "prefs_default" group DiagnosticsCollector reads), as SettingsProviderImpl opens them. */
    public final Lazy<SharedPreferences> defaultPrefs;

    public PreferencesHolder(Context context) {
        this.defaultPreferences = new LazyValue<>(() -> context.getSharedPreferences("main", 0));
        this.secondaryPreferences = new LazyValue<>(() -> context.getSharedPreferences("no_backup", 0));
        this.tertiaryPreferences = new LazyValue<>(() -> context.getSharedPreferences("flags", 0));
        this.defaultPrefs = new LazyValue<>(() -> androidx.preference.PreferenceManager.getDefaultSharedPreferences(context));
    }
}

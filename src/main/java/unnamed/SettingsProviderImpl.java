package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import kotlin.Lazy;

/**
 * The SettingsProvider that CrashMetadataReporter reads: the app's "main", "no_backup" and
 * "flags" (experimental) preference files and the default preferences of the settings screens,
 * each opened on first use.
 */
public final class SettingsProviderImpl implements SettingsProvider {
    public final Lazy<SharedPreferences> mainPrefs;
    public final Lazy<SharedPreferences> noBackupPrefs;
    public final Lazy<SharedPreferences> experimentalPrefs;
    public final Lazy<SharedPreferences> defaultPrefs;

    public SettingsProviderImpl(Context context) {
        this.mainPrefs = new LazyValue<>(() -> context.getSharedPreferences("main", 0));
        this.noBackupPrefs = new LazyValue<>(() -> context.getSharedPreferences("no_backup", 0));
        this.experimentalPrefs = new LazyValue<>(() -> context.getSharedPreferences("flags", 0));
        this.defaultPrefs = new LazyValue<>(() -> PreferenceManager.getDefaultSharedPreferences(context));
    }
}

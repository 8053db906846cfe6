// Named only by ActionDispatcher3 (its constructor that selects kind 27, the per-day pruning of set preferences, and
// that kind's formatDay/DAY_KEY). Kind 27 is Firebase's heart-beat storage on a preferences DataStore: each set holds
// the days (UTC, ISO yyyy-MM-dd) an SDK was used, and DAY_KEY counts the sets kept ("fire-count").
package unnamed;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class DayUtils {
    public static final Preferences.Key DAY_KEY = PreferencesKeys.longKey("fire-count");

    /** The UTC calendar day of millis, as yyyy-MM-dd. */
    public static String formatDay(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(millis));
    }
}

/*
 * Declares measurement session flags against the URI from UriProvider when the class loads, and
 * keeps the background-engagement fix flag (default false) in backgroundEngagementFlag.
 */
package unnamed;

import android.net.Uri;

public final class SessionFlags implements FlagsProvider {
    public static final DurationColumn backgroundEngagementFlag;

    static {
        Uri uri = UriProvider.getUri();
        FlagBuilder flagBuilder = new FlagBuilder(uri, true, true);
        backgroundEngagementFlag = flagBuilder.getBoolean("measurement.client.sessions.enable_fix_background_engagement", false);
        flagBuilder.getBoolean("measurement.client.sessions.enable_pause_engagement_in_background", true);
        flagBuilder.getLong("measurement.id.client.sessions.enable_fix_background_engagement", 0L);
    }
}

// Named only by ActionDispatcher3 kind 23 that no file creates; members from those calls.
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class TimeFormats {
    /** Read and dropped by the caller before formatting (a companion load); carries no value of its own. */
    public static final int ZERO_UNIT = 0;

    private TimeFormats() {
    }

    /** The time formatted with the given date pattern (the "{date:pattern}" placeholder's argument). */
    public static String formatTime(long timeMillis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(timeMillis));
    }
}

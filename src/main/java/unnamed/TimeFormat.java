package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** A time in milliseconds since the epoch as text in the given pattern, in the default time zone. */
public final class TimeFormat {
    private TimeFormat() {
    }

    public static String format(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.US).format(new Date(time));
    }

    /** The same, with the pattern first, as LogExportTask calls it. */
    public static String format(String pattern, long time) {
        return format(time, pattern);
    }
}

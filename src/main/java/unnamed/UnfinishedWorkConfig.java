/*
 * Holds the truncated log tag and a one-hour span in milliseconds, 3,600,000.
 */
package unnamed;

public abstract class UnfinishedWorkConfig {
    public static final String TAG = Logger2.truncateTag("UnfinishedWorkListener");

    public static final int ONE_HOUR_MILLIS = 3600 * 1000;

}

/*
 * Holds the WorkManager log tag for BatteryNotLowTracker, built with tagWithPrefix.
 */
package unnamed;

import androidx.work.Logger;

public abstract class iz {
    public static final String a = Logger.tagWithPrefix("BatteryNotLowTracker");
}

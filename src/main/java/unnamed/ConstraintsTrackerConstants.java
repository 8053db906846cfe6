/*
 * Logger tag for the work constraints tracker, built with WorkManager's prefix.
 */
package unnamed;

import androidx.work.Logger;

public abstract class ConstraintsTrackerConstants {
   public static final String TAG = Logger.tagWithPrefix("WorkConstraintsTracker");
}

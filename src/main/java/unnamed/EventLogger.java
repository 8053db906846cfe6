// MarkerValue's supertype (its Crashlytics logger kind, which only notes that no analytics is there); member from
// MarkerValue.logEvent. SyncCoordinator's logger.sync() is shown by no file (left).
package unnamed;

import android.os.Bundle;

/** Takes an analytics event's parameters. */
public interface EventLogger {
    void logEvent(Bundle bundle);
}

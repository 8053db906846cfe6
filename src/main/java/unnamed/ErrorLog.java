// Stands for timber.log.Timber.e(Throwable): reports a caught error to the log.
package unnamed;

import timber.log.Timber;

public final class ErrorLog {
    private ErrorLog() {
    }

    public static void report(Throwable error) {
        Timber.e(error);
    }
}

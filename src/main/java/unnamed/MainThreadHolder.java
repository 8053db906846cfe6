// Join for the main thread's id (Compose's internal MainThreadId) through android.os.Looper's public main looper.
package unnamed;

import android.os.Looper;

public final class MainThreadHolder {
    /** The id of the thread that runs the main looper. */
    public static final long id = Looper.getMainLooper().getThread().getId();

    private MainThreadHolder() {
    }
}

/*
 * Pairs a CrashlyticsLogger with a Looper. MAIN is the shared instance bound to the main looper
 * and is built once, when the class loads.
 */
package unnamed;

import android.os.Looper;

public final class MainThreadExecutor {
    public static final MainThreadExecutor MAIN;
    public final CrashlyticsLogger taskRunner;
    public final Looper looper;

    static {
        // Looper.getMainLooper works from any thread, so whichever thread first touches this class
        // can build MAIN.
        CrashlyticsLogger logger = new CrashlyticsLogger((byte) 21);
        Looper mainLooper = Looper.getMainLooper();
        MAIN = new MainThreadExecutor(logger, mainLooper);
    }

    public MainThreadExecutor(CrashlyticsLogger taskRunner, Looper looper) {
        this.taskRunner = taskRunner;
        this.looper = looper;
    }
}

/*
 * For each report name it receives, logs that the name is queued for the stored session. On SDK
 * level 37 or higher, when the handler's service is supported, it also runs an UploadTask built
 * from the name, the session id and the config's mode.
 */
package unnamed;

import android.os.Build;
import android.util.Log;

import java.util.function.Consumer;

public final class SessionUploadConsumer implements Consumer {
    public final SessionController controller;
    public final SessionConfig config;
    public final String sessionId;

    public SessionUploadConsumer(SessionController controller, String sessionId, SessionConfig config) {
        this.controller = controller;
        this.sessionId = sessionId;
        this.config = config;
    }

    @Override
    public final void accept(Object o) {
        // The consumed value is expected to be a String; any other type fails the cast.
        String e = (String) o;
        String sessionId = this.sessionId;

        Log.i("FirebaseCrashlytics", "Queueing " + e + " for upload for session: " + sessionId, null);

        SessionHandler controller = this.controller.handler;
        byte mode = this.config.mode;
        // Below SDK level 37, or when the service is unsupported, the consumer only logs.
        if (Build.VERSION.SDK_INT >= 37 && SessionHandler.isSupported(controller.service)) {
            ((Boolean) controller.execute(new UploadTask(controller, e, sessionId, mode))).booleanValue();
        }
    }
}

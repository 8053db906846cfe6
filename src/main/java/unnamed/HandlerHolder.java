// Named only by DispatchRunnable4 kind 12, which no file creates, and MessageSender; members from those
// calls: the holder of the Handler that MessageSender posts background-state messages to (what 1, the flag as obj).
package unnamed;

import android.os.Handler;

public class HandlerHolder {
    /** No file sets it. */
    public Handler handler;

    /** DispatchRunnable4 kind 12's run; no file shows its work, so it does nothing. */
    public static void handle(HandlerHolder holder) {
    }
}

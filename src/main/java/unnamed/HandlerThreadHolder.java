// Named only by SwitchingProvider kind 5 that no file creates; members from those calls.
package unnamed;

import android.os.HandlerThread;

/** A worker thread and whether it has been released (kind 5 quits the thread, then sets released). */
public final class HandlerThreadHolder {
    public HandlerThread thread;
    public boolean released;
}

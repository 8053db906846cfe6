/*
 * Forwards one Activity lifecycle event to the remote service held by the bridge's listener, as a
 * task run through AsyncCallTask. The constructor records the event code, the activity and the
 * bridge. Later, execute reads the listener's service, wraps the activity with
 * ActivityInfo2.fromActivity and calls the matching ByScionActivityInfo method with the inherited
 * startElapsedMillis. Event codes map 0 to started, 1 to resumed, 2 to paused and 3 to stopped;
 * every other value maps to destroyed.
 */
package unnamed;

import android.app.Activity;
import android.os.RemoteException;

public final class ActivityLifecycleForwarder extends AsyncCallTask {
    public final int eventType;
    public final Activity activity;
    public final ScionBridge bridge;

    public ActivityLifecycleForwarder(ScionBridge bridge, Activity activity,
                                      int i) {
        // The listener is cast to ScionListener here and again in execute, so bridge.listener must
        // be a ScionListener or construction fails with ClassCastException.
        super((ScionListener) bridge.listener, true);
        this.eventType = i;
        // Every branch stores the same two fields, so the event code has no effect on construction
        // and matters only in execute.
        switch (i) {
            case 1:
                this.activity = activity;
                this.bridge = bridge;
                return;
            case 2:
                this.activity = activity;
                this.bridge = bridge;
                return;
            case 3:
                this.activity = activity;
                this.bridge = bridge;
                return;
            case 4:
                this.activity = activity;
                this.bridge = bridge;
                return;
            default:
                this.activity = activity;
                this.bridge = bridge;
                return;
        }
    }

    @Override
    public final void execute() throws RemoteException {
        switch (this.eventType) {
            case 0:
                // The service is read when the task runs, not when it is built, so it reflects
                // whatever the listener holds at execution time.
                ScionRemoteCallback callback;
                callback =
                        ((ScionListener) this.bridge.listener).service;
                Preconditions2.checkNotNull(callback);
                callback.onActivityStartedByScionActivityInfo(ActivityInfo2.fromActivity(this.activity),
                        this.startElapsedMillis);
                return;
            case 1:
                callback =
                        ((ScionListener) this.bridge.listener).service;
                Preconditions2.checkNotNull(callback);
                callback.onActivityResumedByScionActivityInfo(ActivityInfo2.fromActivity(this.activity),
                        this.startElapsedMillis);
                return;
            case 2:
                callback =
                        ((ScionListener) this.bridge.listener).service;
                Preconditions2.checkNotNull(callback);
                callback.onActivityPausedByScionActivityInfo(ActivityInfo2.fromActivity(this.activity),
                        this.startElapsedMillis);
                return;
            case 3:
                callback =
                        ((ScionListener) this.bridge.listener).service;
                Preconditions2.checkNotNull(callback);
                callback.onActivityStoppedByScionActivityInfo(ActivityInfo2.fromActivity(this.activity),
                        this.startElapsedMillis);
                return;
            // Any code outside 0 to 3, including negative values, is reported as destroyed.
            default:
                callback =
                        ((ScionListener) this.bridge.listener).service;
                Preconditions2.checkNotNull(callback);
                callback.onActivityDestroyedByScionActivityInfo(ActivityInfo2.fromActivity(this.activity),
                        this.startElapsedMillis);
                return;
        }
    }
}

/*
 * Start-side partner of ProcessLifecycleCallbacks and shares the owner's counters: post-resume is
 * handed to owner.activityResumed, and post-start raises startedCount.
 */
package unnamed;

import android.app.Activity;
import androidx.lifecycle.ProcessLifecycleOwner;

public final class ProcessLifecycleStartCallbacks extends ActivityCallbacksAdapter {

    final ProcessLifecycleOwner owner;

    public ProcessLifecycleStartCallbacks(final ProcessLifecycleOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void onActivityPostResumed(final Activity activity) {
        this.owner.activityResumed();
    }

    @Override
    public final void onActivityPostStarted(final Activity activity) {
        ProcessLifecycleOwner lifecycleOwner = this.owner;
        int startedCount = lifecycleOwner.startedCount + 1;
        lifecycleOwner.startedCount = startedCount;
        // Only the first start after a dispatched stop sends ON_START: a count going from 0 to 1
        // with stopDispatched true sends it and clears the flag, while 1 to 2 does nothing.
        if (startedCount == 1 && lifecycleOwner.stopDispatched) {
            lifecycleOwner.registry.handleEvent(LifecycleEvent.ON_START);
            lifecycleOwner.stopDispatched = false;
        }
    }
}

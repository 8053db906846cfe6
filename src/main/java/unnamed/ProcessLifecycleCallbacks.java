/*
 * Activity callbacks that keep the owner's process-wide counts of started and resumed activities.
 * onActivityPreCreated hands a ProcessLifecycleStartCallbacks to LifecycleInjector.injectIfNeeded,
 * which counts starts; this class counts pauses and stops. When the resumed count drops to 0, the
 * owner's stopRunnable is posted with a 700 ms delay. When the started count drops to 0 with
 * dispatch enabled, ON_STOP is sent and stopDispatched is set for the start side to read.
 */
package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.os.Build;
import android.os.Bundle;
import androidx.lifecycle.ProcessLifecycleOwner;

public final class ProcessLifecycleCallbacks extends ActivityCallbacksAdapter {

    final ProcessLifecycleOwner owner;

    public ProcessLifecycleCallbacks(final ProcessLifecycleOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void onActivityCreated(final Activity activity, final Bundle bundle) {
        // Pre-creation callbacks exist only from API 29, so older releases hand the owner's
        // listener to the report fragment instead.
        if (Build.VERSION.SDK_INT < 29) {
            int i = LifecycleReportFragment.FLAG;
            Fragment findFragmentByTag = activity.getFragmentManager().findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag");
            ((LifecycleReportFragment) findFragmentByTag).listener = this.owner.reportListener;
        }
    }

    @Override
    public final void onActivityPaused(final Activity activity) {
        ProcessLifecycleOwner lifecycleOwner = this.owner;
        int i = lifecycleOwner.resumedCount - 1;
        lifecycleOwner.resumedCount = i;
        if (i == 0) {
            lifecycleOwner.handler.postDelayed(lifecycleOwner.stopRunnable, 700);
        }
    }

    @Override
    public final void onActivityPreCreated(final Activity activity, final Bundle bundle) {
        LifecycleInjector.injectIfNeeded(activity, new ProcessLifecycleStartCallbacks(this.owner));
    }

    @Override
    public final void onActivityStopped(final Activity activity) {
        ProcessLifecycleOwner lifecycleOwner = this.owner;
        int stoppedCount = lifecycleOwner.startedCount - 1;
        lifecycleOwner.startedCount = stoppedCount;
        if (stoppedCount == 0 && lifecycleOwner.stopDispatchEnabled) {
            lifecycleOwner.registry.handleEvent(LifecycleEvent.ON_STOP);
            lifecycleOwner.stopDispatched = true;
        }
    }
}

/*
 * Lazily creates activity-scoped objects from one invoke() that switches on kind. Kind 0 reports
 * the activity as fully drawn. Kind 1 builds a TaskQueue on the activity's fullyDrawnExecutor.
 * Kind 2 adds an ActivityHandle to the host registry's callbacks. Kind 3 builds a
 * StateViewModelFactory from the application, the activity and the intent extras. Any other kind
 * builds a FlowSource.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActivityInitializer implements Function0 {
    public final byte kind;
    public final HostActivity activity;

    public ActivityInitializer(HostActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.activity.reportFullyDrawn();
                return Unit.INSTANCE;
            case 1:
                // The queued task is a kind 0 initializer for the same activity, so running it
                // ends in reportFullyDrawn.
                return new TaskQueue(this.activity.fullyDrawnExecutor, new ActivityInitializer(this.activity, (byte) 0));
            case 2:
                ActivityHandle handle = new ActivityHandle();
                this.activity.getHost().getRegistry().callbacks.add(handle);
                return handle;
            case 3:
                return new StateViewModelFactory(this.activity.getApplication(), this.activity, this.activity.getIntent() != null ? this.activity.getIntent().getExtras() : null);
            default:
                FlowSource flowSource = new FlowSource(new ActivityAction(this.activity, (byte) 1));
                // Below API 33 the FlowSource is returned unwired. From 33 on, off the main thread
                // the wiring is posted to the main looper; on it, an ActivityObserver is added to
                // the lifecycle directly.
                if (Build.VERSION.SDK_INT >= 33) {
                    if (!ErrorUtils.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                        new Handler(Looper.getMainLooper()).post(new TransitionAnimator(this.activity, flowSource, (byte) 6));
                    } else {
                        this.activity.lifecycleRegistry.addObserver(new ActivityObserver(flowSource, this.activity, (byte) 0));
                    }
                }
                return flowSource;
        }
    }
}

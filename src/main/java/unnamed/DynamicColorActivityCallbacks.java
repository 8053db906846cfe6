// Stands for material DynamicColors' activity lifecycle callbacks: forwards to DynamicColors.applyToActivityIfAvailable.
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.google.android.material.color.DynamicColors;

/**
 * Applies the dynamic-color theme overlay to each activity these callbacks are told about, before
 * that activity's onCreate. The dynamic palette is therefore in the theme before any view
 * inflates. Every other lifecycle callback does nothing.
 */
public final class DynamicColorActivityCallbacks implements Application.ActivityLifecycleCallbacks {
    /** precondition: the always-allow condition R8 passed in; the callbacks apply unconditionally. */
    public DynamicColorActivityCallbacks(Object precondition) {
    }

    /**
     * The platform calls pre-create callbacks only from API 29 on, so this hook does not run on
     * older releases.
     */
    @Override
    public void onActivityPreCreated(Activity activity, Bundle savedInstanceState) {
        // Does nothing when the device does not offer dynamic color. The activity then keeps its
        // static theme.
        DynamicColors.applyToActivityIfAvailable(activity);
    }

    /**
     * Left empty, as is every callback below: the overlay has to be in place before creation, and
     * nothing needs to happen later.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}

// Stands for androidx.slidingpanelayout.widget.FoldingFeatureObserver's public call, reached from Java (the class is
// Kotlin-internal, so Kotlin source can't name it): SuspendLambdaSwitch kind 16 runs its layout-state job through it.
package unnamed;

import android.app.Activity;

import androidx.slidingpanelayout.widget.FoldingFeatureObserver;

public final class FoldingFeatureJoins {
    private FoldingFeatureJoins() {
    }

    public static void registerLayoutStateChangeCallback(Object observer, Activity activity) {
        ((FoldingFeatureObserver) observer).registerLayoutStateChangeCallback(activity);
    }
}

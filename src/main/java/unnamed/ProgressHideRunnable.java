/*
 * Runs after a progress overlay's animation. Kind 0 first resets the linear progress indicator to
 * 0 without animating; then, for both kinds, the overlay's animator is cleared and its state set
 * to 1, but only while the overlay's animator still equals the one this runnable was built with.
 */
package unnamed;

import android.view.ViewPropertyAnimator;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import kotlin.jvm.internal.Intrinsics;

public final class ProgressHideRunnable implements Runnable {
    public final ProgressOverlay indicatorHolder;
    public final ViewPropertyAnimator animator;
    public final byte kind;

    public ProgressHideRunnable(ProgressOverlay progressOverlay, ViewPropertyAnimator viewPropertyAnimator, byte kind) {
        this.kind = kind;
        this.indicatorHolder = progressOverlay;
        this.animator = viewPropertyAnimator;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte kind = this.kind;
        ViewPropertyAnimator viewPropertyAnimator = this.animator;
        ProgressOverlay progressOverlay = this.indicatorHolder;
        switch (kind) {
            case 0:
                ((LinearProgressIndicator) progressOverlay.viewBinding.second).setProgressCompat(0, false);
                // A runnable left over from an older animation finds a different animator stored
                // and leaves the animator and state untouched, although the kind 0 progress reset
                // has already run.
                if (Intrinsics.areEqual(progressOverlay.animator, viewPropertyAnimator)) {
                    progressOverlay.animator = null;
                    progressOverlay.state = 1;
                    return;
                }
                return;
            default:
                if (Intrinsics.areEqual(progressOverlay.animator, viewPropertyAnimator)) {
                    progressOverlay.animator = null;
                    progressOverlay.state = 1;
                    return;
                }
                return;
        }
    }
}

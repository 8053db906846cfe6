/*
 * Groups view animators so they start and cancel together, applying a shared start delay,
 * interpolator and update listener to each entry at start time. The started flag makes a repeated
 * start or cancel do nothing until the other call has run.
 */
package unnamed;

import android.view.View;
import android.view.animation.Interpolator;

import java.util.ArrayList;

public final class AnimationGroup {
    public boolean started;
    public ThreeStepCallback listener;
    /**
     * A negative delay means none is set: start calls setStartDelay only for values of zero or
     * more, so the default -1 leaves each entry's own delay as it is.
     */
    public long delay = -1;
    public final UpdateListener updateListener = new UpdateListener(this);
    public final ArrayList animators = new ArrayList();
    public Interpolator interpolator;

    public final void cancel() {
        if (this.started) {
            ArrayList animators = this.animators;
            int size = animators.size();
            for (int i = 0; i < size; i++) {
                ((AnimatorEntry) animators.get(i)).cancel();
            }
            this.started = false;
        }
    }

    public final void start() {
        if (!this.started) {
            ArrayList animators = this.animators;
            int size = animators.size();
            for (int i = 0; i < size; i++) {
                AnimatorEntry animatorEntry = (AnimatorEntry) animators.get(i);
                long j = this.delay;
                if (j >= 0) {
                    animatorEntry.setStartDelay(j);
                }
                Interpolator interpolator = this.interpolator;
                if (interpolator != null) {
                    // The view reference can yield null, so entries without a live view simply
                    // skip the interpolator.
                    View view = (View) animatorEntry.viewRef.get();
                    if (view != null) {
                        view.animate().setInterpolator(interpolator);
                    }
                }
                // Entries get the group's own updateListener, not listener itself, and only when a
                // listener has been assigned.
                if (this.listener != null) {
                    animatorEntry.setUpdateListener(this.updateListener);
                }
                // The view is fetched again here; if it is now null the entry is not started, yet
                // started still becomes true below.
                View view = (View) animatorEntry.viewRef.get();
                if (view != null) {
                    view.animate().start();
                }
            }
            this.started = true;
        }
    }
}

/*
 * Animator listener for a SpinnerController whose mode picks the event it reacts to: mode 1
 * finishes the controller when the animation ends and then reports the target to an optional
 * callback, while mode 0 steps the frame on each repeat. Any other mode or event only calls the
 * empty adapter method.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class SpinnerAnimatorListener extends AnimatorListenerAdapter {
    public final int mode;
    public final SpinnerController owner;

    public SpinnerAnimatorListener(SpinnerController spinnerController, int i) {
        this.mode = i;
        this.owner = spinnerController;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animation) {
        switch (this.mode) {
            case 1:
                super.onAnimationEnd(animation);
                SpinnerController spinnerController = this.owner;
                // finish runs before the callback, so the callback sees the controller already
                // finished.
                spinnerController.finish();
                CompletionCallback completionCallback = spinnerController.callback;
                if (completionCallback != null) {
                    completionCallback.onComplete((Target) spinnerController.target);
                    return;
                }
                return;
            default:
                super.onAnimationEnd(animation);
                return;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationRepeat(Animator animation) {
        switch (this.mode) {
            case 0:
                super.onAnimationRepeat(animation);
                SpinnerController spinnerController = this.owner;
                // Steps four entries and wraps: with 12 entries, frame 8 becomes 0 and frame 2
                // becomes 6; an empty entries array makes the modulo throw ArithmeticException.
                spinnerController.frame = (spinnerController.frame + 4) % spinnerController.config.entries.length;
                return;
            default:
                super.onAnimationRepeat(animation);
                return;
        }
    }
}

package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;

/**
 * End of one of ToolbarTitleController's URL/title switch sets (kind 1: the set that shows the URL,
 * kind 0: the set that shows the title). When the ending set is the running one, a set queued behind
 * it (hideAnimator) starts in its running state (the title set in SHOWING, the URL set in
 * INITIAL_SHOW); with nothing queued the controller goes back to EMPTY.
 */
public final class TitleAnimatorListener extends AnimatorListenerAdapter {
    public final ToolbarTitleController controller;
    public final AnimatorSet set;
    public final byte kind;

    public TitleAnimatorListener(ToolbarTitleController controller, AnimatorSet set, byte kind) {
        this.controller = controller;
        this.set = set;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        ToolbarTitleController controller = this.controller;
        // A set that was replaced or ended by a reset leaves the controller's state alone.
        if (controller.showAnimator != this.set) {
            return;
        }
        AnimatorSet queued = controller.hideAnimator;
        controller.hideAnimator = null;
        if (queued == null) {
            controller.showAnimator = null;
            controller.animState = 1; // EMPTY
            return;
        }
        // The queued set is the other direction: after the URL set the title set runs, and back.
        controller.animState = this.kind == 1 ? 3 /* SHOWING */ : 2 /* INITIAL_SHOW */;
        controller.showAnimator = queued;
        queued.start();
    }
}

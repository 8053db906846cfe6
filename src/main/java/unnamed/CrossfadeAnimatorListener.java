/*
 * Sets view visibility around a crossfade. When the target is being shown, the work happens at
 * start: the target becomes visible and the other child goes transparent and invisible. When it is
 * being hidden, the work happens at end: the target is made invisible and the other child is
 * brought back to full opacity and shown.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class CrossfadeAnimatorListener extends AnimatorListenerAdapter {
    public final View displayedChild;
    public final View target;
    public final boolean willBeDisplayed;

    public CrossfadeAnimatorListener(boolean z, View view, View view2) {
        this.willBeDisplayed = z;
        this.target = view;
        this.displayedChild = view2;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animation) {
        // Nothing is done at the end of a showing crossfade; that state was already set in
        // onAnimationStart.
        if (this.willBeDisplayed) {
            return;
        }
        this.target.setVisibility(4);
        this.displayedChild.setAlpha(1.0f);
        this.displayedChild.setVisibility(0);
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animation) {
        if (this.willBeDisplayed) {
            this.target.setVisibility(0);
            this.displayedChild.setAlpha(0.0f);
            this.displayedChild.setVisibility(4);
        }
    }
}

/*
 * Listens to a RecyclerView item animation and cleans up when it finishes. It detaches itself from
 * the animator and resets the view's alpha. It then reports the holder as finished to the
 * DefaultItemAnimator, drops it from the matching pending list and calls
 * oldDataChangedMatchesNewListener. The two constructors differ only in argument order, and that
 * order picks the variant.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;
import androidx.recyclerview.widget.DefaultItemAnimator;

/**
 * Type 0 finishes an add animation and type 1 a remove animation. Both restore alpha on end. The
 * remove also restores it on cancel.
 */
public final class AnimatorCleanupListener extends AnimatorListenerAdapter {
    /**
     * Set only by the constructors, to 0 or 1; onAnimationEnd handles 1 through its default
     * branch.
     */
    public final byte type;
    public final DefaultItemAnimator itemAnimator;
    public final RecyclerView.ViewHolder holder;
    public final View view;
    public final ViewPropertyAnimator animator;

    /**
     * View before animator in the argument list selects the remove variant.
     */
    public AnimatorCleanupListener(DefaultItemAnimator itemAnimator, RecyclerView.ViewHolder holder, View view, ViewPropertyAnimator animator) {
        this.type = 1;
        this.itemAnimator = itemAnimator;
        this.holder = holder;
        this.view = view;
        this.animator = animator;
    }

    /**
     * Animator before view in the argument list selects the add variant.
     */
    public AnimatorCleanupListener(DefaultItemAnimator itemAnimator, RecyclerView.ViewHolder holder, ViewPropertyAnimator animator, View view) {
        this.type = 0;
        this.itemAnimator = itemAnimator;
        this.holder = holder;
        this.animator = animator;
        this.view = view;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        switch(this.type) {
            case 1:
                this.view.setAlpha(1.0F);
                return;
            default:
                super.onAnimationCancel(animation);
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        switch(this.type) {
            case 0:
                // Clearing the listener first keeps this callback from running for later
                // animations started through the same ViewPropertyAnimator.
                this.animator.setListener((Animator.AnimatorListener)null);
                this.view.setAlpha(1.0F);
                this.itemAnimator.dispatchFinished(this.holder);
                // The holder leaves the pending additions only after dispatchFinished, so the
                // follow-up call runs with the list already updated.
                this.itemAnimator.pendingAdditions.remove(this.holder);
                this.itemAnimator.oldDataChangedMatchesNewListener();
                return;
            default:
                // As with type 0, ending a removal restores alpha before the holder is reused.
                this.animator.setListener((Animator.AnimatorListener)null);
                this.view.setAlpha(1.0F);
                this.itemAnimator.dispatchFinished(this.holder);
                this.itemAnimator.pendingRemovals.remove(this.holder);
                this.itemAnimator.oldDataChangedMatchesNewListener();
                return;
        }
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        // Nothing to do when the animation starts.
    }
}

/*
 * Finishes RecyclerView item animations for DefaultAnimator, with the constructor used setting
 * $r8$classId: 0 for an item in pendingRemovals, 1 for one in pendingAdditions. When an animation
 * ends, both cases detach the listener, report the holder finished, remove it from the matching
 * pending list and call runPending; case 0 also restores alpha to 1. On cancel, only case 1 resets
 * alpha, while case 0 defers to the superclass.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class ViewAnimatorListener extends AnimatorListenerAdapter {
    public final int $r8$classId;
    public final ViewPropertyAnimator $animation;
    public final DefaultAnimator this$0;
    public final View val$view;
    public final RecyclerView.ViewHolder val$viewHolder;

    /**
     * The view comes before the animator in this parameter order, and this constructor sets case
     * 1.
     */
    public ViewAnimatorListener(DefaultAnimator defaultAnimator, RecyclerView.ViewHolder itemViewHolder2, View view, ViewPropertyAnimator viewPropertyAnimator) {
        this.$r8$classId = 1;
        this.this$0 = defaultAnimator;
        this.val$viewHolder = itemViewHolder2;
        this.val$view = view;
        this.$animation = viewPropertyAnimator;
    }

    /**
     * The animator comes before the view in this parameter order, and this constructor sets case
     * 0.
     */
    public ViewAnimatorListener(DefaultAnimator defaultAnimator, RecyclerView.ViewHolder holder, ViewPropertyAnimator animation, View view) {
        this.$r8$classId = 0;
        this.this$0 = defaultAnimator;
        this.val$viewHolder = holder;
        this.$animation = animation;
        this.val$view = view;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        switch (this.$r8$classId) {
            case 0:
                super.onAnimationCancel(animator);
                return;
            default:
                this.val$view.setAlpha(1.0f);
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        switch (this.$r8$classId) {
            case 0: {
                // Clearing the listener first means a later animation on the same
                // ViewPropertyAnimator does not call back into this object.
                this.$animation.setListener(null);
                // Full opacity is restored before the holder is reported finished.
                this.val$view.setAlpha(1.0f);
                DefaultAnimator defaultAnimator = this.this$0;
                RecyclerView.ViewHolder itemViewHolder = this.val$viewHolder;
                defaultAnimator.dispatchFinished(itemViewHolder);
                defaultAnimator.pendingRemovals.remove(itemViewHolder);
                // runPending runs after the holder has left pendingRemovals, so it sees the
                // updated list.
                defaultAnimator.runPending();
                return;
            }
            default: {
                this.$animation.setListener(null);
                DefaultAnimator defaultAnimator2 = this.this$0;
                RecyclerView.ViewHolder itemViewHolder2 = this.val$viewHolder;
                defaultAnimator2.dispatchFinished(itemViewHolder2);
                defaultAnimator2.pendingAdditions.remove(itemViewHolder2);
                // As in case 0, runPending runs only after the holder is removed from
                // pendingAdditions.
                defaultAnimator2.runPending();
                return;
            }
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        // Nothing to do when either animation starts.
    }
}

/*
 * A single animator listener class whose behaviour is picked by the kind byte given at
 * construction, with owner and target cast to the types that kind expects. Kinds 0 and 1 clear a
 * scroll behaviour's y field when the animation ends, and hide the view if that behaviour's x
 * equals 1 and the view is still visible. Kind 2 keeps the owner's B collection in step with
 * running animators, adding on start and removing on end, and also removes the animator from the
 * target list. Any other kind calls e(1.0f) on the owner's a, then ViewTransitionHelper.startTree.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.behavior.HideViewOnScrollBehavior;

public final class SwitchingAnimatorListener extends AnimatorListenerAdapter {
    public final byte kind;
    public final Object owner;
    public final Object target;

    public SwitchingAnimatorListener(Object owner, Object target, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        byte kind = this.kind;
        Object target = this.target;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                final View view = (View) target;
                HideBottomViewOnScrollBehavior hideBottomViewOnScrollBehavior = (HideBottomViewOnScrollBehavior) owner;
                hideBottomViewOnScrollBehavior.y = null;
                if (hideBottomViewOnScrollBehavior.x == 1 && view.getVisibility() == 0) {
                    // Visibility 0 is View.VISIBLE and 4 is View.INVISIBLE, so the hidden view
                    // keeps its layout space.
                    view.setVisibility(4);
                    return;
                }
                return;
            case 1:
                final View view2 = (View) target;
                HideViewOnScrollBehavior hideViewOnScrollBehavior = (HideViewOnScrollBehavior) owner;
                hideViewOnScrollBehavior.y = null;
                if (hideViewOnScrollBehavior.x == 1 && view2.getVisibility() == 0) {
                    view2.setVisibility(4);
                    return;
                }
                return;
            case 2:
                AnimatorList animatorList = (AnimatorList) target;
                animatorList.remove(animator);
                ((AnimatedHost) owner).B.remove(animator);
                return;
            default:
                ((AlphaState) owner).a.e(1.0f);
                ViewTransitionHelper.startTree((View) target, (AlphaState) owner);
                return;
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        switch (this.kind) {
            case 2:
                ((AnimatedHost) this.owner).B.add(animator);
                return;
            default:
                super.onAnimationStart(animator);
                return;
        }
    }
}

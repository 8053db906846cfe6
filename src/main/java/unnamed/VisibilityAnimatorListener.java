/*
 * Reacts to the end of an animation in one of four ways, chosen by the variant byte given at
 * construction, with target as the object to act on. Variants 0, 1 and 2 cast target to
 * SpeedDialFragment, PatternFragment or UserscriptFragment and hide every child of that fragment's
 * container. Any other variant clears the animating flag on an AnimationState2. The start, repeat
 * and cancel callbacks do nothing, so all the work happens in onAnimationEnd.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;
import kotlin.reflect.KProperty;

public final class VisibilityAnimatorListener implements Animator.AnimatorListener
{
    /**
     * Must be of the type that the variant expects, or onAnimationEnd throws a ClassCastException.
     */
    public final Object target;
    public final byte variant;

    public VisibilityAnimatorListener(final Object target, final byte variant) {
        this.variant = variant;
        this.target = target;
    }

    private final void onSpeedDialCancel(final Animator animator) {}

    private final void onSpeedDialRepeat(final Animator animator) {}

    private final void onSpeedDialStart(final Animator animator) {}

    private final void onPatternCancel(final Animator animator) {}

    private final void onPatternRepeat(final Animator animator) {}

    private final void onPatternStart(final Animator animator) {}

    private final void onUserscriptCancel(final Animator animator) {}

    private final void onUserscriptRepeat(final Animator animator) {}

    private final void onUserscriptStart(final Animator animator) {}

    private final void onStateCancel(final Animator animator) {}

    private final void onStateRepeat(final Animator animator) {}

    private final void onStateStart(final Animator animator) {}

    /**
     * Does nothing for every variant. Android's Animator also calls onAnimationEnd after a cancel,
     * so a cancelled animation still hides the children or clears the flag.
     */
    @Override
    public final void onAnimationCancel(final Animator animator) {
        final byte variant = this.variant;
    }

    @Override
    public final void onAnimationEnd(final Animator animator) {
        final byte variant = this.variant;
        final Object target = this.target;
        switch (variant) {
            case 0: {
                final SpeedDialFragment speedDialFragment = (SpeedDialFragment)target;
                final KProperty[] delegatedProperties = SpeedDialFragment.PROPERTIES;
                final ViewGroup container = speedDialFragment.getBinding5().actionContainer;
                int next;
                // The child count is read again on every pass, and a null child ends the loop
                // after Failures.indexOutOfBounds is called. The value 8 is View.GONE, so hidden
                // children also stop taking up layout space.
                for (int index = 0; index < container.getChildCount(); index = next) {
                    next = index + 1;
                    final View child = container.getChildAt(index);
                    if (child == null) {
                        Failures.indexOutOfBounds();
                        break;
                    }
                    child.setVisibility(8);
                }
                return;
            }
            case 1: {
                final PatternFragment patternFragment = (PatternFragment)target;
                final KProperty[] delegatedProperties = PatternFragment.propertyReferences;
                final ViewGroup container = patternFragment.getBinding().layout;
                int next;
                for (int index = 0; index < container.getChildCount(); index = next) {
                    next = index + 1;
                    final View child = container.getChildAt(index);
                    if (child == null) {
                        Failures.indexOutOfBounds();
                        break;
                    }
                    child.setVisibility(8);
                }
                return;
            }
            case 2: {
                final UserscriptFragment userscriptFragment = (UserscriptFragment)target;
                final KProperty[] delegatedProperties = UserscriptFragment.$$delegatedProperties;
                final ViewGroup container = userscriptFragment.getBinding().layout;
                int next;
                for (int index = 0; index < container.getChildCount(); index = next) {
                    next = index + 1;
                    final View child = container.getChildAt(index);
                    if (child == null) {
                        Failures.indexOutOfBounds();
                        break;
                    }
                    child.setVisibility(8);
                }
                return;
            }
            // Clearing animating here marks the animation as finished, including after a cancel.
            default:
                ((AnimationState2)target).animating = false;
                return;
        }
    }

    /**
     * Repeat and start events are ignored for every variant.
     */
    @Override
    public final void onAnimationRepeat(final Animator animator) {
        final byte variant = this.variant;
    }

    @Override
    public final void onAnimationStart(final Animator animator) {
        final byte variant = this.variant;
    }
}

/*
 * When posted after a toolbar animation, checks that the stored animator is still the behaviour's
 * current one, and only then sets toolbarState to 1 and clears currentAnimator. The check stops an
 * older animation that finishes late from resetting state that a newer animation now owns. Both
 * variant values run the same steps.
 */
package unnamed;

import android.view.ViewPropertyAnimator;

import java.util.Objects;

import jp.prideto.berrybrowser.view_browser.OverlayScrollingToolbarBehavior;

public final class ToolbarAnimatorRunnable implements Runnable {
    public final OverlayScrollingToolbarBehavior behavior;
    public final ViewPropertyAnimator animator;
    public final byte variant;

    public ToolbarAnimatorRunnable(OverlayScrollingToolbarBehavior behavior, ViewPropertyAnimator animator, byte variant) {
        this.variant = variant;
        this.behavior = behavior;
        this.animator = animator;
    }

    @Override
    public final void run() {
        byte currentVariant = this.variant;
        ViewPropertyAnimator animator = this.animator;
        OverlayScrollingToolbarBehavior behavior = this.behavior;
        switch (currentVariant) {
            case 0:
                // Objects.equals also matches two nulls, so a runnable built with a null animator
                // acts only while no animator is current.
                ViewPropertyAnimator currentAnimatorField = behavior.currentAnimator;
                boolean isEqual = Objects.equals(currentAnimatorField, animator);
                if (isEqual) {
                    behavior.toolbarState = 1;
                    behavior.currentAnimator = null;
                }
                break;
            default:
                ViewPropertyAnimator currentAnimatorFieldAlt = behavior.currentAnimator;
                boolean isEqualAlt = Objects.equals(currentAnimatorFieldAlt, animator);
                if (isEqualAlt) {
                    behavior.toolbarState = 1;
                    behavior.currentAnimator = null;
                }
                break;
        }
    }
}

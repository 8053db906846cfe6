package unnamed;

import android.view.ViewPropertyAnimator;

import jp.prideto.berrybrowser.view_browser.OverlayScrollingToolbarBehavior;

/**
 * End action of OverlayScrollingToolbarBehavior's show (kind 1) and hide (kind 0) animations: when
 * the finished animator is still the current one, no animation is under way any more.
 */
public final class ToolbarAnimationEndAction implements Runnable {
    public final OverlayScrollingToolbarBehavior behavior;
    public final ViewPropertyAnimator animator;
    public final int kind;

    public ToolbarAnimationEndAction(OverlayScrollingToolbarBehavior behavior, ViewPropertyAnimator animator, int kind) {
        this.behavior = behavior;
        this.animator = animator;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (behavior.toolbarAnimator == animator) {
            behavior.toolbarAnimator = null;
            behavior.scrollState = ScrollDirection.NONE;
        }
    }
}

/*
 * Animation-end callback that finishes an action bar controller's transition, with the int passed
 * to the constructor choosing which cleanup runs. Type 0 ends a hide: it hides the container,
 * stops its transitioning state, ends any pending action mode and asks for insets to be applied
 * again. Every other type only drops the finished animator and asks the container for a new
 * layout.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.ActionBarOverlayLayout;

import java.util.WeakHashMap;

public final class ActionBarHideEndListener extends AnimationEndCallback {
    public final int type;
    public final ActionBarController controller;

    public ActionBarHideEndListener(ActionBarController actionBarController, int i) {
        super(0);
        this.type = i;
        this.controller = actionBarController;
    }

    @Override
    public final void onAnimationEnd() {
        switch (this.type) {
            case 0: {
                ActionBarController controller = this.controller;
                // When hide-on-scroll is set, both the content and the container go back to zero
                // vertical offset, but only if a content view exists; otherwise neither is
                // touched.
                if (controller.hideOnContentScroll) {
                    View view = controller.contentView;
                    if (view != null) {
                        view.setTranslationY(0.0f);
                        controller.actionBarContainer.setTranslationY(0.0f);
                    }
                }
                // 8 is View.GONE, so the hidden bar also stops taking layout space.
                controller.actionBarContainer.setVisibility(8);
                controller.actionBarContainer.setTransitioning(false);
                // Cleared so the controller no longer holds the animator that just ended.
                controller.currentAnimator = null;
                ActionModeCallback actionModeCallback = controller.actionModeCallback;
                if (actionModeCallback != null) {
                    // The callback hears about the end of the action mode before both references
                    // are cleared, so a second end callback cannot report the same mode again.
                    actionModeCallback.onDestroyActionMode(controller.actionMode);
                    controller.actionMode = null;
                    controller.actionModeCallback = null;
                }
                ActionBarOverlayLayout actionBarOverlayLayout = controller.overlayLayout;
                if (actionBarOverlayLayout != null) {
                    WeakHashMap viewMap = ViewCompatState.viewMap;
                    OverlayHelper.requestApplyInsets(actionBarOverlayLayout);
                }
                return;
            }
            // Any type other than 0 takes this path.
            default:
                this.controller.currentAnimator = null;
                this.controller.actionBarContainer.requestLayout();
                return;
        }
    }
}

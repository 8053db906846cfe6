/*
 * Listens for accessibility touch-exploration changes and, when exploration turns on, calls a
 * Material hide-on-scroll behavior with the stored view. The mode fixed at construction picks the
 * behavior class the target is cast to: 0 selects the bottom-view variant, and any other value
 * selects the general variant. An event acts only when it reports enabled and the behavior's v
 * field equals 1; a disabled event does nothing.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityManager;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.behavior.HideViewOnScrollBehavior;

public final class HideOnTouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final int mode;
    public final ViewBehavior target;
    public final View view;

    public HideOnTouchExplorationListener(ViewBehavior target, View view, int mode) {
        this.mode = mode;
        this.target = target;
        this.view = view;
    }

    @Override
    public final void onTouchExplorationStateChanged(boolean enabled) {
        // The target must be an instance of the class this mode expects, or the cast throws
        // ClassCastException.
        switch (this.mode) {
            case 0: {
                HideBottomViewOnScrollBehavior behavior = (HideBottomViewOnScrollBehavior) this.target;
                if (enabled && behavior.v == 1) {
                    behavior.B(this.view);
                }
                return;
            }
            default: {
                HideViewOnScrollBehavior behavior = (HideViewOnScrollBehavior) this.target;
                if (enabled && behavior.v == 1) {
                    behavior.C(this.view);
                }
                return;
            }
        }

    }

}

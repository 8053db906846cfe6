/*
 * Reacts to touch exploration turning on or off by changing how accessibility treats the owner's
 * accessibleView. It acts only while the owner's text view exists and has input type 0.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;
import android.widget.TextView;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final RefreshableHolder owner;

    public TouchExplorationListener(RefreshableHolder recyclerHolder) {
        this.owner = recyclerHolder;
    }

    @Override
    public final void onTouchExplorationStateChanged(boolean z) {
        TextView searchBoxView = this.owner.textView;
        if (searchBoxView != null && searchBoxView.getInputType() == 0) {
            // Input type 0 is InputType.TYPE_NULL. The view gets 2
            // (IMPORTANT_FOR_ACCESSIBILITY_NO) while exploration is on and 1 (YES) while it is
            // off.
            this.owner.accessibleView.setImportantForAccessibility(z ? 2 : 1);
        }
    }
}

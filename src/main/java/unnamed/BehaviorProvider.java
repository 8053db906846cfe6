/*
 * Exposes a CoordinatorLayout.Behavior through one getter that implementers fill in.
 */
package unnamed;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public interface BehaviorProvider {
    CoordinatorLayout.Behavior getBehavior();
}

/*
 * Forwards child add and remove events of a CoordinatorLayout to the listener held in the layout's
 * C field, when one is set. On removal the layout's r(2) is called before forwarding.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class CoordinatorHierarchyListener implements ViewGroup.OnHierarchyChangeListener {
  public final CoordinatorLayout layout;

  public CoordinatorHierarchyListener(final CoordinatorLayout layout) {
    this.layout = layout;
  }

  @Override
  public final void onChildViewAdded(final View parent, final View child) {
    final CoordinatorLayout layout = this.layout;
    // C is read on every event rather than cached, so a listener set on the layout later is still
    // called.
    final ViewGroup.OnHierarchyChangeListener listener = layout.C;
    if (listener != null) {
      listener.onChildViewAdded(parent, child);
    }

  }

  @Override
  public final void onChildViewRemoved(final View parent, final View child) {
    final CoordinatorLayout layout = this.layout;
    // Runs before the forwarded callback, so that listener sees the layout after this call.
    layout.r(2);
    final ViewGroup.OnHierarchyChangeListener listener = layout.C;
    if (listener != null) {
      listener.onChildViewRemoved(parent, child);
    }

  }
}

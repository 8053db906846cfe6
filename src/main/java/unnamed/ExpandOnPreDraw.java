/*
 * A one-shot pre-draw listener on the anchor view. On the next pre-draw it unregisters itself. If
 * the behavior's current state still equals the captured expandedState, it calls behavior.B with
 * the child, the anchor, the button's C.a value and false.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.transformation.ExpandableBehavior;

public final class ExpandOnPreDraw implements ViewTreeObserver.OnPreDrawListener {

  public final ExpandableBehavior behavior;
  public final byte expandedState;
  public final ExpandableChild child;
  public final View anchor;

  public ExpandOnPreDraw(ExpandableBehavior behavior, View anchor, int expandedState, ExpandableChild child) {
    this.behavior = behavior;
    this.anchor = anchor;
    this.expandedState = (byte) expandedState;
    this.child = child;
  }

  @Override
  public final boolean onPreDraw() {
    View view = this.anchor;
    // Removing the listener first keeps this check from running again on later frames.
    view.getViewTreeObserver().removeOnPreDrawListener(this);
    if (behavior.o == expandedState) {
      ExpandableChild expandableChild = this.child;
      behavior.B((View) expandableChild, view, ((FloatingActionButton) expandableChild).C.a, false);
    }
    // Returning false cancels the current draw pass, as the OnPreDrawListener contract defines.
    return false;
  }
}

/*
 * A CoordinatorLayout behavior base that lays out its child, then keeps an offset in a helper
 * object created on the first layout. On each q call it stores the child's post-layout top and
 * left in the helper and calls its c(). A nonzero pendingOffset is then copied into the helper's c
 * field and reset to 0. getTopAndBottomOffset reports that c field.
 */
package unnamed;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class ChildOffsetBehavior extends lq0 {
    public int pendingOffset = 0;
    public gd0 offsetHelper;

    public ChildOffsetBehavior() {
    }

    public void layoutChild(CoordinatorLayout coordinatorLayout, View view, int i) {
        coordinatorLayout.s(view, i);
    }

    /**
     * Before the first q call there is no helper, so this returns 0.
     */
    public final int getTopAndBottomOffset() {
        gd0 viewOffsetHelper = this.offsetHelper;
        if (viewOffsetHelper != null) {
            return viewOffsetHelper.c;
        }
        return 0;
    }

    @Override
    public boolean q(CoordinatorLayout coordinatorLayout, View view, int i) {
        layoutChild(coordinatorLayout, view, i);
        if (this.offsetHelper == null) {
            this.offsetHelper = new gd0(view);
        }
        gd0 viewOffsetHelper = this.offsetHelper;
        View view2 = (View) viewOffsetHelper.d;
        // The top and left are recorded again on every layout pass, after layoutChild, so they
        // reflect the latest position.
        viewOffsetHelper.a = view2.getTop();
        viewOffsetHelper.b = view2.getLeft();
        this.offsetHelper.c();
        int i2 = this.pendingOffset;
        // Zero means nothing is pending, so a pending offset of exactly 0 can't be requested this
        // way.
        if (i2 == 0) {
            return true;
        }
        gd0 viewOffsetHelper2 = this.offsetHelper;
        // c() is called again only when the stored value actually changes.
        if (viewOffsetHelper2.c != i2) {
            viewOffsetHelper2.c = i2;
            viewOffsetHelper2.c();
        }
        this.pendingOffset = 0;
        return true;
    }

    public ChildOffsetBehavior(int i) {
    }
}

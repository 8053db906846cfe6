/*
 * Touch listener that dismisses the owning SearchDialogFragment when a gesture starts outside its
 * recyclerView and is lifted without passing back over it. A down event outside sets touchOutside.
 * A move back inside or a cancel clears it. An up event dismisses only while it is still set. It
 * returns true for every event, so all touches are consumed.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

public final class OutsideTouchListener implements View.OnTouchListener {
    /**
     * A single Rect is reused for every event instead of allocating one per touch.
     */
    public final Rect bounds;
    public final SearchDialogFragment owner;
    public boolean touchOutside;

    public OutsideTouchListener(SearchDialogFragment searchDialogFragment) {
        this.owner = searchDialogFragment;
        this.bounds = new Rect();
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        SearchDialogFragment searchDialogFragment = this.owner;
        // The fragment's recyclerView must already be set, or each read throws an
        // uninitialized-property exception.
        View view2 = searchDialogFragment.recyclerView;
        if (view2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
        }
        int left = view2.getLeft();
        View view3 = searchDialogFragment.recyclerView;
        if (view3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
        }
        int top = view3.getTop();
        View view4 = searchDialogFragment.recyclerView;
        if (view4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
        }
        int right = view4.getRight();
        View view5 = searchDialogFragment.recyclerView;
        if (view5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
        }
        int bottom = view5.getBottom();
        Rect rect2 = this.bounds;
        // The bounds are refreshed on every event, so the check uses the list's current position
        // in its parent's coordinates.
        rect2.set(left, top, right, bottom);
        int actionMasked = motionEvent.getActionMasked();
        // Action codes follow MotionEvent: 0 is down, 1 is up, 2 is move and 3 is cancel. Any
        // other action is consumed and ignored.
        if (actionMasked != 0) {
            if (actionMasked != 1) {
                if (actionMasked != 2) {
                    if (actionMasked != 3) {
                        return true;
                    }
                    this.touchOutside = false;
                    return true;
                } else if (this.touchOutside && rect2.contains((int) motionEvent.getX(), (int) motionEvent.getY())) {
                    this.touchOutside = false;
                    return true;
                } else {
                    return true;
                }
            } else if (this.touchOutside) {
                // Only a gesture that began outside and never re-entered closes the dialog. The
                // flag is reset afterwards either way.
                searchDialogFragment.dismiss();
            }
            this.touchOutside = false;
            return true;
        } else if (rect2.contains((int) motionEvent.getX(), (int) motionEvent.getY())) {
            return true;
        } else {
            this.touchOutside = true;
            return true;
        }
    }
}

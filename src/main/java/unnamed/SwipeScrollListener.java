/*
 * Gesture listener that turns a vertical drag into collapsing or expanding an ExpandableSearchBar.
 * The drag is measured in raw screen Y from the gesture's first event to the current one. It acts
 * only once that drag exceeds the bar's collapsedHeight, and the direction that counts flips when
 * the fragment's list uses reverse layout. It always returns false, so the scroll is never
 * consumed.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.recyclerview.widget.LinearLayoutManager;
import kotlin.jvm.internal.Intrinsics;

public final class SwipeScrollListener extends GestureDetector.SimpleOnGestureListener {

    /**
     * 0 selects the collapse behaviour; every other value selects the expand behaviour.
     */
    public final int direction;
    public final ExpandableSearchBar owner;

    public SwipeScrollListener(ExpandableSearchBar owner, int type) {
        this.direction = type;
        this.owner = owner;
    }

    @Override
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        switch (direction) {
            case 0:
                // Collapse an expanded bar once the drag passes the threshold
                MotionEvent event1 = e1;
                Intrinsics.checkNotNullParameter(e2, "");

                ExpandableSearchBar sb = owner;
                int threshold = sb.collapsedHeight;
                // A null start event is skipped. Example in a normal layout with threshold 100:
                // start Y 500 and current Y 380 gives -120, which is below -100, so the bar
                // collapses. A move to 420 gives -80 and leaves it expanded.
                if (sb.expanded && event1 != null) {
                    float difference = e2.getRawY() - event1.getRawY();
                    LinearLayoutManager list = sb.fragment.layoutManager;
                    if (list == null) {
                        // The fragment's layout manager must be set before any scroll reaches
                        // here; otherwise this throws.
                        Intrinsics.throwUninitializedPropertyAccessException("layoutManager");
                        throw null;
                    }

                    if (list.getReverseLayout()) {
                        if (difference > threshold) {
                            sb.collapse();
                        }
                    } else if (difference < -threshold) {
                        sb.collapse();
                    }
                }
                return false;
            default:
                // Expand a collapsed bar once the drag passes the threshold
                MotionEvent event0 = e1;
                Intrinsics.checkNotNullParameter(e2, "");

                ExpandableSearchBar sb1 = owner;
                int threshold1 = sb1.collapsedHeight;
                if (!sb1.expanded && event0 != null) {
                    float difference1 = e2.getRawY() - event0.getRawY();
                    LinearLayoutManager list = sb1.fragment.layoutManager;
                    if (list == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("layoutManager");
                        throw null;
                    }

                    // Mirror of the collapse case. In reverse layout an upward drag of more than
                    // collapsedHeight expands, and in a normal layout a downward drag does.
                    if (list.getReverseLayout()) {
                        if (difference1 < (-threshold1)) {
                            sb1.expand();
                        }
                    } else if (difference1 > threshold1) {
                        sb1.expand();
                    }
                }
                return false;
        }
    }
}

/*
 * Nested-scrolling parent callback that receives consumed and unconsumed scroll distances plus an
 * output array.
 */
package unnamed;

import android.view.View;

public interface OnViewLayoutListener extends androidx.core.view.NestedScrollingParent2 {

    void onViewLayout(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, int[] consumed);
}

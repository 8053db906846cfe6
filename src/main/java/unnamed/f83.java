/*
 * Adds one method, d, taking a view, five ints and an int array.
 */
package unnamed;

import android.view.View;

public interface f83 extends androidx.core.view.NestedScrollingParent2 {
    void d(View view, int i, int j, int k, int l, int m, int[] values);
}

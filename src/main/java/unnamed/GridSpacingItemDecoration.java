/*
 * Item decoration for a grid that, after the base class sets its offsets, puts a fixed spacing
 * from dpIntToPx(24) on the left or right side of selected items.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class GridSpacingItemDecoration extends ListItemDecoration {
    public final GridLayoutManager layoutManager;
    public final int spacing;

    public GridSpacingItemDecoration(GridLayoutManager gridLayoutManager) {
        this.layoutManager = gridLayoutManager;
        this.spacing = CommonUtils.dpIntToPx(24);
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, ListState state) {
        super.getItemOffsets(rect, view, recyclerView, state);
        int c = recyclerView.P(view).c();
        // Position 0 is skipped; only the outermost columns get edge spacing
        if (c > 0) {
            // The value is shifted down by one and taken modulo F. With F of 3, values 1, 4 and 7
            // get left spacing and 3 and 6 get right spacing; with F of 1, every item after 0 gets
            // both.
            int i = c - 1;
            int i2 = this.layoutManager.F;
            i %= i2;
            c = this.spacing;
            if (i == 0) {
                rect.left = c;
            }
            if (i == i2 - 1) {
                rect.right = c;
            }
        }
    }
}

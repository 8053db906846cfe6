/*
 * Puts 24dp of horizontal padding on the outer edges of a grid: a left inset on the first column
 * and a right inset on the last. Adapter position 0 lies outside the grid and gets no extra
 * offset.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    public final GridLayoutManager layoutManager;
    public final int spacing;

    public GridSpacingDecoration(final GridLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        // Converted to pixels once, here in the constructor, not on every layout pass.
        this.spacing = ViewUtils.dpToPx(24);
    }

    @Override
    public final void getItemOffsets(final Rect rect, final View view, final RecyclerView parent, final RecyclerView.State state) {
        super.getItemOffsets(rect, view, parent, state);
        // An unbound holder reports RecyclerView.NO_POSITION (-1), which the check below also
        // skips.
        final int c = parent.getChildViewHolder(view).getBindingAdapterPosition();
        // Position 0 is skipped; the grid columns start at position 1.
        if (c > 0) {
            // The column comes from the position shifted down by one. With 3 spans, position 4
            // gives n = 3 and column 0, so it gets a left inset; position 3 gives n = 2 and column
            // 2, so it gets a right inset.
            final int n = c - 1;
            final GridLayoutManager layoutManager = this.layoutManager;
            final int n2 = n % layoutManager.getSpanCount();
            final int spacing2 = this.spacing;
            if (n2 == 0) {
                rect.left = spacing2;
            }
            // Not an else branch: with a span count of 1, column 0 is also the last column, so the
            // item gets both insets.
            if (n2 == layoutManager.getSpanCount() - 1) {
                rect.right = spacing2;
            }
        }
    }
}

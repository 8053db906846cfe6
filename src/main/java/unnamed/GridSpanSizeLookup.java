/*
 * Every item spans one column, so item n sits at n mod spanCount; for example, item 7 with 3 spans
 * is at index 1.
 */
package unnamed;

import androidx.recyclerview.widget.GridLayoutManager;

public final class GridSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    @Override
    public final int getSpanIndex(final int n, final int n2) {
        return n % n2;
    }

    @Override
    public final int getSpanSize(final int n) {
        return 1;
    }
}

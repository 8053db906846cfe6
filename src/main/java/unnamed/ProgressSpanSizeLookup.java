/*
 * Gives each grid position a span count based on its row type in the adapter: the type with
 * ordinal 0 spans one column, and ordinals 1 and 2 span gridManager.F columns.
 */
package unnamed;

import androidx.recyclerview.widget.GridLayoutManager;

public final class ProgressSpanSizeLookup extends ViewDelegate {
    public final ProgressAdapter adapter;
    public final GridLayoutManager gridManager;

    public ProgressSpanSizeLookup(ProgressAdapter progressAdapter, GridLayoutManager gridLayoutManager) {
        super();
        this.adapter = progressAdapter;
        this.gridManager = gridLayoutManager;
    }

    @Override
    public final int getSpanSize(int i) {
        // The adapter's type index for the position is used to look up a RowType in
        // RowType.VALUES, and the switch runs on that value's ordinal.
        int typeAt = this.adapter.itemTypes.typeAt(i);
        RowType rowType = (RowType) RowType.VALUES.get(typeAt);
        switch (rowType.ordinal()) {
            case 0:
                return 1;
            case 1:
            case 2:
                return this.gridManager.F;
            default:
                // Any other ordinal goes to throwNoWhenBranch.
                InsetsHandler.throwNoWhenBranch();
                return 0;
        }
    }
}

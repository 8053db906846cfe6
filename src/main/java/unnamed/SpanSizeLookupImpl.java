package unnamed;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * SelectActionFragment's span lookup for its action grid: a category header row (ItemViewType3.HEADER,
 * which the concatenated adapter passes through unisolated) spans the whole row, every action takes
 * one cell.
 */
public final class SpanSizeLookupImpl extends GridLayoutManager.SpanSizeLookup {
    public final SelectActionFragment fragment;

    public SpanSizeLookupImpl(SelectActionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getSpanSize(int position) {
        RecyclerView.Adapter adapter = fragment.adapter;
        if (adapter != null && adapter.getItemViewType(position) == ItemViewType3.HEADER.ordinal()) {
            return fragment.layoutManager.getSpanCount();
        }
        return 1;
    }
}

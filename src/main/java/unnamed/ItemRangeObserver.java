// Stands for androidx.recyclerview.widget.RecyclerView.AdapterDataObserver (DataChangeObserver's base): adds nothing.
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemRangeObserver extends RecyclerView.AdapterDataObserver {
}

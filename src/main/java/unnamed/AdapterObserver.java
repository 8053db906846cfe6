// Stands for androidx.recyclerview.widget.RecyclerView.AdapterDataObserver (PagerUpdateObserver overrides onChanged).
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public abstract class AdapterObserver extends RecyclerView.AdapterDataObserver {
}

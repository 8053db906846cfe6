// Stands for androidx.recyclerview.widget.RecyclerView.Adapter (notifyItemChangedPayload = notifyItemChanged with a payload).
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerAdapter extends RecyclerView.Adapter {

    public final void notifyItemChangedPayload(int position, Comparable item) {
        notifyItemChanged(position, item);
    }
}

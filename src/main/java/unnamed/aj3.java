// Stands for androidx.paging.PagingDataAdapter (through db4, its other renamed name): J = getItem, v = onBindViewHolder, w = onBindViewHolder with payloads, x = onCreateViewHolder.
package unnamed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * An adapter that subclasses finish by implementing v to bind a row and x to create a holder;
 * RecyclerView's own calls reach them only through the final overrides below.
 */
public abstract class aj3 extends db4 {
    public aj3(DiffUtil.ItemCallback itemCallback) {
        super(itemCallback);
    }

    public final Object J(int position) {
        return getItem(position);
    }

    public abstract void v(RecyclerView.ViewHolder holder, int position);

    /**
     * By default the payloads are ignored and the row is fully rebound through v; a subclass
     * overrides w to apply partial updates.
     */
    public void w(RecyclerView.ViewHolder holder, int position, List payloads) {
        v(holder, position);
    }

    public abstract RecyclerView.ViewHolder x(ViewGroup parent, int viewType);

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        v(holder, position);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        // Payload binds go through w, so v also serves this call unless w is overridden.
        w(holder, position, payloads);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Holder creation is delegated unchanged to the subclass's x.
        return x(parent, viewType);
    }
}

package unnamed;

import android.os.Trace;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Base adapter that supplies holders and items to a RecyclerView and tells registered observers
 * about data changes.
 */
public abstract class RecyclerAdapter {
    public final AdapterObservable observers = new AdapterObservable();
    public boolean hasStableIds = false;
    public int stateRestorationPolicy = 1;

    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
    }

    public abstract void onBindViewHolder(ItemViewHolder2 itemViewHolder, int i);

    public void onBindViewHolder(ItemViewHolder2 holder, int position, List payloads) {
        onBindViewHolder(holder, position);
    }

    public abstract ItemViewHolder2 onCreateViewHolder(ViewGroup parent, int viewType);

    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
    }

    public boolean onFailedToRecycleView(ItemViewHolder2 holder) {
        return false;
    }

    public void onViewAttachedToWindow(ItemViewHolder2 holder) {
    }

    public void onViewDetachedFromWindow(ItemViewHolder2 holder) {
    }

    public void onViewRecycled(ItemViewHolder2 holder) {
    }

    public abstract int getItemCount();

    /**
     * Returns -1 unless overridden; with stable ids, this value is stored on the holder at its
     * first bind.
     */
    public long getItemId(int i) {
        return -1L;
    }

    public int getItemViewType(int i) {
        return 0;
    }

    /**
     * A position is only meaningful for this adapter itself; for any other adapter the answer is
     * -1.
     */
    public int findRelativeAdapterPositionIn(RecyclerAdapter adapter, ItemViewHolder2 viewHolder, int localPosition) {
        if (adapter == this) {
            return localPosition;
        }
        return -1;
    }

    public final void bindViewHolder(ItemViewHolder2 holder, int position) {
        View view = holder.itemView;
        RecyclerAdapter previousAdapter = holder.boundAdapter;
        boolean isUnbound = false;
        if (previousAdapter == null) {
            isUnbound = true;
        }
        if (isUnbound) {
            // First bind through this adapter: record position, stable id and reset the bind flags.
            holder.position = position;
            if (this.hasStableIds) {
                holder.itemId = getItemId(position);
            }
            // Mask -520 is ~519 and clears flag bits 1, 2, 4 and 512; bit 1 is then set again.
            holder.flags = (holder.flags & (-520)) | 1;
            if (TraceHelper.isEnabled()) {
                Trace.beginSection(String.format("RV onBindViewHolder type=0x%X", Integer.valueOf(holder.itemViewType)));
            }
        }
        holder.boundAdapter = this;
        // When RecyclerView.O0 is set, a parentless view's window attachment must agree with the
        // holder's temp-detached state.
        if (RecyclerView.O0) {
            if (view.getParent() == null && view.isAttachedToWindow() != holder.isTmpDetached()) {
                throw new IllegalStateException("Temp-detached state out of sync with reality. holder.isTmpDetached(): " + holder.isTmpDetached() + ", attached to window: " + view.isAttachedToWindow() + ", holder: " + holder);
            }
            if (view.getParent() == null && view.isAttachedToWindow()) {
                throw new IllegalStateException("Attempting to bind attached holder with no parent (AKA temp detached): ".concat(holder.toString()));
            }
        }
        // Payloads are read here before the clear below, so this bind still sees them.
        onBindViewHolder(holder, position, holder.getPayloads());
        if (isUnbound) {
            List list = holder.payloads;
            if (list != null) {
                list.clear();
            }
            // Mask -1025 clears flag bit 1024 once the first bind is done.
            holder.flags &= -1025;
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            if (layoutParams instanceof ViewLayoutParams) {
                ((ViewLayoutParams) layoutParams).visible = true;
            }
            Trace.endSection();
        }
    }

    public final void notifyDataSetChanged() {
        this.observers.notifyChanged();
    }

    public final void notifyItemChanged(int position) {
        // A single item change is sent as a one-item range with no payload.
        this.observers.notifyRangeChangedWithPayload(position, 1, null);
    }

    public final void notifyItemChangedPayload(int position, Comparable item) {
        this.observers.notifyRangeChangedWithPayload(position, 1, item);
    }

    public final void notifyItemInserted(int position) {
        this.observers.notifyRangeInserted(position, 1);
    }

    public final void notifyItemRangeChanged(int positionStart, int itemCount) {
        this.observers.notifyRangeChanged(positionStart, itemCount);
    }

    public final void notifyItemRangeInserted(int positionStart, int itemCount) {
        this.observers.notifyRangeInserted(positionStart, itemCount);
    }

    public final void notifyItemRangeRemoved(int positionStart, int itemCount) {
        this.observers.notifyRangeRemoved(positionStart, itemCount);
    }

    public final void notifyItemRemoved(int position) {
        this.observers.notifyRangeRemoved(position, 1);
    }

    public final void registerAdapterDataObserver(AdapterObserver observer) {
        this.observers.registerObserver(observer);
    }

    public void setHasStableIds(boolean hasStableIds) {
        // Stable ids can only change while no observer is registered.
        if (this.observers.hasObservers()) {
            throw new IllegalStateException("Cannot change whether this adapter has stable IDs while the adapter has registered observers.");
        }
        this.hasStableIds = hasStableIds;
    }

    public void setStateRestorationPolicy(int strategy) {
        this.stateRestorationPolicy = strategy;
        // Observers are notified on every call, even when the policy value is unchanged.
        this.observers.notifyPolicyChanged();
    }

    public final void unregisterAdapterDataObserver(AdapterObserver observer) {
        this.observers.unregisterObserver(observer);
    }
}

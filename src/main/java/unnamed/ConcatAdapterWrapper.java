/*
 * Combines several child RecyclerView adapters into one list that shows their items back to back.
 * AdapterState holds the shared state: the ordered ChildHolder list, weak references to the
 * attached RecyclerViews, an identity map from bound view holders to their child, and a reusable
 * Slot. Position-based calls use acquireSlot to find the owning child and its local index, then
 * hand the slot back through cachedSlot. Holder-based calls go through holderMap, which
 * onBindViewHolder fills and the recycle callbacks empty. Each ChildHolder's mappers translate
 * view types and ids between the child's space and the combined one.
 */
package unnamed;

import android.util.Log;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;

public final class ConcatAdapterWrapper extends RecyclerView.Adapter {
    /**
     * Shared state for this adapter, built with a reference back to this instance so that insert
     * notifications raised while children are added reach it.
     */
    public final AdapterState wrapper;

    public ConcatAdapterWrapper(Owner owner, RecyclerView.Adapter... adapterNotifierArr) {
        this(owner, Arrays.asList(adapterNotifierArr));
    }

    /**
     * Adds the adapters in list order, each after those already added. An adapter whose identity
     * is already present is skipped, so a duplicate in the list yields one section. When
     * stableIdMode is not 1, an adapter without stable ids fails the state check. When it is 1,
     * stable ids only cause a warning.
     */
    public ConcatAdapterWrapper(Owner owner, List list) {
        this.wrapper = new AdapterState(this, owner);
        Iterator it = list.iterator();
        while (it.hasNext()) {
            RecyclerView.Adapter adapterNotifierArr = (RecyclerView.Adapter) it.next();
            AdapterState adapterState = this.wrapper;
            ArrayList list2 = (ArrayList) adapterState.adapters;
            int size = list2.size();
            if (size >= 0 && size <= list2.size()) {
                if (adapterState.stableIdMode != 1) {
                    AndroidUtils.checkStateMessage("All sub adapters must have stable ids when stable id mode is ISOLATED_STABLE_IDS or SHARED_STABLE_IDS", adapterNotifierArr.hasStableIds());
                } else if (adapterNotifierArr.hasStableIds()) {
                    Log.w("ConcatAdapter", "Stable ids in the adapter will be ignored as the ConcatAdapter is configured not to have stable ids");
                }
                int size2 = list2.size();
                int i = 0;
                // Searches by identity (==, not equals) for a holder of this adapter already in
                // the list, leaving i at its index or at -1 when none exists.
                while (true) {
                    if (i >= size2) {
                        i = -1;
                        break;
                    } else if (((ChildHolder) list2.get(i)).adapter == adapterNotifierArr) {
                        break;
                    } else {
                        i++;
                    }
                }
                if ((i == -1 ? null : (ChildHolder) list2.get(i)) == null) {
                    // The new holder shares the state's item provider and takes the settings as
                    // they are at the moment it is added.
                    ChildHolder childHolder = new ChildHolder(adapterNotifierArr, adapterState, (ItemProvider) adapterState.itemProvider, ((SettingsSource) adapterState.settings).getSettings());
                    // Inserting at the current size appends, so children keep the order in which
                    // they were given.
                    list2.add(size, childHolder);
                    ArrayList arrayList = (ArrayList) adapterState.recyclerViews;
                    int size3 = arrayList.size();
                    int j = 0;
                    // Tells the new child about every RecyclerView still alive in the weak list,
                    // so it gets the same attach calls as children added earlier. Cleared
                    // references are passed over here but are not removed.
                    while (j < size3) {
                        Object o = arrayList.get(j);
                        j++;
                        RecyclerView recyclerView = (RecyclerView) ((WeakReference) o).get();
                        if (recyclerView != null) {
                            adapterNotifierArr.onAttachedToRecyclerView(recyclerView);
                        }
                    }
                    // Sends an insert notification only when the child has items, starting at the
                    // offset that getLocalOffset reports for the new holder.
                    if (childHolder.itemCount > 0) {
                        ((ConcatAdapterWrapper) adapterState.adapterWrapper).notifyItemRangeInserted(adapterState.getLocalOffset(childHolder), childHolder.itemCount);
                    }
                    // Refreshes the state's cache once the new child is both listed and announced.
                    adapterState.updateCache();
                }
            } else {
                throw new IndexOutOfBoundsException("Index must be between 0 and " + list2.size() + ". Given:" + size);
            }
        }
        // Runs after all children are in place and reports stable ids exactly when the mode is not
        // 1, which matches the check applied to each child.
        setHasStableIds(this.wrapper.stableIdMode != 1);
    }

    @Override // RecyclerView.Adapter
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        AdapterState adapterState = this.wrapper;
        ArrayList list = (ArrayList) adapterState.recyclerViews;
        // Walks backwards so that removing an entry does not shift entries not yet visited.
        // Cleared references are pruned along the way, and the walk stops after the first entry
        // that holds this RecyclerView.
        for (int size = list.size() - 1; size >= 0; size--) {
            Reference weakReference = (WeakReference) list.get(size);
            if (weakReference.get() == null) {
                list.remove(size);
            } else if (weakReference.get() == recyclerView) {
                list.remove(size);
                break;
            }
        }
        ArrayList adapters = (ArrayList) adapterState.adapters;
        int size = adapters.size();
        int i = 0;
        // Every child is detached, whether or not the RecyclerView was found in the list.
        while (i < size) {
            Object o = adapters.get(i);
            i++;
            ((ChildHolder) o).adapter.onDetachedFromRecyclerView(recyclerView);
        }
    }

    @Override // RecyclerView.Adapter
    public final boolean onFailedToRecycleView(RecyclerView.ViewHolder viewHolder) {
        AdapterState adapterState = this.wrapper;
        IdentityHashMap map = (IdentityHashMap) adapterState.holderMap;
        ChildHolder childHolder = (ChildHolder) map.get(viewHolder);
        // The mapping is dropped after the child answers, because the holder leaves this adapter
        // either way. A holder missing from the map goes to mb0.i, and the method reports false.
        if (childHolder != null) {
            boolean onFailedToRecycleView = childHolder.adapter.onFailedToRecycleView(viewHolder);
            map.remove(viewHolder);
            return onFailedToRecycleView;
        }
        mb0.i(viewHolder, adapterState);
        return false;
    }

    @Override // RecyclerView.Adapter
    public final void onViewAttachedToWindow(RecyclerView.ViewHolder viewHolder) {
        // Routes to the child that getChildHolder resolves for the holder. No position lookup is
        // needed.
        this.wrapper.getChildHolder(viewHolder).adapter.onViewAttachedToWindow(viewHolder);
    }

    @Override // RecyclerView.Adapter
    public final void onViewDetachedFromWindow(RecyclerView.ViewHolder viewHolder) {
        this.wrapper.getChildHolder(viewHolder).adapter.onViewDetachedFromWindow(viewHolder);
    }

    @Override // RecyclerView.Adapter
    public final void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        AdapterState adapterState = this.wrapper;
        IdentityHashMap map = (IdentityHashMap) adapterState.holderMap;
        ChildHolder childHolder = (ChildHolder) map.get(viewHolder);
        // Removing the mapping after the child's callback means a later bind records the owning
        // child afresh.
        if (childHolder != null) {
            childHolder.adapter.onViewRecycled(viewHolder);
            map.remove(viewHolder);
            return;
        }
        mb0.i(viewHolder, adapterState);
    }

    @Override // RecyclerView.Adapter
    public final int findRelativePosition(RecyclerView.Adapter adapterNotifier, RecyclerView.ViewHolder viewHolder, int i) {
        AdapterState adapterState = this.wrapper;
        ChildHolder childHolder = (ChildHolder) ((IdentityHashMap) adapterState.holderMap).get(viewHolder);
        // Returns -1 when the holder was never bound through this adapter.
        if (childHolder == null) {
            return -1;
        }
        RecyclerView.Adapter adapterNotifier2 = childHolder.adapter;
        // Turns the global position into a child-local one by subtracting the child's offset. For
        // example, offset 5 and position 7 give 2. The bound check uses the child's live
        // getItemCount, not the cached count, so a child whose data changed without a notify is
        // caught here.
        int localOffset = i - adapterState.getLocalOffset(childHolder);
        int itemCount = adapterNotifier2.getItemCount();
        if (localOffset < 0 || localOffset >= itemCount) {
            throw new IllegalStateException(MessageFormatter.formatPositionError(localOffset, itemCount, "Detected inconsistent adapter updates. The local position of the view holder maps to ", " which is out of bounds for the adapter with size ", ".Make sure to immediately call notify methods in your adapter when you change the backing dataviewHolder:").append(viewHolder).append("adapter:").append(adapterNotifier).toString());
        }
        return adapterNotifier2.findRelativePosition(adapterNotifier, viewHolder, localOffset);
    }

    @Override // RecyclerView.Adapter
    public final int getItemCount() {
        // Adds up the itemCount cached in each ChildHolder instead of calling the children. For
        // example, 3 and 4 give 7, and no children give 0.
        ArrayList adapters = (ArrayList) this.wrapper.adapters;
        int size = adapters.size();
        int i = 0;
        int i1 = 0;
        while (i1 < size) {
            Object o = adapters.get(i1);
            i1++;
            i += ((ChildHolder) o).itemCount;
        }
        return i;
    }

    @Override // RecyclerView.Adapter
    public final long getItemId(int i) {
        AdapterState adapterState = this.wrapper;
        // acquireSlot resolves the global position to a child and a local index. The slot is
        // cleared and stored back as cachedSlot only after both values have been read, so it is
        // ready for the next lookup.
        Slot acquireSlot = adapterState.acquireSlot(i);
        ChildHolder childHolder = (ChildHolder) acquireSlot.holder;
        int localIndex = acquireSlot.localIndex;
        long itemId = childHolder.adapter.getItemId(localIndex);
        // The child's own id is mapped into the combined id space, so ids from different children
        // can be told apart as the idMapper defines.
        long j = childHolder.idMapper.toGlobalId(itemId);
        acquireSlot.inUse = false;
        acquireSlot.holder = null;
        acquireSlot.localIndex = -1;
        adapterState.cachedSlot = acquireSlot;
        return j;
    }

    @Override // RecyclerView.Adapter
    public final int getItemViewType(int i) {
        AdapterState adapterState = this.wrapper;
        Slot acquireSlot = adapterState.acquireSlot(i);
        ChildHolder childHolder = (ChildHolder) acquireSlot.holder;
        int localIndex = acquireSlot.localIndex;
        // The child's local type is mapped to a global type. onCreateViewHolder must reverse this
        // mapping for the child to receive its own type back.
        int itemViewType = childHolder.positionMapper.toGlobalType(childHolder.adapter.getItemViewType(localIndex));
        acquireSlot.inUse = false;
        acquireSlot.holder = null;
        acquireSlot.localIndex = -1;
        adapterState.cachedSlot = acquireSlot;
        return itemViewType;
    }

    @Override // RecyclerView.Adapter
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        AdapterState adapterState = this.wrapper;
        ArrayList recyclerViews = (ArrayList) adapterState.recyclerViews;
        int size = recyclerViews.size();
        int i = 0;
        int i1 = 0;
        while (i1 < size) {
            Object o = recyclerViews.get(i1);
            i1++;
            // Compares by identity, so attaching the same RecyclerView twice is ignored and its
            // children are not attached twice.
            if (((WeakReference) o).get() == recyclerView) {
                return;
            }
        }
        recyclerViews.add(new WeakReference(recyclerView));
        ArrayList adapters = (ArrayList) adapterState.adapters;
        int size1 = adapters.size();
        // i is still 0 from its declaration and serves here as the index over the children.
        while (i < size1) {
            Object o = adapters.get(i);
            i++;
            ((ChildHolder) o).adapter.onAttachedToRecyclerView(recyclerView);
        }
    }

    @Override // RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        AdapterState adapterState = this.wrapper;
        // The holder's owning child is recorded before binding, so later recycle, failed-recycle
        // and relative-position calls can route it. The child's bindViewHolder receives the local
        // index, not the global one.
        Slot acquireSlot = adapterState.acquireSlot(i);
        ((IdentityHashMap) adapterState.holderMap).put(viewHolder, (ChildHolder) acquireSlot.holder);
        ((ChildHolder) acquireSlot.holder).adapter.bindViewHolder(viewHolder, acquireSlot.localIndex);
        acquireSlot.inUse = false;
        acquireSlot.holder = null;
        acquireSlot.localIndex = -1;
        adapterState.cachedSlot = acquireSlot;
    }

    @Override // RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // createItem finds the child that owns global type i. toLocalType turns i back into the
        // type that child returned from getItemViewType, and the child then creates the holder.
        ChildHolder createItem = ((ItemProvider) this.wrapper.itemProvider).createItem(i);
        int localType = createItem.positionMapper.toLocalType(i);
        return createItem.adapter.onCreateViewHolder(viewGroup, localType);
    }
}

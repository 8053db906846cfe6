/*
 * Presents several RecyclerAdapter instances as one list by wrapping each in a
 * NestedAdapterWrapper held in the controller's ordered wrapper list. The controller splits a
 * global position into a wrapper and a local position. Each wrapper's lookups translate view types
 * and stable ids between local and global values. onBindViewHolder records in binderLookup which
 * wrapper bound each holder, and the recycle callbacks read and then drop that entry, so a holder
 * must be bound here before it is recycled. Attached RecyclerViews are held as weak references,
 * and each attach or detach is forwarded to every sub adapter.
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

public final class ConcatAdapter extends RecyclerAdapter {

    /**
     * Holds the state that every override below shares: the wrappers, the attached views,
     * binderLookup, the view type and stable id storage, and the reusable position result.
     */
    public final ConcatAdapterController controller;

    /**
     * Appends the list's adapters in order and skips any adapter already wrapped, compared by
     * identity, so an adapter listed twice gets one wrapper. When stableIdMode is 1, sub adapter
     * stable ids are ignored with a warning; in any other mode, checkCondition rejects a sub
     * adapter that lacks stable ids.
     */
    public ConcatAdapter(ConcatAdapterConfig config, List list) {
        ConcatAdapterController concatAdapterController = new ConcatAdapterController(this, config);
        this.controller = concatAdapterController;

        Iterator it = list.iterator();
        boolean stableIds = false;

        while (it.hasNext()) {
            RecyclerAdapter recyclerAdapter = (RecyclerAdapter) it.next();
            ArrayList wrappers = (ArrayList) concatAdapterController.wrappers;
            int size = wrappers.size();

            if (size < 0 || size > wrappers.size()) {
                throw new IndexOutOfBoundsException("Index must be between 0 and " + wrappers.size() + ". Given:" + size);
            }
            if (concatAdapterController.stableIdMode != 1) {
                Preconditions.checkCondition("All sub adapters must have stable ids when stable id mode is ISOLATED_STABLE_IDS or SHARED_STABLE_IDS",
                        recyclerAdapter.hasStableIds);
            } else if (recyclerAdapter.hasStableIds) {
                Log.w("ConcatAdapter", "Stable ids in the adapter will be ignored as the ConcatAdapter is configured not to have stable ids");
            }

            // An adapter that is already wrapped is not added twice
            NestedAdapterWrapper existingWrapper = null;
            Iterator it2 = wrappers.iterator();
            while (it2.hasNext()) {
                NestedAdapterWrapper wrapper = (NestedAdapterWrapper) it2.next();
                if (wrapper.adapter == recyclerAdapter) {
                    existingWrapper = wrapper;
                    break;
                }
            }

            if (existingWrapper != null) {
                continue;
            }

            // The controller's view type storage is shared by every wrapper, while each wrapper
            // gets its own lookup from the stable id storage.
            NestedAdapterWrapper newWrapper = new NestedAdapterWrapper(recyclerAdapter, concatAdapterController,
                    (ViewTypeStorage) concatAdapterController.viewTypeStorage,
                    ((StableIdStorage) concatAdapterController.stableIdStorage).createStableIdLookup());

            wrappers.add(size, newWrapper);

            // A RecyclerView that was attached before this adapter was added must still see the
            // sub adapter attach; references to collected views are skipped.
            Iterator it3 = ((ArrayList) concatAdapterController.attachedRecyclerViews).iterator();

            while (it3.hasNext()) {
                RecyclerView recyclerView = (RecyclerView) ((WeakReference) it3.next()).get();

                if (recyclerView != null) {
                    recyclerAdapter.onAttachedToRecyclerView(recyclerView);
                }
            }

            // Only a non-empty adapter announces an insertion, placed after the items of earlier
            // wrappers; with earlier wrappers of 3 and 5 items, 4 new items are inserted at
            // positions 8 to 11.
            if (newWrapper.cachedItemCount > 0) {
                ((ConcatAdapter) concatAdapterController.concatAdapter).notifyItemRangeInserted(
                        concatAdapterController.countItemsBefore(newWrapper), newWrapper.cachedItemCount);
            }

            concatAdapterController.updateStateRestorationPolicy();
        }
        // stableIds is never changed inside the loop, so stable ids are on exactly when
        // stableIdMode is not 1.
        setHasStableIds(concatAdapterController.stableIdMode != 1 ? true : stableIds);
    }

    public ConcatAdapter(ConcatAdapterConfig config, RecyclerAdapter... adapters) {
        this(config, Arrays.asList(adapters));
    }

    @Override
    public final void onViewAttachedToWindow(RecyclerView.ViewHolder viewHolder) {
        this.controller.getWrapper(viewHolder).adapter.onViewAttachedToWindow(viewHolder);
    }

    @Override
    public final void onViewDetachedFromWindow(RecyclerView.ViewHolder viewHolder) {
        this.controller.getWrapper(viewHolder).adapter.onViewDetachedFromWindow(viewHolder);
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        ConcatAdapterController concatAdapterController = this.controller;
        // binderLookup is filled only by onBindViewHolder, so a holder that this adapter never
        // bound has no entry and raises the exception below.
        IdentityHashMap binderLookup = (IdentityHashMap) concatAdapterController.binderLookup;
        NestedAdapterWrapper wrapper = (NestedAdapterWrapper) binderLookup.get(viewHolder);

        if (wrapper == null) {
            throw new IllegalStateException("Cannot find wrapper for " + viewHolder + ", seems like it is not bound by this adapter: " + concatAdapterController);
        }

        wrapper.adapter.onViewRecycled(viewHolder);
        // The entry is removed after the sub adapter has handled the recycle, so a later callback
        // for this holder needs a fresh bind.
        binderLookup.remove(viewHolder);
    }

    @Override
    public final int findRelativePosition(RecyclerAdapter adapter, RecyclerView.ViewHolder viewHolder, int i) {
        ConcatAdapterController concatAdapterController = this.controller;
        NestedAdapterWrapper wrapper = (NestedAdapterWrapper) ((IdentityHashMap) concatAdapterController.binderLookup).get(viewHolder);

        // A holder that was not bound here yields -1 instead of an exception.
        if (wrapper == null) {
            return -1;
        }

        RecyclerAdapter nestedAdapter = wrapper.adapter;
        int itemsBefore = concatAdapterController.countItemsBefore(wrapper);
        // Subtracting the item counts of earlier wrappers gives the local position: with wrappers
        // of 3 and 5 items and a holder from the second, global 4 becomes local 1.
        int localPosition = i - itemsBefore;
        int itemCount = nestedAdapter.getItemCount();

        // The local position is checked against the sub adapter's live count, so an unannounced
        // data change shows up here as an exception.
        if (localPosition < 0 || localPosition >= itemCount) {
            throw new IllegalStateException(DialogUtils.buildIndexMessage(localPosition, itemCount,
                    "Detected inconsistent adapter updates. The local position of the view holder maps to ",
                    " which is out of bounds for the adapter with size ",
                    ".Make sure to immediately call notify methods in your adapter when you change the backing dataviewHolder:")
                    .append(viewHolder).append("adapter:").append(adapter).toString());
        }

        // The sub adapter resolves the local position in turn, so a nested ConcatAdapter applies
        // the same mapping again.
        return nestedAdapter.findRelativePosition(adapter, viewHolder, localPosition);
    }

    @Override
    public final int getItemCount() {
        // Sums the cached count of each wrapper rather than asking the sub adapters; wrappers of 3
        // and 5 give 8, and no wrappers give 0.
        Iterator it = ((ArrayList) this.controller.wrappers).iterator();
        int total = 0;

        while (it.hasNext()) {
            total = ((NestedAdapterWrapper) it.next()).cachedItemCount + total;
        }

        return total;
    }

    @Override
    public final long getItemId(int i) {
        ConcatAdapterController concatAdapterController = this.controller;
        WrapperAndLocalPosition wrapperAndPosition = concatAdapterController.findWrapperAndLocalPosition(i);
        NestedAdapterWrapper wrapper = (NestedAdapterWrapper) wrapperAndPosition.wrapper;
        long itemId = wrapper.stableIdLookup.localToGlobal(wrapper.adapter.getItemId(wrapperAndPosition.localPosition));

        // The result object is cleared and returned to the controller's reusable slot only after
        // its fields are read; getItemViewType and onBindViewHolder do the same.
        wrapperAndPosition.inUse = false;
        wrapperAndPosition.wrapper = null;
        wrapperAndPosition.localPosition = -1;

        concatAdapterController.reusableWrapperAndLocalPosition = wrapperAndPosition;
        return itemId;
    }

    @Override
    public final int getItemViewType(int i) {
        ConcatAdapterController concatAdapterController = this.controller;
        WrapperAndLocalPosition wrapperAndPosition = concatAdapterController.findWrapperAndLocalPosition(i);
        NestedAdapterWrapper wrapper = (NestedAdapterWrapper) wrapperAndPosition.wrapper;

        // The local view type becomes a global one through the wrapper's lookup;
        // onCreateViewHolder reverses this.
        int viewType = wrapper.viewTypeLookup.localToGlobal(wrapper.adapter.getItemViewType(wrapperAndPosition.localPosition));

        wrapperAndPosition.inUse = false;
        wrapperAndPosition.wrapper = null;

        wrapperAndPosition.localPosition = -1;
        concatAdapterController.reusableWrapperAndLocalPosition = wrapperAndPosition;

        return viewType;
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        ConcatAdapterController concatAdapterController = this.controller;
        ArrayList attachedRecyclerViews = (ArrayList) concatAdapterController.attachedRecyclerViews;
        Iterator it = attachedRecyclerViews.iterator();

        // If the same RecyclerView instance is already listed, the method returns early, so sub
        // adapters are not told twice.
        while (it.hasNext()) {
            if (((WeakReference) it.next()).get() == recyclerView) {
                return;
            }
        }

        // The view is held weakly, and then every current sub adapter is notified.
        attachedRecyclerViews.add(new WeakReference(recyclerView));

        Iterator it2 = ((ArrayList) concatAdapterController.wrappers).iterator();

        while (it2.hasNext()) {
            ((NestedAdapterWrapper) it2.next()).adapter.onAttachedToRecyclerView(recyclerView);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ConcatAdapterController concatAdapterController = this.controller;
        // The wrapper is stored for this holder before binding so that the recycle callbacks and
        // findRelativePosition can find the sub adapter that bound it; the sub adapter receives
        // the local position.
        WrapperAndLocalPosition wrapperAndPosition = concatAdapterController.findWrapperAndLocalPosition(i);

        ((IdentityHashMap) concatAdapterController.binderLookup).put(viewHolder, (NestedAdapterWrapper) wrapperAndPosition.wrapper);

        NestedAdapterWrapper wrapper = (NestedAdapterWrapper) wrapperAndPosition.wrapper;
        wrapper.adapter.bindViewHolder(viewHolder, wrapperAndPosition.localPosition);

        wrapperAndPosition.inUse = false;
        wrapperAndPosition.wrapper = null;
        wrapperAndPosition.localPosition = -1;
        concatAdapterController.reusableWrapperAndLocalPosition = wrapperAndPosition;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        ConcatAdapterController concatAdapterController = this.controller;
        // The global view type alone identifies the owning wrapper, whose sub adapter then creates
        // a holder for the local type.
        NestedAdapterWrapper wrapper = ((ViewTypeStorage) concatAdapterController.viewTypeStorage).getWrapperForGlobalType(i);

        int localViewType = wrapper.viewTypeLookup.globalToLocal(i);

        return wrapper.adapter.onCreateViewHolder(viewGroup, localViewType);
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        ConcatAdapterController concatAdapterController = this.controller;
        ArrayList attachedRecyclerViews = (ArrayList) concatAdapterController.attachedRecyclerViews;

        // Walks backwards so that removing by index does not shift entries not yet visited;
        // cleared references are pruned on the way, and the walk stops at the first match.
        for (int index = attachedRecyclerViews.size() - 1; index >= 0; index--) {
            Reference reference = (WeakReference) attachedRecyclerViews.get(index);

            if (reference.get() == null) {
                attachedRecyclerViews.remove(index);
            } else if (reference.get() == recyclerView) {
                attachedRecyclerViews.remove(index);
                break;
            }
        }

        // Sub adapters are told of the detach even when the view was not found in the list.
        Iterator it = ((ArrayList) concatAdapterController.wrappers).iterator();

        while (it.hasNext()) {
            ((NestedAdapterWrapper) it.next()).adapter.onDetachedFromRecyclerView(recyclerView);
        }
    }

    @Override
    public final boolean onFailedToRecycleView(RecyclerView.ViewHolder viewHolder) {
        ConcatAdapterController concatAdapterController = this.controller;
        IdentityHashMap binderLookup = (IdentityHashMap) concatAdapterController.binderLookup;
        NestedAdapterWrapper wrapper = (NestedAdapterWrapper) binderLookup.get(viewHolder);

        if (wrapper == null) {
            throw new IllegalStateException("Cannot find wrapper for " + viewHolder + ", seems like it is not bound by this adapter: " + concatAdapterController);
        }

        // The sub adapter's answer is returned unchanged, and the binderLookup entry is dropped
        // either way.
        boolean failed = wrapper.adapter.onFailedToRecycleView(viewHolder);
        binderLookup.remove(viewHolder);

        return failed;
    }
}

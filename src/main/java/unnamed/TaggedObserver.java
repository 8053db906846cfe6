package unnamed;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.WeakHashMap;
import kotlin.jvm.internal.Intrinsics;

/**
 * The kind picks both the cast of target and which callbacks act: 0 ad1, 1 HistoryFragment, 2 ConcatAdapter,
 * 3 db4, 4 ReadingListFragment, 5 RecyclerView, 6 TabMediator. A kind that does not match target's type
 * fails at the cast.
 */
public final class TaggedObserver extends RecyclerView.AdapterDataObserver {

    public final byte kind;

    public final Object target;

    public TaggedObserver(Object object, byte b) {
        this.kind = b;
        this.target = object;
    }

    // Posts the pending updates on the next animation frame when possible, otherwise requests a layout.
    public final void triggerUpdate() {
        RecyclerView recyclerView = (RecyclerView) this.target;
        // RecyclerView's private update runnable and measure flag: the public
        // relayout that runs the same pending-update pass.
        recyclerView.requestLayout();
    }

    @Override
    public final void onChanged() {
        switch (this.kind) {
            case 0:
                ((ad1) this.target).o();
                break;
            case 1:
            case 3:
            case 4:
            default:
                break;
            case 2:
                // recyclerview ConcatAdapter's package-private NestedAdapterWrapper observer:
                // the ConcatAdapter's public whole-data notification, valid for any child change.
                ((ConcatAdapter) this.target).notifyDataSetChanged();
                break;
            case 5:
                RecyclerView recyclerView = (RecyclerView) this.target;
                // RecyclerView's private observer: its public checks; the data-set
                // change itself is queued by the observer that setAdapter registers.
                if (recyclerView.isComputingLayout()) throw new IllegalStateException("Cannot call this method while RecyclerView is computing a layout or scrolling");
                if (!recyclerView.hasPendingAdapterUpdates()) {
                    recyclerView.requestLayout();
                    break;
                }
                break;
            case 6:
                ((TabMediator) this.target).populateTabsFromPagerAdapter();
                break;
        } 
    }

    @Override
    public final void onItemRangeChanged(int i, int i2) {
        switch (this.kind) {
            case 2:
                // recyclerview ConcatAdapter's package-private NestedAdapterWrapper observer:
                // the ConcatAdapter's public whole-data notification, valid for any child change.
                ((ConcatAdapter) this.target).notifyDataSetChanged();
                break;
            case 6:
                ((TabMediator) this.target).populateTabsFromPagerAdapter();
                break;
        } 
    }

    @Override
    public final void onItemRangeChanged(int i, int i2, Object obj) {
        switch (this.kind) {
            case 0:
                // A change whose payload is "Selection-Changed" skips o(). Any other payload,
                // including null, calls it.
                if (!"Selection-Changed".equals(obj)) {
                    ((ad1) this.target).o();
                    break;
                }
                break;
            case 1:
            case 3:
            case 4:
            default:
                super.onItemRangeChanged(i, i2, obj);
                break;
            case 2:
                // recyclerview ConcatAdapter's package-private NestedAdapterWrapper observer:
                // the ConcatAdapter's public whole-data notification, valid for any child change.
                ((ConcatAdapter) this.target).notifyDataSetChanged();
                break;
            case 5:
                RecyclerView recyclerView = (RecyclerView) this.target;
                if (recyclerView.isComputingLayout()) throw new IllegalStateException("Cannot call this method while RecyclerView is computing a layout or scrolling");
                // RecyclerView's private AdapterHelper op queue: the public relayout.
                if (i2 >= 1) {
                    triggerUpdate();
                }
                break;
            case 6:
                ((TabMediator) this.target).populateTabsFromPagerAdapter();
                break;
        } 
    }

    @Override
    public final void onItemRangeInserted(int i, int i2) {
        switch (this.kind) {
            case 0:
                ((ad1) this.target).h();
                break;
            case 1:
                HistoryFragment historyFragment = (HistoryFragment) this.target;
                RecyclerView.Adapter adapter = historyFragment.adapter;
                if (adapter != null) {
                    // The observer unregisters itself first, so only the first onItemRangeInserted() call launches
                    // the coroutine.
                    adapter.unregisterAdapterDataObserver(this);
                    rw0.u(nt7.h(historyFragment), null, 0, new AdapterCoroutine(historyFragment, null, (byte) 0), 3);
                    break;
                } else {
                    // A null adapter reaches Intrinsics.throwUninitializedPropertyAccessException and then throw null, so this path never returns
                    // normally.
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                } 
            case 2:
                // recyclerview ConcatAdapter's package-private NestedAdapterWrapper observer:
                // the ConcatAdapter's public whole-data notification, valid for any child change.
                ((ConcatAdapter) this.target).notifyDataSetChanged();
                break;
            case 3:
                db4 pagingAdapter = (db4) this.target;
                // db4.J runs, then the observer detaches; like kinds 1 and 4, it reacts once.
                db4.J(pagingAdapter);
                pagingAdapter.I(this);
                break;
            case 4:
                ReadingListFragment readingListFragment = (ReadingListFragment) this.target;
                RecyclerView.Adapter readingListAdapter = readingListFragment.adapter;
                if (readingListAdapter != null) {
                    // This one-shot pattern matches kind 1: detach first, then act on the list.
                    readingListAdapter.unregisterAdapterDataObserver(this);
                    readingListFragment.getBinding().recyclerView.scrollToPosition(0);
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                } 
            case 5:
                RecyclerView recyclerView = (RecyclerView) this.target;
                if (recyclerView.isComputingLayout()) throw new IllegalStateException("Cannot call this method while RecyclerView is computing a layout or scrolling");
                // RecyclerView's private AdapterHelper op queue: the public relayout.
                if (i2 >= 1) {
                    triggerUpdate();
                }
                break;
            // In onItemRangeInserted(), every kind not listed above, including 6, casts target to TabMediator.
            default:
                ((TabMediator) this.target).populateTabsFromPagerAdapter();
                break;
        } 
    }

    @Override
    public final void onItemRangeMoved(int i, int i2, int itemCount) {
        switch (this.kind) {
            case 0:
                ((ad1) this.target).h();
                break;
            case 1:
            case 3:
            case 4:
            default:
                break;
            case 2:
                // recyclerview ConcatAdapter's package-private NestedAdapterWrapper observer:
                // the ConcatAdapter's public whole-data notification, valid for any child change.
                ((ConcatAdapter) this.target).notifyDataSetChanged();
                break;
            case 5:
                RecyclerView recyclerView = (RecyclerView) this.target;
                if (recyclerView.isComputingLayout()) throw new IllegalStateException("Cannot call this method while RecyclerView is computing a layout or scrolling");
                // Moving an item onto its own position records nothing.
                // RecyclerView's private AdapterHelper op queue: the public relayout.
                if (i != i2) {
                    triggerUpdate();
                }
                break;
            case 6:
                ((TabMediator) this.target).populateTabsFromPagerAdapter();
                break;
        } 
    }

    @Override
    public final void onItemRangeRemoved(int i, int i2) {
        switch (this.kind) {
            case 0:
                // A removal calls h(), as onItemRangeInserted() and onItemRangeMoved() do, and also o(), as onChanged() and onItemRangeChanged() do.
                ad1 selectionTracker = (ad1) this.target;
                selectionTracker.h();
                selectionTracker.o();
                break;
            case 2:
                // recyclerview ConcatAdapter's package-private NestedAdapterWrapper observer:
                // the ConcatAdapter's public whole-data notification, valid for any child change.
                ((ConcatAdapter) this.target).notifyDataSetChanged();
                break;
            case 5:
                RecyclerView recyclerView = (RecyclerView) this.target;
                if (recyclerView.isComputingLayout()) throw new IllegalStateException("Cannot call this method while RecyclerView is computing a layout or scrolling");
                // RecyclerView's private AdapterHelper op queue: the public relayout.
                if (i2 >= 1) {
                    triggerUpdate();
                }
                break;
            case 6:
                ((TabMediator) this.target).populateTabsFromPagerAdapter();
                break;
        } 
    }

    @Override
    public final void onStateRestorationPolicyChanged() {
        switch (this.kind) {
            case 2:
                // recyclerview ConcatAdapter's package-private NestedAdapterWrapper observer:
                // the ConcatAdapter's public whole-data notification, valid for any child change.
                ((ConcatAdapter) this.target).notifyDataSetChanged();
                break;
            case 5:
                RecyclerView recyclerView = (RecyclerView) this.target;
                // A layout is considered only when both the layout manager and the adapter are set.
                if (recyclerView.getLayoutManager() != null) {
                    RecyclerView.Adapter adapter = recyclerView.getAdapter();
                    if (adapter != null) {
                        int policy = adapter.getStateRestorationPolicy().ordinal();
                        // Policy 1 allows restoring only with items, policy 2 never allows it.
                        if (policy != 1 ? policy != 2 : adapter.getItemCount() > 0) {
                            recyclerView.requestLayout();
                        }
                    }
                }
                break;
        } 
    }
}

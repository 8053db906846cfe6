package unnamed;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Adapter whose items come from a Differ. Submitted lists are diffed on a shared background pool.
 */
public abstract class ListDiffAdapter extends RecyclerAdapter {
    public final Differ differ;

    public ListDiffAdapter() {
        this(new DefaultItemCallback(1));
    }

    public ListDiffAdapter(ItemDiffCallback itemCallback) {
        UpdateCallback updateCallback = new UpdateCallback(this);
        Object mainThreadExecutor = Differ.MAIN_THREAD_EXECUTOR;
        SynchronousResult listUpdateCallback = new SynchronousResult(11, this);
        // the background executor is created once and shared
        synchronized (StaticHelpers.executorLock) {
            // The lock makes concurrent constructors create only one pool of two threads.
            if (StaticHelpers.diffExecutor == null) {
                StaticHelpers.diffExecutor = Executors.newFixedThreadPool(2);
            }
        }
        ExecutorService executor = StaticHelpers.diffExecutor;
        TabManagerBridge config = new TabManagerBridge(13, executor, itemCallback);
        this.differ = new Differ(listUpdateCallback, config);
        this.differ.listeners.add(updateCallback);
        // Stable ids are enabled, so getItemId must return the same id for the same item across
        // submissions.
        super.setHasStableIds(true);
    }

    public final Object getItem(int position) {
        return this.differ.currentList.get(position);
    }

    public final void submitList(List list) {
        this.differ.submit(list, null);
    }

    public final void submitList(List list, Runnable commitCallback) {
        this.differ.submit(list, commitCallback);
    }

    @Override
    public final int getItemCount() {
        return this.differ.currentList.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids come from hash codes, so two distinct items with equal hash codes get the same id.
        return this.getItem(position).hashCode();
    }
}

/*
 * RecyclerView adapter base that keeps its items in an AsyncListDiffer. submitList gives a new
 * list to the differ, which diffs it against the current one on a background pool and reports the
 * changes to this adapter through AdapterListUpdateCallback. getItem, getItemCount and getItemId
 * all read the differ's current list, so they reflect only lists already committed. A
 * CurrentListHolder registered as list listener follows each commit.
 */
package unnamed;

import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class ListDiffAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerAdapter<VH> {
    private static final Object EXECUTOR_LOCK = new Object();
    /**
     * Static, so every adapter of this kind uses the same two-thread pool.
     */
    private static ExecutorService diffExecutor;
    public final AsyncListDiffer<T> differ;
    /** The differ's current list, kept by the differ itself (SortedListFragment reads sortHelper.list). */
    public final CurrentListHolder<T> sortHelper = new CurrentListHolder<T>();

    public ListDiffAdapter() {
        this(new DefaultItemCallback(1));
    }

    public ListDiffAdapter(DiffUtil.ItemCallback itemCallback) {
        AdapterListUpdateCallback listUpdateCallback = new AdapterListUpdateCallback(this);
        // the background executor is created once and shared
        synchronized (EXECUTOR_LOCK) {
            // The null check sits inside the lock so that two adapters built on different threads
            // cannot each create a pool.
            if (diffExecutor == null) {
                diffExecutor = Executors.newFixedThreadPool(2);
            }
        }
        ExecutorService executor = diffExecutor;
        AsyncDifferConfig<T> config = new AsyncDifferConfig.Builder<T>(itemCallback).setBackgroundThreadExecutor(executor).build();
        this.differ = new AsyncListDiffer<T>(listUpdateCallback, config);
        this.differ.addListListener(this.sortHelper);
        // Stable ids let RecyclerView match view holders across updates by getItemId.
        super.setHasStableIds(true);
    }

    public final T getItem(int position) {
        return this.differ.getCurrentList().get(position);
    }

    /** getItem under the name ListSubmitter calls (BaseListAdapter keeps its own final copy). */
    public T getItem2(int position) {
        return getItem(position);
    }

    public final void submitList(List<T> list) {
        this.differ.submitList(list, null);
    }

    /**
     * commitCallback runs once the differ has committed the list; the one-argument overload passes
     * null.
     */
    public final void submitList(List<T> list, Runnable commitCallback) {
        this.differ.submitList(list, commitCallback);
    }

    @Override
    public final int getItemCount() {
        return this.differ.getCurrentList().size();
    }

    @Override
    public long getItemId(int position) {
        // The int hash is widened to long, so hashCode -1 gives id -1, and items with equal
        // hashCodes share an id.
        return this.getItem(position).hashCode();
    }
}

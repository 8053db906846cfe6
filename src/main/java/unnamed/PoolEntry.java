/*
 * A reusable record holding two ItemHolderInfo values and a size hint, pooled in a shared
 * SimplePool of up to 20 entries.
 */
package unnamed;

import androidx.core.util.Pools;
import androidx.recyclerview.widget.RecyclerView;

public final class PoolEntry {
	public static final Pools.SimplePool pool = new Pools.SimplePool(20);
	public RecyclerView.ItemAnimator.ItemHolderInfo head;
	public RecyclerView.ItemAnimator.ItemHolderInfo tail;
	public int sizeHint;

	public static PoolEntry obtain() {
		PoolEntry entry = (PoolEntry) pool.acquire();
		// When the pool is empty, a new entry is created. A pooled entry comes back with whatever
		// values it held.
		return entry == null ? new PoolEntry() : entry;
	}
}

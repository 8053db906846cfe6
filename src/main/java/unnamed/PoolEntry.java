package unnamed;

public final class PoolEntry {
	public static final ObjectPool pool = new ObjectPool(20);
	public Span head;
	public Span tail;
	public int sizeHint;

	/**
	 * Reuses a pooled instance when one is available; otherwise allocates a new one.
	 */
	public static PoolEntry obtain() {
		PoolEntry entry = (PoolEntry) pool.acquire();
		return entry == null ? new PoolEntry() : entry;
	}
}

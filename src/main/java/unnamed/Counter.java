package unnamed;

public abstract class Counter {

	public abstract Object getState();

	public abstract int getCount();

	public abstract void setCount(int c);

	/**
	 * Read then write, not atomic. Concurrent callers can lose increments.
	 */
	public static void increment(Counter counter) {
		counter.setCount(counter.getCount() + 1);
	}

	/** The count under the name FilterListLoader2 reads (value); a join to getCount. */
	public int getValue() {
		return getCount();
	}
}

package unnamed;

/**
 * An element of a list together with its index (the shape of Kotlin's IndexedValue under this
 * name): BookmarkFragment walks the adapter's items with their indices, and ProgressFlowAdapter
 * tags each combined value with the index of the flow that produced it.
 */
public final class Session {
    public final int index;
    public final Object item;

    public Session(int index, Object item) {
        this.index = index;
        this.item = item;
    }
}

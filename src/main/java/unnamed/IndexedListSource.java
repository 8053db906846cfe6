package unnamed;

/**
 * The iterator supplier of Kotlin's withIndex() over a list (BookmarkFragment's adapter items, kind
 * 25): KindIterable kind 2 asks it for a fresh iterator each time it is iterated.
 */
public final class IndexedListSource implements Supplier2 {
    public final Iterable list;
    public final byte kind;

    public IndexedListSource(Iterable list, byte kind) {
        this.list = list;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return list.iterator();
    }
}

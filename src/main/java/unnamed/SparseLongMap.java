// Named only by GlanceWidgetUtils.EMPTY_SPARSE_LONG_MAP, which no file reads; members from that constructor call.
package unnamed;

/** A map from long keys to values held in two parallel arrays, the first size entries in use. */
public final class SparseLongMap {
    public final int size;
    public final long[] keys;
    public final Object[] values;

    public SparseLongMap(int size, long[] keys, Object[] values) {
        this.size = size;
        this.keys = keys;
        this.values = values;
    }
}

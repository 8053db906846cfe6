/*
 * Pairs an index and a payload with a data type passed up to BaseEntry.
 */
package unnamed;

public final class IndexedValue2 extends BaseEntry {
    public final Object payload;
    public final int index;

    public IndexedValue2(int index, int dataType, Object payload) {
        super(dataType);
        this.payload = payload;
        this.index = index;
    }
}

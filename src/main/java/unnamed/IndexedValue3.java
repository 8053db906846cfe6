/*
 * Pairs an int index with an object value in two final fields, both set by the constructor.
 */
package unnamed;

public final class IndexedValue3 {
    public final int index;
    public final Object value;

    public IndexedValue3(int index, Object value) {
        this.index = index;
        this.value = value;
    }
}

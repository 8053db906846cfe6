package unnamed;

/**
 * A growable list of strings (request methods or domains of a filter rule): the first count
 * entries of entries are in use.
 */
public final class MethodList {
    public Object[] entries;
    public int count;

    public MethodList(int capacity) {
        this.entries = new Object[capacity];
    }

    public final void add(String value) {
        if (this.entries == null || this.count == this.entries.length) {
            this.entries = java.util.Arrays.copyOf(this.entries == null ? new Object[0] : this.entries, Math.max(4, this.count * 2));
        }
        this.entries[this.count++] = value;
    }

    /** A copy holding just the added entries; this list is emptied to be filled again. */
    public final MethodList build() {
        MethodList list = new MethodList(this.count);
        System.arraycopy(this.entries, 0, list.entries, 0, this.count);
        list.count = this.count;
        this.count = 0;
        return list;
    }
}

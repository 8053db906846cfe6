// Named only by NodeIterator: the list of keys and values (one index for both) that it walks.
package unnamed;

/** Keys and values side by side; version counts structural changes so iterators can detect them. */
public final class NodeList {
    public Object[] keys = new Object[0];
    public Object[] values = new Object[0];
    public int size;
    public int version;

    /** Drops the entry at index, moving the later ones down one place. */
    public final void removeAt(int index) {
        int moved = this.size - index - 1;
        System.arraycopy(this.keys, index + 1, this.keys, index, moved);
        System.arraycopy(this.values, index + 1, this.values, index, moved);
        this.size--;
        this.keys[this.size] = null;
        this.values[this.size] = null;
        this.version++;
    }
}

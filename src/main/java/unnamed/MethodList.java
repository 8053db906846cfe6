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
}

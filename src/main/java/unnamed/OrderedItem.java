// Named only by SortComparator kind 14 that no file creates; members from those calls.
package unnamed;

/** An item with its place in a list; SortComparator kind 14 orders such items by it, ascending. */
public final class OrderedItem {
    public final int order;

    public OrderedItem(int order) {
        this.order = order;
    }
}

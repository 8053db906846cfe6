/*
 * List node that carries one fixed int index set at construction.
 */
package unnamed;

public final class IndexedEvent extends ListNode {
    public final int index;

    public IndexedEvent(int index) {
        this.index = index;
    }
}

/*
 * Callback for a change to the item at an index, plus a no-argument onFinished notice.
 */
package unnamed;

public interface ItemChangeListener {
    void onFinished();

    void onItemChanged(int index, Object item);
}

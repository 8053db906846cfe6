/*
 * Callback for a selection that is either cleared or made at a position.
 */
package unnamed;

public interface SelectionListener {
    void onCleared();

    void onSelected(int position);
}

/*
 * Single-method callback receiving each SelectionEvent2 through onSelected.
 */
package unnamed;

public interface SelectionListener2 {
    void onSelected(SelectionEvent2 event);
}

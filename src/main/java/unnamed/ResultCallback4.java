/*
 * Callback that receives one BookmarkList through its single method.
 */
package unnamed;

public interface ResultCallback4 {
    void onResult(BookmarkList list);
}

/*
 * Holds a SessionItemList as the delegate behind SessionListApi and GestureDelegate.
 */
package unnamed;

public final class WrapperDelegate implements SessionListApi, GestureDelegate {

    public final SessionItemList delegate;

    // Constructor
    public WrapperDelegate(SessionItemList sessionItemList) {
        delegate = sessionItemList;
    }
}

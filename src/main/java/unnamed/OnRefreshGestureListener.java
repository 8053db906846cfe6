// SwipeRefreshListener under the name GestureRefreshLayout uses (kind 14, built with the layout itself).
package unnamed;

public final class OnRefreshGestureListener extends SwipeRefreshListener {
    public OnRefreshGestureListener(GestureRefreshLayout layout, byte kind) {
        super(layout, kind);
    }
}

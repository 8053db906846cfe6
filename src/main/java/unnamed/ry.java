// Stands for Material's BaseTransientBottomBar as dead library kinds name it (BrowserViewAdapter.hideView, the
// SwipeDismissBehavior dismiss listener; iy, the bar's show/hide animation listener). The members they call
// (dispatchDismiss, onViewShown, onViewHidden) are package-private in Material: no thin join reaches them.
package unnamed;

public interface ry {
    /** Tells the bar's callbacks it was dismissed with this event (0 = swiped away). */
    void a(int event);

    /** The bar finished showing. */
    void d();

    /** The bar finished hiding. */
    void e();
}

/*
 * When the popup is dismissed, detaches the global layout listener from the view tree of the view
 * in anchor's S field, so that listener stops firing once the dropdown is gone.
 */
package unnamed;

import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

public final class DropdownDismissListener implements PopupWindow.OnDismissListener {

    public final wg anchor;
    public final qg layoutListener;

    public DropdownDismissListener(wg anchor, qg layoutListener) {
        this.anchor = anchor;
        this.layoutListener = layoutListener;
    }

    @Override
    public final void onDismiss() {
        ViewTreeObserver viewTreeObserver2 = this.anchor.S.getViewTreeObserver();
        if (viewTreeObserver2 != null) {
            viewTreeObserver2.removeGlobalOnLayoutListener(this.layoutListener);
        }
    }
}

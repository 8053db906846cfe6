/*
 * On dropdown dismissal, marks the controller dismissed, stamps the time and hides its popup.
 */
package unnamed;

import android.os.SystemClock;
import android.widget.AutoCompleteTextView;

public final class OwnerDismissListener implements AutoCompleteTextView.OnDismissListener {

    public final DropdownController controller;

    public OwnerDismissListener(DropdownController controller) {
        this.controller = controller;
    }

    @Override // android.widget.AutoCompleteTextView.OnDismissListener
    public final void onDismiss() {
        DropdownController controller = this.controller;
        controller.dismissed = true;
        // uptimeMillis is monotonic and pauses in deep sleep, so wall-clock changes do not affect
        // it.
        controller.dismissTime = SystemClock.uptimeMillis();
        controller.setPopupVisible(false);
    }
}

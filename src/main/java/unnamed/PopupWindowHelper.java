package unnamed;

import android.widget.PopupWindow;

public abstract class PopupWindowHelper {
    /**
     * Static forwarder to PopupWindow.setTouchModal with no added logic.
     */
    public static void setPopupTouchModal(PopupWindow popupWindow, boolean touchModal) {
        popupWindow.setTouchModal(touchModal);
    }
}

// Named only by SwitchLambda kind 5 that no file creates; members from those calls.
package unnamed;

import android.widget.PopupWindow;

/** The window's main menu: the popup window it is shown in (back dismisses it while it shows). */
public final class PopupMenuHolder {
    public final PopupWindow popup;

    public PopupMenuHolder(PopupWindow popup) {
        this.popup = popup;
    }
}

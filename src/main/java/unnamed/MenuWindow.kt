package unnamed

import android.view.View

/** The main menu window, shown over [anchor] at the gravity and offsets of the menu settings. */
interface MenuWindow {
    fun show(anchor: View, gravity: Int, x: Int, y: Int)
}

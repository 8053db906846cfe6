package unnamed

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import jp.prideto.berrybrowser.browser.BrowserActivity

/** BrowserActivity's decor view insets listener: keeps the system bars' insets for the gesture and menu offsets and passes the insets on. */
class BrowserInsetsListener(val activity: BrowserActivity, val kind: Int) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        val rtl = view.layoutDirection == View.LAYOUT_DIRECTION_RTL
        activity.systemInsets = SystemInsets(if (rtl) bars.right else bars.left, if (rtl) bars.left else bars.right, bars.top, bars.bottom)
        return insets
    }
}

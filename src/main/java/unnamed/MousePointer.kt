package unnamed

import android.view.View
import android.widget.FrameLayout

/** The mouse pointer (action 31) as the browser window switches it on over the page and off. */
interface MousePointer {
    fun isActive(): Boolean

    fun attach(container: FrameLayout, target: View, dismissOnBack: Boolean)

    fun detach(container: FrameLayout)
}

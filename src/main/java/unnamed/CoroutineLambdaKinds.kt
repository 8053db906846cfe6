// Named only by CoroutineLambda kinds 11 and 16 that no file creates; members from those calls.
package unnamed

import android.graphics.Bitmap
import android.widget.ImageView
import androidx.fragment.app.Fragment

/** Kind 11: an action that runs once the input dialog's state allows it, then closes the dialog. */
interface PendingAction {
    fun execute()

    fun dismiss()
}

/** Kind 16: a screen that loads an icon from a picked image and shows it as the selected icon. */
abstract class IconEditFragment : Fragment() {
    abstract val iconLoader: Lazy<*>

    abstract var selectedIcon: Bitmap?

    abstract fun getBinding(): Binding

    interface Binding {
        val iconView: ImageView
    }
}

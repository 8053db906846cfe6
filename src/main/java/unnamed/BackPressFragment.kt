// Named only by LayoutChangeHandler kind 2 and BackPressCallback, which no file creates; members from those calls.
package unnamed

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment

/** A fragment with a back callback, which LayoutChangeHandler kind 2 enables only while the fragment's sliding root view can slide and is open. */
abstract class BackPressFragment : Fragment() {
    @JvmField
    var backPressedCallback: OnBackPressedCallback? = null
}

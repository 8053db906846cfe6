// Named only by LayoutChangeHandler kind 2 that no file creates; members from those calls.
package unnamed

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment

/** A fragment whose back callback is enabled only while its sliding root ([FragmentHost]) can slide and is open. */
abstract class BackPressFragment : Fragment() {
    @JvmField
    var backPressedCallback: OnBackPressedCallback? = null
}

// Named only by LayoutChangeHandler kind 2 and BackPressCallback, which no file creates; members from those calls.
package unnamed

import androidx.activity.OnBackPressedCallback
import androidx.preference.PreferenceHeaderFragmentCompat

/**
 * androidx.preference's PreferenceHeaderFragmentCompat as its own layout listener (LayoutChangeHandler kind 2) sees it: the
 * back callback is enabled only while the sliding root view can slide and is open. The library keeps that field private.
 */
abstract class BackPressFragment : PreferenceHeaderFragmentCompat() {
    @JvmField
    var backPressedCallback: OnBackPressedCallback? = null
}

// Named only by CoroutineTask4 kind 23 that no file creates; members from those calls.
package unnamed

import androidx.fragment.app.Fragment
import kotlin.reflect.KProperty

/** A settings page that collects its host activity's settings events (kind 23). */
open class SettingsPageFragment : Fragment() {
    /** The page's host as kind 23 reads it through a delegate (a(thisRef, property)): the activity, when a SettingsHost. */
    @JvmField val hostDelegate = HostDelegate()

    class HostDelegate {
        fun a(thisRef: Fragment, property: KProperty<*>): Any? = thisRef.activity as? SettingsHost
    }

    companion object {
        @JvmField val delegatedProperties: Array<KProperty<*>> = arrayOf(SettingsPageFragment::hostDelegate)
    }
}

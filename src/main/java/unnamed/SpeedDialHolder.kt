package unnamed

import androidx.fragment.app.FragmentManager

/** The speed-dial bean the browser window injects: [add] offers the page (action 60) as a new speed dial. */
interface SpeedDialHolder {
    fun add(fragmentManager: FragmentManager, url: String, title: String)
}

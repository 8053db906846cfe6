package unnamed

import android.app.Activity

/**
 * A screen that runs actions: BrowserActivity (SwitchLambda's menu stack holds it as its host), and
 * ActionPreference only acts when its context is one. ActionListAdapter2 reads the host's activity
 * (the screen itself) for the actions' page icons.
 */
interface ActionHost {
    val activity: Activity
        get() = this as Activity

    // Named only by ClickListener kinds 20-23 that no file creates: a tapped action row (position -1: an
    // action with no row). No file shows what the host does with it, so nothing runs.
    fun onItemClick(position: Int, item: Any?) {}
}

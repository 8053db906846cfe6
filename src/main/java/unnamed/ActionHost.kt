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
}

/*
 * Saves a request's tab list through the session store, either as current tab data while stamping
 * the regular tab store's update time, or as closed tabs while disabling that store's closed-tab
 * flag.
 */
package unnamed

import jp.prideto.berrybrowser.browser.BrowserActivity
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.clearClosedTabsAndSaveTabs(
    activity: BrowserActivity,
    request: RequestHolder,
    saveTabsFirst: Boolean
) {
    val sessionStore = activity.sessionStore as SessionStoreImpl

    val stateTabs = request.items as List<*>
    if (saveTabsFirst) {
        sessionStore.saveTabData(stateTabs)
        val tabStore = activity.regularTabStore
        tabStore.lastUpdateTime = ElapsedTimer.elapsedNanos()
    } else {
        sessionStore.saveClosedTabs(stateTabs)
        activity.regularTabStore.closedTabs.enabled = false
    }
}

package unnamed

import jp.prideto.berrybrowser.browser.BrowserActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope

/**
 * BrowserActivity's start-up job that opens the window's tabs (its body is not in the given
 * code): the saved tabs (and the recently closed ones) come back unless the window was closed from its last tab (the
 * clear-tabs-on-next-start flag, consumed here), an empty list gets one new tab, the saved
 * selection is attached (the tab manager's state becomes 3, as onNewIntent waits for), and the
 * intent that started the window is handled (ACTION_MAIN gives the empty tab the home page).
 */
class FirstStartupJob(private val activity: BrowserActivity, completion: Continuation<Unit>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (suspend { run() }).startCoroutineUninterceptedOrReturn(continuation)

    private suspend fun run() {
        val tabManager = activity.tabManager
        val prefs = AppContainer.instance.appPrefs
        if (tabManager.incognito) {
            // a private window (StartupWaiter's incognito branch) opens one new tab, stored tabs are not restored in it, and
            // it posts the private notification (incognitoNotifier().show(): TaskContinuation kind 15; sender: the task, GUESS)
            activity.lifecycleScope.launch { TaskContinuation(15, null, IncognitoNotificationHelper(activity.applicationContext, activity.taskId)).invoke(this) }
        } else if (prefs.getClearTabsOnNextStart()) {
            prefs.setClearTabsOnNextStart(false)
        } else {
            tabManager.syncTabs(tabManager.readSavedTabs())
            // the recently closed tabs saved with them (index_closed.json), newest first as saved
            @Suppress("UNCHECKED_CAST")
            (tabManager.closedTabs.queue as ArrayDeque<ClosedTabEntry>).addAll(coroutineScope { ReadCacheFileCoroutine(tabManager.savedTabs()).invoke(this) })
        }
        if (tabManager.tabList.isEmpty()) {
            tabManager.addTab(0)
        }
        tabManager.attach(prefs.getCurrentTabIndex().coerceIn(0, tabManager.lastIndex))
        activity.handleIntent(activity.intent)
    }
}

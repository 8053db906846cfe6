package unnamed

import android.app.Activity
import android.os.Bundle
import jp.prideto.berrybrowser.browser.BrowserActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import org.koin.android.ext.android.get

/**
 * A job of the browser window in the form KotlinUtils.launch takes it (a suspend block over the scope, constructed with
 * the window and a null completion), running [body].
 */
open class WindowJob(private val body: suspend () -> Unit) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        body.startCoroutineUninterceptedOrReturn(continuation)
}

/** onStart after a theme change (ThemeSettings.changed, cleared first): the window is relaunched in the new theme. */
class b60(activity: Activity, completion: Continuation<Unit>?) : WindowJob({ activity.recreate() }) {
    // R8's statics merged into b60: g = the downloads search option (DelegatingHolder2.fetchTimeRange).
    companion object {
        @JvmField val g = SearchOption()
    }
}

/**
 * Start-up job 2: the window's ad blocker (AdBlocker = BrowserViewModel, the engine the tabs' clients ask) starts its
 * pattern and filter-list collectors and runs its first filter-list load (CoroutineBlock kind 0), which sets the loaded
 * flag the start waiter's step 4 waits for. No other line starts the engine. GUESS: that job 2 is this one.
 */
class SecondStartupJob(activity: BrowserActivity, completion: Continuation<Unit>?) : WindowJob({
    val adBlocker = activity.adBlockHolder.value as AdBlocker
    adBlocker.start()
    CoroutineBlock(adBlocker, Mutex(), Stopwatch()).invoke(null)
})

/**
 * onStop's job that runs always, in the application scope: the window's tab list (with each tab's URL and title as they
 * stand now, after loads that changed no list) is written to tab/index.json as a list change writes it, so the next
 * window's start (FirstStartupJob) opens the same tabs; changed recently closed tabs go to index_closed.json.
 * GUESS: that f60 is this save (the given code holds no body).
 */
class f60(activity: Activity, completion: Continuation<Unit>?) : WindowJob({
    val tabManager = (activity as BrowserActivity).tabManager
    coroutineScope { TabEventHandler(tabManager, 0).invoke(this) }
    // the recently closed tabs too, when they changed (ClosedTabQueue's dirty flag)
    val closedTabs = tabManager.closedTabs
    if (closedTabs.dirty && !tabManager.incognito) {
        closedTabs.dirty = false
        @Suppress("UNCHECKED_CAST")
        tabManager.savedTabs().saveClosed((closedTabs.queue as List<ClosedTabEntry>).toList())
    }
})

/**
 * onStop's job with a current tab, in the application scope: each tab's state (its back / forward list: the live tabs'
 * as they save it now, the discarded ones' as the window kept it) goes to its file tab/<id>.dat through the project's
 * writer (WebStateRestoreCoroutine case 1 on the Koin CachedSource), where the next window's set-up of the tab
 * reads it (SuspendTaskRunner2 kind 0), except in incognito. GUESS: that e60 is this save (the given code holds no body).
 */
class e60(activity: Activity, completion: Continuation<Unit>?) : WindowJob({
    val tabManager = (activity as BrowserActivity).tabManager
    if (!tabManager.incognito) {
        val states = HashMap(activity.savedStates)
        for (tab in tabManager.tabs) states[tab.id] = Bundle().also { tab.saveState(it) }
        val source = activity.get<CachedSource>()
        for ((id, state) in states) {
            coroutineScope { suspendCoroutineUninterceptedOrReturn<Any?> { WebStateRestoreCoroutine(state, source, id, null).h(this, it) } }
        }
    }
})

// The window's other jobs: start-up jobs 3, 6, 7 (given no window) and 8 and onTrimMemory's (i60 RUNNING_CRITICAL, h60 MODERATE, g60 COMPLETE). No file
// holds their bodies, and nothing in the window, its callers or its settings tells what they do, so
// they run and do nothing.
class ThirdStartupJob(activity: Activity, completion: Continuation<Unit>?) : WindowJob({})
class SixthStartupJob(activity: Activity, completion: Continuation<Unit>?) : WindowJob({})
class SeventhStartupJob(completion: Continuation<Unit>?) : WindowJob({})
class EighthStartupJob(activity: Activity, completion: Continuation<Unit>?) : WindowJob({})
class g60(activity: Activity, completion: Continuation<Unit>?) : WindowJob({})
class h60(activity: Activity, completion: Continuation<Unit>?) : WindowJob({})
class i60(activity: Activity, completion: Continuation<Unit>?) : WindowJob({})

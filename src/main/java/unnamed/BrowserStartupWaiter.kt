/*
 * Runs the browser activity's startup as one suspend call. It first waits, in a fixed order, for
 * the tab data job, the browser settings flag, the site settings flag, the adblocker (only when it
 * is enabled and deferred), WebView startup and the secondary init job; each wait is logged only
 * when it actually had to suspend. It then reads the incognito flag from the launch intent,
 * restores or creates tabs, selects one and posts a BrowserTask2 to its container. Last, it loads
 * any pending URL request, updates the tab list, announces TabManagerInit, and schedules the
 * remaining startup work before stopping the stopwatch.
 */
package unnamed

import jp.prideto.berrybrowser.R
import android.os.Bundle
import android.os.Looper
import androidx.lifecycle.lifecycleScope
import jp.prideto.berrybrowser.browser.BrowserActivity
import kotlin.time.TimeSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import timber.log.Timber

class BrowserStartupWaiter(
    private val activity: BrowserActivity,
    private val profiler: TraceSpan,
    private val stopwatch: TraceSpan,
    private val idleFlow: TraceSpan,
) {
    suspend fun run() {

        // 1. Wait for tab data
        val overlayController = activity.overlayController
        // Joins only a job that is still running, so a finished job costs no timing or log line;
        // either way the reference is dropped afterwards.
        if (overlayController != null && overlayController.isActive) {
            val then = TimeSource.Monotonic.markNow()
            activity.overlayController?.join()
            val elapsed = then.elapsedNow()
            val ms = elapsed.inWholeMilliseconds
            FileUtils2.logJoined(
                "Waited for tab data to load (", ms, "ms)",
                activity.recentTabsHolder
            )
        }
        activity.overlayController = null

        // 2. Incognito flag
        val bundle: Bundle? = try {
            activity.intent.extras
        } catch (_: ClassNotFoundException) {
            null
        } catch (_: RuntimeException) {
            null
        }
        // Extras that are missing or cannot be unparcelled fall back to a regular, non-incognito
        // start.
        val isIncognito = bundle?.getBoolean("incognito", false) ?: false

        // Pending tabs are restored into the regular store only for a regular start and are then
        // cleared, so a later run cannot restore them twice.
        if (!isIncognito) {
            activity.regularTabStore.restoreTabs(activity.pendingTabs)
            activity.pendingTabs = emptyList()
        }

        // 3. Wait for browser settings
        val browserDataInitialized = SettingsKeys.settingsLoaded
        if (!browserDataInitialized.value) {
            val then = TimeSource.Monotonic.markNow()
            // Suspends until the settings flag turns true; the earlier value check skips the wait
            // and the log when it is already true.
            browserDataInitialized.first { it }
            val elapsed = then.elapsedNow()
            FileUtils2.logJoined(
                "Waited for browser settings to load (",
                elapsed.inWholeMilliseconds,
                "ms)",
                activity.recentTabsHolder,
            )
        }

        val permissionManager = activity.settingsStore as BrowserPermissionManager
        // 3. Load site settings
        if (!permissionManager.siteSettingsLoaded.value) {
            val then = TimeSource.Monotonic.markNow()
            permissionManager.siteSettingsLoaded.first { it }
            val elapsed = then.elapsedNow()
            FileUtils2.logJoined(
                "Waited for site settings to load (",
                elapsed.inWholeMilliseconds,
                "ms)",
                activity.recentTabsHolder,
            )
        }

        // 4. Wait for adblocker
        val adBlocker = activity.colorStore as AdBlocker
        val prefs = AppSettings.instance.adBlockPrefs()
        // The wait happens only when both conditions hold; with deferred loading off, startup goes
        // on while the adblocker is still loading.
        if (adBlocker.enabled && prefs.deferInitialLoading) {
            val then = TimeSource.Monotonic.markNow()
            adBlocker.loaded.first { it }
            val elapsed = then.elapsedNow()
            FileUtils2.logJoined(
                "Waited for adblocker to load (",
                elapsed.inWholeMilliseconds,
                "ms)",
                activity.recentTabsHolder,
            )
        }

        // 5. Wait for WebView.
        val loadState = StartupState.state
        if (loadState.value == LoadState.LOADING_BY_STARTUP) {
            val then = TimeSource.Monotonic.markNow()
            // Resumes on the first state other than LOADING_BY_STARTUP, whatever that state is.
            loadState.first { it != LoadState.LOADING_BY_STARTUP }
            val elapsed = then.elapsedNow()
            FileUtils2.logJoined(
                "Waited for WebView startup (",
                elapsed.inWholeMilliseconds,
                "ms)",
                activity.recentTabsHolder,
            )
        }

        // 6. Wait for browser data
        val job1 = activity.secondaryInitJob
        if (job1 != null && job1.isActive) {
            val then = TimeSource.Monotonic.markNow()
            activity.secondaryInitJob?.join()
            val elapsed = then.elapsedNow()
            FileUtils2.logJoined(
                "Waited for browser data to initialize (",
                elapsed.inWholeMilliseconds,
                "ms)",
                activity.recentTabsHolder,
            )
        }
        activity.secondaryInitJob = null

        // This mark is taken after all the waits, so the duration sent in TabManagerInit covers
        // only tab setup and the URL load.
        val start = TimeSource.Monotonic.markNow()
        // An incognito start sets both incognito flags, records in session prefs that incognito
        // was used, and opens a fresh private tab at index 0.
        if (isIncognito) {
            SettingsKeys.incognitoMode.value = true
            SettingsKeys.incognitoSession.value = true
            AppSettings.instance.sessionPrefs().setIncognitoUsed(true)
            val holder = activity.privateTabStore.createTab(0)
            holder.activated = true
            activity.privateTabStore.selectTab(0)
            val historyBus = activity.historyStore.events as EventBus
            historyBus.post(IncognitoTabsOpened)
            activity.favouritesStore.refresh()
            activity.themeStore.showMessage(R.string.search_hint, "168")
            val count: Byte = 2
            holder.container.post(BrowserTask2(activity, holder, count))
        } else if (activity.regularTabStore.tabs.count == 0) {
            val holder = activity.regularTabStore.createTab(0)
            holder.activated = true
            activity.regularTabStore.selectTab(0)
            val count: Byte = 3
            holder.container.post(BrowserTask2(activity, holder, count))
        } else {
            val target = activity.pendingTabId
            val lr = 0 until activity.regularTabStore.tabs.count
            val f = lr.first
            val h = lr.last
            // This branch is reached only when count is at least 1, so the range is never empty.
            // For example, target 5 with 3 tabs logs a warning and is coerced to 2.
            if (target !in f..h) {
                Timber.w("Loaded index $target is out of range ${0 until activity.regularTabStore.tabs.count}")
            }
            val coerced = target.coerceIn(0 until activity.regularTabStore.tabs.count)
            activity.regularTabStore.selectTab(coerced)
            // Throws IllegalStateException if selecting a tab still left no current tab.
            val target2 = checkNotNull(activity.activeTabManager.currentTab)
            val count: Byte = 4
            target2.container.post(BrowserTask2(activity, target2, count))
        }

        // The request is taken and cleared before it is loaded, so it is consumed only once.
        val bn = activity.pendingRequest
        activity.pendingRequest = null
        if (bn != null) {
            activity.loadUrls(bn.first, bn.second)
        }

        // 7. Update tab list
        activity.updateTabList()
        val elapsed = start.elapsedNow()
        val d = elapsed

        val historyBus2 = activity.historyStore.events as EventBus
        historyBus2.post(TabManagerInit(isIncognito, d))

        if (isIncognito) {
            FileUtils2.logJoined(
                "Incognito tabs initialized (",
                d.inWholeMilliseconds,
                "ms)",
                activity.recentTabsHolder
            )
        } else {
            FileUtils2.logJoined(
                "Default tabs initialized (",
                d.inWholeMilliseconds,
                "ms)",
                activity.recentTabsHolder
            )
        }

        val currentTab = activity.activeTabManager.currentTab
        if (currentTab != null) {
            val requestId = System.currentTimeMillis()
            val callback = WebViewReadyCallback(
                activity.recentTabsHolder,
                activity.historyStore,
                profiler,
            )
            // The callback fires once the WebView can draw the state it had when this request was
            // made; the id is just the current time.
            currentTab.holder.webView.postVisualStateCallback(requestId, callback)
        }

        // 8. Init other components
        val scrollBarPosition = AppContainer.INSTANCE.appPreferences.getFastScrollBarPosition()
        // Only positions 1 and 2 pass through; any other value, for example 5, becomes 0.
        val scrollBarPositionInt = when (scrollBarPosition) {
            1 -> 1
            2 -> 2
            else -> 0
        }
        // The handler runs when the main looper's queue goes idle, after the work already queued
        // has been handled.
        Looper.getMainLooper().queue.addIdleHandler(
            StartupIdleHandler(
                activity,
                barPosition = scrollBarPositionInt,
                idleFlow = idleFlow,
            )
        )

        val lifecycleOwner = activity
        // Launches without a dispatcher run on the lifecycleScope default, the main thread; the
        // ones given Dispatchers.IO run off it. All of them are cancelled when the activity's
        // lifecycle is destroyed.
        lifecycleOwner.lifecycleScope.launch { startupTask(activity, 26) }

        val dispatcher1 = Dispatchers.IO

        lifecycleOwner.lifecycleScope.launch(dispatcher1) { startupTask(activity, 28) }
        lifecycleOwner.lifecycleScope.launch(dispatcher1) {
            browserStartupTask(
                activity,
                1
            )
        }
        lifecycleOwner.lifecycleScope.launch(dispatcher1) {
            browserStartupTask(
                activity,
                3
            )
        }
        lifecycleOwner.lifecycleScope.launch {
            browserStartupTask(
                activity,
                4
            )
        }

        lifecycleOwner.lifecycleScope.launch {
            startupTask(
                activity,
                19
            )
        }
        lifecycleOwner.lifecycleScope.launch {
            startupTask(
                activity,
                21
            )
        }

        // The stopwatch is stopped as soon as the tasks are launched, without waiting for any of
        // them to finish.
        stopwatch.stop()
    }
}

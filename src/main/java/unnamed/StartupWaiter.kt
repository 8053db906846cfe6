/*
 * Runs the activity's startup sequence as one suspending body. It waits in turn for the tab data
 * job, the browser settings flag, the site settings, the ad blocker (only when it is enabled and
 * blocking is on), WebView startup and the browser data job, and logs how long each wait took. It
 * then opens either an incognito tab, the restored tabs or a new tab, and hands the launch intent
 * to the tab it selected. Finally it sends pending URLs on, records a timing event, queues an idle
 * handler and launches follow-up tasks. Before each suspension, `label`, `startMark` and
 * `incognito` are saved so the body can resume at the matching step.
 */
package unnamed

import android.os.Looper
import jp.prideto.berrybrowser.browser.BrowserActivity
import timber.log.Timber

// Waits for the startup data to load, then sets up the initial tabs
class StartupWaiter(
    @JvmField val activity: BrowserActivity,
    completion: SuspendContinuation?,
) : SuspendBlock(2, completion), Callable2 {
    @JvmField
    var incognito: Int = 0

    @JvmField
    var startMark: Long = 0L

    @JvmField
    var label: Int = 0

    override fun call(scope: Any?, completion: Any?): Any? =
        (create(completion as SuspendContinuation, scope) as StartupWaiter).invokeSuspend(Unit)

    override fun create(completion: SuspendContinuation, value: Any?): SuspendContinuation =
        StartupWaiter(activity, completion)

    /**
     * Each wait is guarded by `phase <= n`, so a resume continues from the step after the one that
     * suspended. A wait that is not needed leaves `phase` unchanged, and its duration log is
     * skipped because that log runs only when `phase == n`.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = SuspendState.COROUTINE_SUSPENDED
        // The last wait that was reached; its duration is logged right after it
        var phase = label
        // These locals are restored from fields on resume. For example, resuming at label 3 sets
        // `phase` to 3 and restores `mark` and `incognitoFlag`, logs the site-settings wait and
        // then continues with the ad blocker check.
        var incognitoFlag = 0
        var mark = 0L
        when (phase) {
            0 -> CoroutineUtils.throwOnFailure(result)
            1 -> {
                mark = startMark
                CoroutineUtils.throwOnFailure(result)
            }
            // At label 1 the incognito flag has not been computed yet, so only the start mark is
            // restored there.
            2, 3, 4, 5, 6 -> {
                mark = startMark
                incognitoFlag = incognito
                CoroutineUtils.throwOnFailure(result)
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        if (phase == 0) {
            val tabDataJob = activity.tabDataJob
            if (tabDataJob != null && tabDataJob.active()) {
                mark = TimeMarks.markNow()
                val pendingJob = activity.tabDataJob
                if (pendingJob != null) {
                    // The incognito flag is computed only after this first wait, so 0 is stored
                    // here as a placeholder.
                    incognito = 0
                    startMark = mark
                    label = 1
                    if (pendingJob.join(this) === suspended) {
                        return suspended
                    }
                }
                // `phase` is set even when the re-read job is null, so the duration log still
                // runs.
                phase = 1
            }
        }
        if (phase == 1) {
            val elapsed = TimeMarks.elapsedSince(mark)
            val logger = activity.logger()
            LogUtils.logDuration("Waited for tab data to load (", DurationUnits.toMillis(elapsed), "ms)", logger)
        }

        // This block runs on a fresh start and on a resume from the tab data wait, but never after
        // a later wait. This prevents pending tab data from being applied twice.
        if (phase <= 1) {
            activity.tabDataJob = null
            val intent = activity.intent
            // Only the `incognito` extra of the launch intent decides which branch the tab setup
            // below takes.
            incognitoFlag = if (intent != null && intent.getBooleanExtra("incognito", false)) 1 else 0
            if (incognitoFlag == 0) {
                activity.tabs().applyPending(activity.pendingTabData)
                activity.pendingTabData = EmptyItems.INSTANCE
            }
            val localFlag = StateFlag.SettingsLoaded
            if (!(localFlag.value as Boolean)) {
                mark = TimeMarks.markNow()
                val condition = FlowConditions(2, 5, null)
                // The incognito flag is stored in a field before each suspension from here on so
                // that resuming at labels 2–6 can restore it.
                incognito = incognitoFlag
                startMark = mark
                label = 2
                // Wait for settings to be loaded
                if (CoroutineUtils.awaitFirst(localFlag, condition, this) === suspended) {
                    return suspended
                }
                phase = 2
            }
        }
        if (phase == 2) {
            val elapsed = TimeMarks.elapsedSince(mark)
            val logger = activity.logger()
            LogUtils.logDuration("Waited for browser settings to load (", DurationUnits.toMillis(elapsed), "ms)", logger)
        }

        if (phase <= 2) {
            if (!((activity.siteSettings() as BrowserPermissionManager).loaded.value as Boolean)) {
                mark = TimeMarks.markNow()
                val loaded = (activity.siteSettings() as BrowserPermissionManager).loaded
                val condition = FlowConditions(2, 6, null)
                incognito = incognitoFlag
                startMark = mark
                label = 3
                if (CoroutineUtils.awaitFirst(loaded, condition, this) === suspended) {
                    return suspended
                }
                phase = 3
            }
        }
        if (phase == 3) {
            val elapsed = TimeMarks.elapsedSince(mark)
            val logger = activity.logger()
            LogUtils.logDuration("Waited for site settings to load (", DurationUnits.toMillis(elapsed), "ms)", logger)
        }

        if (phase <= 3) {
            // The ad blocker wait happens only when the manager is enabled and the blocking
            // preference is true. Otherwise, `phase` stays at or below 3.
            if ((activity.adBlocker() as AdBlockerManager).enabled) {
                val adBlockPrefs = AppPreferences.store.adBlock() as AdBlockPreferences
                if (adBlockPrefs.blockingEnabled.getValue(adBlockPrefs, AdBlockPreferences.PROPERTIES[2]) as Boolean) {
                    mark = TimeMarks.markNow()
                    val loaded = (activity.adBlocker() as AdBlockerManager).loaded
                    val condition = FlowConditions(2, 7, null)
                    incognito = incognitoFlag
                    startMark = mark
                    label = 4
                    if (CoroutineUtils.awaitFirst(loaded, condition, this) === suspended) {
                        return suspended
                    }
                    phase = 4
                }
            }
        }
        if (phase == 4) {
            val elapsed = TimeMarks.elapsedSince(mark)
            val logger = activity.logger()
            LogUtils.logDuration("Waited for adblocker to load (", DurationUnits.toMillis(elapsed), "ms)", logger)
        }

        if (phase <= 4) {
            val webViewState = StartupState.state
            // The body waits only when the shared WebView state is still `LOADING_BY_STARTUP`. Any
            // other state skips the wait.
            if (webViewState.value == LoadState.LOADING_BY_STARTUP) {
                mark = TimeMarks.markNow()
                val condition = StartupConditions(2, 1, null)
                incognito = incognitoFlag
                startMark = mark
                label = 5
                if (CoroutineUtils.awaitFirst(webViewState, condition, this) === suspended) {
                    return suspended
                }
                phase = 5
            }
        }
        if (phase == 5) {
            val elapsed = TimeMarks.elapsedSince(mark)
            val logger = activity.logger()
            LogUtils.logDuration("Waited for WebView startup (", DurationUnits.toMillis(elapsed), "ms)", logger)
        }

        if (phase <= 5) {
            val browserDataJob = activity.browserDataJob
            if (browserDataJob != null && browserDataJob.active()) {
                mark = TimeMarks.markNow()
                val pendingJob = activity.browserDataJob
                if (pendingJob != null) {
                    incognito = incognitoFlag
                    startMark = mark
                    label = 6
                    if (pendingJob.join(this) === suspended) {
                        return suspended
                    }
                }
                phase = 6
            }
        }
        if (phase == 6) {
            val elapsed = TimeMarks.elapsedSince(mark)
            val logger = activity.logger()
            LogUtils.logDuration("Waited for browser data to initialize (", DurationUnits.toMillis(elapsed), "ms)", logger)
        }

        // The browser data job reference is cleared on every path, whether or not it was waited
        // on.
        activity.browserDataJob = null
        val tabsStart = TimeMarks.markNow()
        // For an incognito launch, the state flags and the privacy preference are set before the
        // first incognito tab is created and selected at index 0.
        if (incognitoFlag != 0) {
            val incognitoStarted = StateFlag.incognitoStarted
            incognitoStarted.updateState(null, true)
            val incognitoInitialized = StateFlag.incognitoInitialized
            incognitoInitialized.updateState(null, true)
            (AppPreferences.store.privacy() as PrivacyPreferences).setIncognitoActive(true)
            val tab = activity.incognitoTabs().newTab(0)
            tab.startupTab = true
            activity.incognitoTabs().select(0)
            activity.tabObserver().onTabCreated(tab)
            (activity.eventTracker().sink as EventChannel).emit(IncognitoStartEvent.INSTANCE)
            activity.incognitoNotifier().show()
            activity.notices().show(2131886681, "168")
            activity.handleIntent(tab, activity.intent)
        } else if (activity.tabs().items.size != 0) {
            val savedIndex = activity.savedTabIndex
            // A saved index outside the current tab indices only logs a warning. The index is
            // still passed to `clampToRange` with those indices before it is selected. For
            // example, with three tabs, an index of 5 is checked against 0..2.
            if (!(savedIndex <= CollectionUtils.indices(activity.tabs().items).last && savedIndex >= 0)) {
                Timber.w("Loaded index $savedIndex is out of range ${CollectionUtils.indices(activity.tabs().items)}")
            }
            activity.tabs().select(RangeUtils.clampToRange(savedIndex, CollectionUtils.indices(activity.tabs().items)))
            // Once a tab has been selected, a missing current tab is treated as an error rather
            // than skipped.
            val current = activity.selection().current ?: throw IllegalStateException("Required value was null.")
            activity.handleIntent(current, activity.intent)
        } else {
            val tab = activity.tabs().newTab(0)
            tab.startupTab = true
            activity.tabs().select(0)
            activity.tabObserver().onTabCreated(tab)
            activity.handleIntent(tab, activity.intent)
        }

        // `pendingOpen` is cleared before it is used, so the same pending URLs are not opened
        // again.
        val pendingOpen = activity.pendingOpen
        activity.pendingOpen = null
        if (pendingOpen != null) {
            activity.openPending(pendingOpen.urls as List<*>, pendingOpen.options as OpenOptions)
        }
        activity.finishStartup()
        val elapsed = TimeMarks.elapsedSince(tabsStart)
        val tracker = activity.eventTracker()
        // The event records whether startup went incognito and the time spent setting up tabs,
        // measured from `tabsStart`.
        val event = TabsInitializedEvent(incognitoFlag != 0, elapsed)
        (tracker.sink as EventChannel).emit(event)
        if (incognitoFlag != 0) {
            val logger = activity.logger()
            LogUtils.logDuration("Incognito tabs initialized (", DurationUnits.toMillis(elapsed), "ms)", logger)
        } else {
            val logger = activity.logger()
            LogUtils.logDuration("Default tabs initialized (", DurationUnits.toMillis(elapsed), "ms)", logger)
        }

        val currentTab = activity.selection().current
        currentTab?.updateLastAccess(System.currentTimeMillis(), TabAccessListener(activity))

        val displayPrefs = AppPreferences.store.display() as DisplayPreferences
        val sideSetting = (displayPrefs.sidePreference.getValue(displayPrefs, DisplayPreferences.PROPERTIES[5]) as Number).toInt()
        // The stored side preference maps 1 to `LEFT` and 2 to `RIGHT`. Any other value gives
        // null, which is then passed to the idle task.
        val side = when (sideSetting) {
            1 -> ScreenSide.LEFT
            2 -> ScreenSide.RIGHT
            else -> null
        }
        // The idle handler is added to the main looper's queue, so it runs when that queue next
        // goes idle rather than during startup.
        Looper.getMainLooper().queue.addIdleHandler(IdleTask(activity, side, 1))

        // The first task uses the activity's lifecycle scope with no dispatcher given, while the
        // remaining three run on the background dispatcher.
        Coroutines.launch(LifecycleUtils.scopeOf(activity), null, null, ActivityTask(activity, null, 29), 3)
        val scope = LifecycleUtils.scopeOf(activity)
        val background = DispatcherSet.background
        Coroutines.launch(scope, background, null, StartupTask(activity, null, 1), 2)
        Coroutines.launch(LifecycleUtils.scopeOf(activity), background, null, StartupTask(activity, null, 4), 2)
        Coroutines.launch(LifecycleUtils.scopeOf(activity), background, null, StartupTask(activity, null, 6), 2)
        return Unit
    }
}

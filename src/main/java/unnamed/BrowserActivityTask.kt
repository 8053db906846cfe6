/*
 * Runs one of several browser-screen actions on a BrowserActivity, chosen by the byte id fixed at
 * construction. Values arrive through emit, either as elements of a collected flow or as Unit when
 * invoke launches the task as a coroutine. emit switches on id and casts the value to the type
 * that branch expects, so the id and the flow's element type must agree. Ids 8 and 15 both forward
 * a Boolean to handleFlag, which switches on id again. There, 8 applies remote config and
 * reconciles every tab, and any other id shows a fixed message once the activity is started.
 */
package unnamed

import jp.prideto.berrybrowser.R

import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.drawable.Icon
import android.net.Uri
import android.os.Build
import androidx.lifecycle.LifecycleDestroyedException
import androidx.lifecycle.withStarted
import androidx.lifecycle.Lifecycle.State as tg3
import com.google.android.material.snackbar.SnackbarContentLayout
import com.google.android.material.snackbar.Snackbar
import androidx.webkit.WebViewCompat
import androidx.webkit.WebViewFeature
import androidx.core.graphics.drawable.toBitmap
import kotlin.Pair as tb4
import jp.prideto.berrybrowser.browser.BrowserActivity
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Holds only the activity and the action id, and every branch reads live state from the activity
 * at the moment it runs rather than keeping any here.
 */
class BrowserActivityTask(
    @JvmField val activity: BrowserActivity,
    @JvmField val id: Byte,
) : FlowCollector<Any?>, suspend (CoroutineScope) -> Unit {
    /** UrlRouter's form (activity, the compiled lambda's continuation slot, id), launched as a coroutine. */
    constructor(activity: BrowserActivity, completion: Continuation<*>?, id: Int) : this(activity, id.toByte())

    /** Launched as a coroutine (UrlRouter ids 19 and 20), it runs its id's body once with no value. */
    override suspend fun invoke(scope: CoroutineScope) = emit(Unit)

    /**
     * Takes the Boolean that emit forwards for ids 8 and 15. For id 8, false returns at once, and
     * true runs these steps in order: translator template, interstitial notification, version
     * notification, the startup-loading wait, then the per-tab fixes. For any other id, only true
     * shows the fixed message.
     */
    suspend fun handleFlag(value: Boolean) {
        when (id.toInt()) {
            8 -> {
                val userAgents = activity.userAgents
                val startupNotifier = activity.startupNotifier
                if (!value) {
                    return
                }
                // Each true value copies the template string from remote config onto the
                // translator again.
                val translator = activity.translator.value
                val remoteConfig = activity.remoteConfig.value
                translator.textTemplate = (remoteConfig as RemoteConfigImpl).getString("translate_text_template")
                val interstitialNotifier = startupNotifier.value
                val interstitialConfig = interstitialNotifier.remoteConfig as RemoteConfigImpl
                // When the interstitial feature is enabled, its interval, title and message go
                // into an InterstitialNotificationJob handed to rw0.u, and an
                // InterstitialNotificationEvent is posted right after; when it is disabled,
                // neither happens.
                if (interstitialConfig.getBoolean("interstitial_notification_enable")) {
                    val title = interstitialConfig.getString("interstitial_notification_title")
                    val message = interstitialConfig.getString("interstitial_notification_message")
                    val interval = interstitialConfig.getLong("interstitial_notification_interval")
                    rw0.u(
                        nt7.h(interstitialNotifier.context), null, 0,
                        InterstitialNotificationJob(interval, interstitialNotifier, title, message, null), 3
                    )
                    (interstitialNotifier.events as EventBus).post(InterstitialNotificationEvent)
                }
                val versionNotifier = startupNotifier.value
                val events = versionNotifier.events
                val context = versionNotifier.context
                val versionConfig = versionNotifier.remoteConfig as RemoteConfigImpl
                // The labeled run block lets every exit return@versionCheck and still go on to the
                // startup-state wait and the tab loop below, instead of leaving handleFlag.
                run versionCheck@{
                    if (!versionConfig.getBoolean("version_notification_enable")) {
                        return@versionCheck
                    }
                    val now = System.currentTimeMillis()
                    // The elapsed time is measured from the stored last-notification time; for
                    // example, now at 10,000 ms and a last time of 4,000 ms gives 6,000 ms.
                    val elapsed = (
                        now - AppPreferences.getNotificationPrefs().lastVersionNotificationTime
                    ).toDuration(DurationUnit.MILLISECONDS)
                    val interval = versionConfig.getLong("version_notification_interval").toDuration(DurationUnit.MILLISECONDS)
                    val manager = requireNotNull(context.getSystemService(NotificationManager::class.java))
                    // A notification is built directly only when it can be shown: below API 33 no
                    // runtime permission is needed, from 33 on POST_NOTIFICATIONS must be granted,
                    // and the manager must report notifications enabled.
                    if ((Build.VERSION.SDK_INT < 33 ||
                                GlanceWidgetUtils.hasPermission(context, "android.permission.POST_NOTIFICATIONS"))
                        && manager.areNotificationsEnabled()
                    ) {
                        val channel = manager.getNotificationChannel("com.example.browser.channel.UPDATES")
                        // A channel that exists with importance 0 skips this branch and falls
                        // through to the job path below, just as when notifications cannot be
                        // shown; otherwise the channel is created first and only then is the
                        // interval checked.
                        if (channel == null || channel.importance != 0) {
                            manager.createNotificationChannel(
                                NotificationChannel(
                                    "com.example.browser.channel.UPDATES",
                                    context.getString(2131887175), 2
                                )
                            )
                            // The interval since the last update notification has not passed yet
                            if (hs1.i(interval) && hs1.c(elapsed, interval) < 0) {
                                return@versionCheck
                            }
                            // The small icon is the drawable themed with a fixed style and turned
                            // into a bitmap. Tapping the notification opens a VIEW intent limited
                            // to the com.android.vending package, whose URI carries this app's
                            // package name as the id parameter.
                            val builder = Notification.Builder(context, "com.example.browser.channel.UPDATES")
                            val drawable = requireNotNull(context.getDrawable(2131230933))
                            val theme = context.resources.newTheme()
                            theme.applyStyle(2131951927, true)
                            drawable.applyTheme(theme)
                            val contentBuilder = builder.setSmallIcon(Icon.createWithBitmap(drawable.toBitmap()))
                                .setContentTitle(context.getString(2131886743))
                                .setContentText(context.getString(2131886774))
                            val intent = Intent("android.intent.action.VIEW")
                            intent.setPackage("com.android.vending")
                            intent.data = Uri.parse(context.getString(2131887082)).buildUpon()
                                .appendQueryParameter("id", context.packageName).build()
                            manager.notify(
                                "new_version", 0,
                                contentBuilder.setContentIntent(
                                    PendingIntent.getActivity(context, 0, intent, 67108864)
                                ).build()
                            )
                            // The time is saved only after notify, so the interval check measures
                            // from the last notification actually posted; the event is posted on
                            // this path and on the job path alike.
                            AppPreferences.getNotificationPrefs().lastVersionNotificationTime = now
                            (events as EventBus).post(VersionNotificationEvent)
                            return@versionCheck
                        }
                    }
                    // Reached when notifications cannot be shown or the channel has importance 0:
                    // the interval and elapsed time go into a VersionNotificationJob passed to
                    // rw0.u instead of notifying directly.
                    rw0.u(nt7.h(context), null, 0, VersionNotificationJob(interval, elapsed, versionNotifier, null), 3)
                    (events as EventBus).post(VersionNotificationEvent)
                }
                val loadState = StartupState.state
                // While startup is still loading tabs, the call may suspend inside d64.s with a
                // LoadStatePredicate, and the tab loop below runs only once this coroutine is
                // resumed.
                if (loadState.value == LoadState.LOADING_BY_STARTUP) {
                    suspendCoroutineUninterceptedOrReturn<Any?> { d64.s(loadState, LoadStatePredicate(2, null, 7), it) }
                }
                val previousDefault = (userAgents.value as UserAgentStoreImpl).getPreviousDefault()
                val currentDefault = (userAgents.value as UserAgentStoreImpl).getDefault()
                val tabMode = AppPreferences.getTabPreferences().getTabMode()
                // vp0.F0 combines the regular and private stores' tabs into one indexed list, and
                // both fixes below apply to each tab in it.
                val tabs = vp0.F0(activity.getRegularTabStore().getTabs(), activity.getPrivateTabStore().getTabs())
                val size = tabs.size
                var index = 0
                while (index < size) {
                    val tab = tabs[index] as BrowserTab
                    index++
                    val view = tab.view
                    val settings = view.settings
                    // A tab with state 1 that still uses the previous default user agent moves to
                    // the new default. For example, with previous A and current B, a tab on A
                    // becomes B, while a tab on C is left alone, and so is every tab when A equals
                    // B.
                    if (tab.state == 1 && (settings.getUserAgent() == previousDefault &&
                                settings.getUserAgent() != currentDefault)
                    ) {
                        (settings.store as WebSettingsStore).setUserAgent(currentDefault)
                    }
                    // With tabMode 1, each tab's opt-out decides; mode 2 applies to every tab, and
                    // any other value applies to none. For example, mode 1 with optOut false gives
                    // true, and mode 0 gives false. setModeApplied is called only when the view's
                    // current state differs.
                    val applied = if (tabMode != 1) tabMode == 2 else !tab.options.optOut
                    if (view.isModeApplied() != applied) {
                        tab.setModeApplied(applied)
                    }
                }
            }
            else -> {
                if (value) {
                    val lifecycle = activity.lifecycle
                    // Fast path: when Main.immediate needs no dispatch from this context, the
                    // lifecycle is checked directly. A destroyed activity throws
                    // LifecycleDestroyedException, and a started or resumed one shows the message
                    // at once without suspending.
                    val dispatcher = kotlinx.coroutines.Dispatchers.Main.immediate
                    val dispatchNeeded = dispatcher.isDispatchNeeded(coroutineContext)
                    if (!dispatchNeeded) {
                        val state = lifecycle.currentState
                        if (state == tg3.DESTROYED) {
                            throw LifecycleDestroyedException()
                        }
                        if (state.compareTo(tg3.STARTED) >= 0) {
                            activity.getMessenger().show(activity.getString(2131886700))
                            return
                        }
                    }
                    // Otherwise, withStarted suspends until the lifecycle reaches STARTED and then
                    // shows the same message.
                    lifecycle.withStarted { activity.getMessenger().show(activity.getString(2131886700)) }
                }
            }
        }
    }

    /**
     * Each branch casts value to what its id expects: nothing for ids that ignore it, a
     * CharSequence for 3, a Pair for 4, and a Boolean for 7, 8, 10, 12, 15 and 16.
     */
    override suspend fun emit(value: Any?) {
        when (id.toInt()) {
            0 -> {
                // Below API 33 nothing happens. If the permission is already granted, true goes
                // straight into notificationPermissionResult; otherwise the permission is handed
                // to the launcher.
                if (Build.VERSION.SDK_INT >= 33) {
                    if (GlanceWidgetUtils.hasPermission(activity, "android.permission.POST_NOTIFICATIONS")) {
                        ActivityBinding.notificationPermissionResult.emit(true)
                    } else {
                        activity.notificationPermissionLauncher.b("android.permission.POST_NOTIFICATIONS")
                    }
                }
            }
            1 -> {
                val tab = activity.tabManager.currentTab
                // Only a tab that is still loading is stopped, and with no current tab nothing
                // happens.
                if (tab != null && tab.loading) {
                    tab.stopLoading()
                }
            }
            2 -> {
                // Each store's current tab is deactivated, and either one may be null.
                val regularTab = activity.getRegularTabStore().currentTab
                regularTab?.setActive(false)
                val privateTab = activity.getPrivateTabStore().currentTab
                privateTab?.setActive(false)
            }
            3 -> {
                activity.getMessenger().show(value as CharSequence)
            }
            4 -> {
                // value must be a Pair of message text and a number, and that number is the tab
                // index given to the long-click and action listeners.
                val pair = value as tb4<*, *>
                val text = pair.first as CharSequence
                val tabIndex = (pair.second as Number).toInt()
                // Any snackbar the container already holds is dismissed before the new one is
                // made.
                activity.binding.snackbarContainer.snackbar?.dismiss()
                val snackbar = Snackbar.make(activity.binding.contentLayout, text, 0)
                // The message is limited to two lines by reaching into the content layout, which
                // is the snackbar view's first child.
                val snackbarView = snackbar.view as android.view.ViewGroup
                (snackbarView.getChildAt(0) as SnackbarContentLayout).messageView.maxLines = 2
                snackbar.setAnimationMode(0)
                val anchor = activity.binding.anchorView
                // setAnchorView releases any anchor listener already stored before a new one replaces it.
                // The layout listener is added now only if the anchor is attached; the
                // attach-state listener covers a later attach.
                snackbar.setAnchorView(anchor)
                // A tap on the body goes to DispatchClickListener with id 3, while the long-press
                // and the open action both receive the tab index. The dismiss callback is added
                // before show, so it is in place for every dismissal.
                snackbarView.setOnClickListener(DispatchClickListener(activity, 3.toByte()))
                snackbarView.setOnLongClickListener(BrowserLongClickListener(activity, tabIndex))
                snackbar.setAction(R.string.snackbar_open, ActivityClickListener(activity, tabIndex))
                val callback = SnackbarDismissCallback(activity)
                snackbar.addCallback(callback)
                snackbar.show()
            }
            5 -> {
                activity.updateBars()
            }
            6 -> {
                val regularClosed = activity.getRegularTabStore().recentlyClosed
                // Each recently-closed list is cleared and marked changed only if it held items,
                // so an empty list keeps its changed flag as it was; afterwards the dialog is
                // dismissed if it is shown.
                val regularItems = regularClosed.items as xl
                if (!regularItems.isEmpty()) {
                    regularItems.clear()
                    regularClosed.changed = true
                }
                val privateClosed = activity.getPrivateTabStore().recentlyClosed
                val privateItems = privateClosed.items as xl
                if (!privateItems.isEmpty()) {
                    privateItems.clear()
                    privateClosed.changed = true
                }
                activity.dialogHost.dismissIfShown("RecentlyClosedTabDialog")
            }
            7 -> {
                // 128 keeps the screen on
                if (value as Boolean) {
                    activity.window.addFlags(128)
                } else {
                    activity.window.clearFlags(128)
                }
            }
            8 -> {
                handleFlag(value as Boolean)
            }
            9 -> {
                val tab = activity.tabManager.currentTab
                // Find-in-page is closed only when there is a current tab and the find store
                // matches it.
                if (tab != null && activity.getFindInPageStore().matches(tab)) {
                    activity.closeFindInPage()
                }
            }
            10 -> {
                activity.onImmersiveModeChanged(value as Boolean)
            }
            11 -> {
                val tab = activity.tabManager.currentTab
                if (tab != null) {
                    val holder = tab.view
                    var terminated = false
                    // Termination is tried only when both renderer features are supported and a
                    // render process exists; in every other case the failure message is reported.
                    if (WebViewFeature.isFeatureSupported("GET_WEB_VIEW_RENDERER") && WebViewFeature.isFeatureSupported("WEB_VIEW_RENDERER_TERMINATE")) {
                        val webView = holder.webView
                        // WebViewCompat throws when neither way of reaching the renderer is supported.
                        val renderProcess = WebViewCompat.getWebViewRenderProcess(webView)
                        if (renderProcess != null) {
                            terminated = renderProcess.terminate()
                        }
                    }
                    val message = if (terminated) "Terminated WebView render process"
                    else "Failed to terminate WebView render process"
                    v53.a(activity.getMessageContext(), message)
                }
            }
            12 -> {
                if (value as Boolean) {
                    // Only true starts the walk. A tab with state 1 that is waiting for network
                    // gets a CONNECTED event, and every other tab is marked networkChanged
                    // instead.
                    val iterator = activity.tabManager.tabs.listIterator(0)
                    while (iterator.hasNext()) {
                        val tab = iterator.next() as BrowserTab
                        if (tab.waitingForNetwork && tab.state == 1) {
                            activity.dispatchNetworkEvent(tab, "CONNECTED")
                            continue
                        }
                        tab.networkChanged = true
                    }
                }
            }
            13 -> {
                // The job with id 29 is passed to rw0.u only when restore is not suppressed and
                // the regular store's restoreState is 3.
                if (!(FeatureFlags.restoreSuppressed.j() as Boolean)) {
                    if (activity.getRegularTabStore().restoreState == 3) {
                        rw0.u(
                            activity.getHistoryManager(), null, 0,
                            BrowserActivityLaunchJob(activity, null, 29.toByte()), 3
                        )
                    }
                }
            }
            14 -> {
                // Uses the same restoreState check as id 13 but no suppression flag, and passes a
                // BrowserActivityCoroutine with id 2 to rw0.u.
                if (activity.getRegularTabStore().restoreState == 3) {
                    rw0.u(
                        activity.getHistoryManager(), null, 0,
                        BrowserActivityCoroutine(activity, null, 2) as Function2<*, *, *>, 3
                    )
                }
            }
            15 -> {
                handleFlag(value as Boolean)
            }
            16 -> {
                val enabled = value as Boolean
                // The overlay change is applied first, and then each bar's visibility is
                // recomputed from its own preferences and the current orientation.
                activity.onToolbarOverlayChanged(enabled)
                val bars = activity.getBars()
                val configuration = activity.resources.configuration
                val barEntries = mapOf(
                    tb4(bars.getTabBar(), AppPreferences.getTabBarPrefs()),
                    tb4(bars.getToolbar(), AppPreferences.getToolbarPrefs()),
                    tb4(bars.getAddressBar(), AppPreferences.getAddressBarPrefs()),
                    tb4(bars.getBottomBar(), AppPreferences.getBottomBarPrefs())
                )
                for (entry in barEntries.entries) {
                    val bar = entry.key as BarView
                    val barPrefs = entry.value as BarPreferences
                    // With the overlay flag, bars hidden with the overlay stay hidden
                    bar.setVisible(
                        if (FeatureFlags.toolbarOverlay.j() as Boolean) {
                            // Example: in landscape with the toolbarOverlay flag set, a bar shown
                            // in landscape but hidden with the overlay ends up invisible, while
                            // with the flag clear the same bar stays visible.
                            if (configuration.isLandscape()) {
                                barPrefs.isShownInLandscape() && !barPrefs.isHiddenWithOverlay()
                            } else {
                                barPrefs.isShownInPortrait() && !barPrefs.isHiddenWithOverlay()
                            }
                        } else {
                            if (configuration.isLandscape()) {
                                barPrefs.isShownInLandscape()
                            } else {
                                barPrefs.isShownInPortrait()
                            }
                        }
                    )
                }
                // updateBars runs only after every bar's visibility has been set.
                activity.updateBars()
            }
            17 -> {
                activity.closeFindInPage()
            }
            else -> {
                // Any id not matched above comes here. Below API 29, the storage permission is
                // either reported as granted into storagePermissionResult or handed to the
                // launcher; from API 29 on, nothing happens.
                if (Build.VERSION.SDK_INT < 29) {
                    if (GlanceWidgetUtils.hasPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                        ActivityBinding.storagePermissionResult.emit(true)
                    } else {
                        activity.storagePermissionLauncher.b("android.permission.WRITE_EXTERNAL_STORAGE")
                    }
                }
            }
        }
    }
}

package jp.prideto.berrybrowser.browser

import android.content.res.Configuration
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import jp.prideto.berrybrowser.view_browser.FixedToolbarBehavior
import jp.prideto.berrybrowser.view_browser.ScrollingToolbarBehavior
import unnamed.ActionHandler
import unnamed.ActionLauncher
import unnamed.ActivityState
import unnamed.ActivityTask
import unnamed.AdBlockController
import unnamed.BaseActivity
import unnamed.BottomSheetController
import unnamed.BrowserActionManager
import unnamed.BrowserBinding
import unnamed.BrowserDialogManager
import unnamed.BrowserEvent
import unnamed.BrowserLazyInitializer
import unnamed.BrowserStateListener
import unnamed.BrowserTab
import unnamed.ConfigurationUtils
import unnamed.ContentListener
import unnamed.ContentMode
import unnamed.ContextListener
import unnamed.CustomToolbar
import unnamed.CustomView
import unnamed.DialogLauncher
import unnamed.DialogListener
import unnamed.DownloadListener
import unnamed.FindInPageToolbar
import unnamed.FindInPageToolbarImpl
import unnamed.FindListener
import unnamed.FloatingView
import unnamed.GestureHandler
import unnamed.InjectedValueProvider
import unnamed.Injector
import unnamed.KeyListener
import unnamed.LifecycleListener
import unnamed.ListHolder
import unnamed.MenuListener
import unnamed.MenuWindow
import unnamed.MousePointer
import unnamed.NavigationOptions
import unnamed.NavigationType
import unnamed.PageScrollController
import unnamed.PageSwitcher
import unnamed.ProgressToolbar
import unnamed.QuickControl
import unnamed.ResultCallback
import unnamed.ResultListener
import unnamed.ScopedValueProvider
import unnamed.ScreenshotManager
import unnamed.ScrollListener
import unnamed.SearchListener
import unnamed.SettingsHolder
import unnamed.ShareListener
import unnamed.StateQueue
import unnamed.TabManagerImpl
import unnamed.TabSettings
import unnamed.TabStateListener
import unnamed.TabToolbar
import unnamed.TabTrayActions
import unnamed.TabTrayController
import unnamed.ThemeSettings
import unnamed.ToolbarAction
import unnamed.ToolbarBehavior
import unnamed.ToolbarListener
import unnamed.ToolbarSettings
import unnamed.TouchActionManager
import unnamed.UrlToolbar
import unnamed.UrlValidator
import unnamed.UserAgentManager
import unnamed.WebViewAutoScroller
import unnamed.WebViewFastScroller
import unnamed.h6
import unnamed.j3
import unnamed.j6
import unnamed.k6
import unnamed.sn0
import unnamed.un0

class BrowserActivity : BaseActivity(), KeyListener, MenuListener, ContextListener, SearchListener,
    FindListener, DownloadListener, LifecycleListener, ScrollListener, ContentListener, ShareListener,
    DialogListener, TabStateListener, BrowserStateListener, ToolbarListener, ResultListener {

    lateinit var binding: BrowserBinding
    lateinit var tabToolbar: TabToolbar
    lateinit var customToolbar: CustomToolbar
    lateinit var urlToolbar: UrlToolbar
    lateinit var progressToolbar: ProgressToolbar
    lateinit var findInPageToolbar: FindInPageToolbar
    var menuWindow: MenuWindow? = null
    var quickControl: QuickControl? = null
    var floatingView: FloatingView? = null
    var mousePointer: MousePointer? = null
    var touchActionManager: TouchActionManager? = null
    var browserActionManager: BrowserActionManager? = null
    var screenshotManager: ScreenshotManager? = null
    var browserDialogManager: BrowserDialogManager? = null
    var overlayController: ListHolder? = null
    var webViewFastScroller: WebViewFastScroller? = null
    var webViewAutoScroller: WebViewAutoScroller? = null
    var adBlockController: AdBlockController? = null
    var customView: CustomView? = null

    // Cached state
    var darkThemeEnabled = false
    var fullscreenEnabled = false
    var scrollingToolbarEnabled = false
    var lastTabChangeTime = 0L
    var bottomSheetShown = false
    var toolbarBehavior: ToolbarBehavior? = null
    var pendingTabCount = 0

    val dataStore: Lazy<*> = Injector.inject(this, null, null, 6, 1)
    val preferenceStore: Lazy<*> = Injector.inject(this, null, null, 17, 1)
    val pageStore: Lazy<*> = Injector.inject(this, null, null, 21, 1)
    val tabTrayLazy: Lazy<*> = Injector.inject(this, null, null, 22, 1)
    val pageListModel: Lazy<*> = Injector.inject(this, null, null, 23, 1)

    init {
        lazy(LazyThreadSafetyMode.SYNCHRONIZED, InjectedValueProvider(this, null, null, 24))
    }

    val historyModel: Lazy<*> = Injector.inject(this, null, null, 25, 1)
    val downloadsModel: Lazy<*> = Injector.inject(this, null, null, 26, 1)
    val cookieModel: Lazy<*> = Injector.inject(this, null, null, 27, 1)
    val privacyLazy: Lazy<*> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ScopedValueProvider(this, null, null, 26))
    val historyStateLazy: Lazy<*> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ScopedValueProvider(this, null, null, 27))
    val bottomSheetState: Lazy<*> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ScopedValueProvider(this, null, null, 28))
    val searchEngineHolder: Lazy<*> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ScopedValueProvider(this, null, null, 29))
    val historyViewModel: Lazy<*> = Injector.inject(this, null, null, 0, 1)
    val settingsLazy: Lazy<*> = Injector.inject(this, null, null, 1, 1)
    val downloadLazy: Lazy<*> = Injector.inject(this, null, null, 2, 1)
    val permissionLazy: Lazy<*> = Injector.inject(this, null, null, 3, 1)
    val bookmarkListHolder: Lazy<*> = Injector.inject(this, null, null, 4, 1)
    val adBlockHolder: Lazy<*> = Injector.inject(this, null, null, 5, 1)
    val bookmarkViewModel: Lazy<*> = Injector.inject(this, null, null, 7, 1)
    val historyListModel: Lazy<*> = Injector.inject(this, null, null, 8, 1)
    val bookmarkLazy: Lazy<*> = Injector.inject(this, null, null, 9, 1)
    val bookmarkStore: Lazy<*> = Injector.inject(this, null, null, 10, 1)
    val toolbarHolder: Lazy<*> = Injector.inject(this, null, null, 11, 1)
    val historyLazy: Lazy<*> = Injector.inject(this, null, null, 12, 1)
    val historyStore: Lazy<*> = Injector.inject(this, null, null, 13, 1)
    val menuStateLazy: Lazy<*> = Injector.inject(this, null, null, 14, 1)
    val bookmarkListModel: Lazy<*> = Injector.inject(this, null, null, 15, 1)
    val scrollStateLazy: Lazy<*> = Injector.inject(this, null, null, 16, 1)
    val zoomStateLazy: Lazy<*> = Injector.inject(this, null, null, 18, 1)
    val bottomSheetLazy: Lazy<*> = Injector.inject(this, null, null, 19, 1)
    val downloadListHolder: Lazy<*> = Injector.inject(this, null, null, 20, 1)
    val themeStateLazy: Lazy<*> = lazy(BrowserLazyInitializer(this, 2))
    val insetsStateLazy: Lazy<*> = lazy(BrowserLazyInitializer(this, 3))
    val layoutStateLazy: Lazy<*> = lazy(BrowserLazyInitializer(this, 0))
    val windowStateLazy: Lazy<*> = lazy(BrowserLazyInitializer(this, 1))

    val pageSwitcher = PageSwitcher(this, this)
    val tabListener = TabTrayActions(
        ActionHandler(BrowserEvent.TAB_TRAY_TAP),
        ActionHandler(BrowserEvent.TAB_TRAY_LONG_TAP),
        ToolbarAction(BrowserEvent.TAB_TRAY_TOP_BAR),
        ToolbarAction(BrowserEvent.TAB_TRAY_BOTTOM_BAR),
        null
    )
    val downloadLauncher = ActionLauncher(this)
    val dialogLauncher = DialogLauncher(this)
    val gestureHandler = GestureHandler(this, this)
    val userAgentManager = UserAgentManager(this)
    val pageScrollController = PageScrollController(this, this)
    val permissionLauncher = ActionLauncher(this, 0)
    val shareLauncher = ActionLauncher(this, 1)
    val stateQueue = StateQueue(8)

    /**
     * Activity result launchers are registered in field initializers. AndroidX requires
     * registration before the activity reaches STARTED, and these run at construction.
     */
    val resultLauncher = registerForActivityResult(k6(), ResultCallback(this, 1))
    val photoPickerLauncher = registerForActivityResult(sn0(), ResultCallback(this, 2))
    val activityLauncher = registerForActivityResult(j3(), ResultCallback(this, 3))
    val settingsLauncher = registerForActivityResult(h6(7), ResultCallback(this, 4))
    val downloadsLauncher = registerForActivityResult(j6(), ResultCallback(this, 5))
    val documentLauncher = registerForActivityResult(j6(), ResultCallback(this, 6))
    val contentLauncher = registerForActivityResult(h6(5), ResultCallback(this, 7))
    val intentLauncher = registerForActivityResult(un0(), ResultCallback(this, 8))

    var activityState: ActivityState = ActivityState.INITIAL

    /**
     * The current tab is required here. Callers with no open tab should not use this.
     */
    fun openUrlInCurrentTab(url: String, type: NavigationType, options: NavigationOptions = NavigationOptions()) {
        openUrl((tabManager() as TabManagerImpl).requireCurrentTab(), url, type, options)
    }

    /**
     * With no current tab, nothing changes. A special URL or a pinned toolbar locks the toolbar in
     * place, and any other page gets scrolling back.
     */
    private fun syncToolbarState() {
        val currentTab = (tabManager() as TabManagerImpl).currentTab
        if (currentTab != null) {
            if (!UrlValidator.isSpecialUrl(currentTab.state.url) && !currentTab.isToolbarPinned()) {
                restoreToolbarScrolling()
                resetPadding()
            } else {
                lockToolbarScrolling()
                updateToolbarPadding()
                toolbarBehavior?.setScrollEnabled(false)
            }
        }
    }

    private fun getBottomSheet(): BottomSheetController = bottomSheetLazy.value as BottomSheetController

    private fun getTabTray(): TabTrayController = tabTrayLazy.value as TabTrayController

    /**
     * ThemeSettings is always updated. Toolbar visibility is only refreshed when the cached value
     * actually changes.
     */
    private fun setDarkTheme(enabled: Boolean) {
        ThemeSettings.darkTheme = enabled
        if (darkThemeEnabled != enabled) {
            darkThemeEnabled = enabled
            updateToolbarVisibility(enabled)
        }
    }

    /**
     * Applies the site rules matching [url] to [tab]. The tab's own values are remembered
     * while a rule overrides them and are restored once no rule applies any more.
     */
    fun applySiteSettings(tab: BrowserTab, url: String) {
        // Only web URLs are matched. Any other URL returns here, so lastSiteSettingsUrl and any
        // remembered original values stay as they were until the next web URL.
        if (!UrlValidator.isWebUrl(url)) {
            return
        }
        tab.lastSiteSettingsUrl = url
        // Rules are kept in the order hostSettings() returns them. For each setting, the first
        // matching rule that overrides it wins, and later matches are ignored.
        val rules = hostSettings().asSequence()
            .filter { it.isEnabled }
            .filter { it.pattern.isNotEmpty() }
            .filter { it.matches(url) }
            .toList()
        val userAgentId = rules.asSequence()
            .filter { it.overridesUserAgent }
            .mapNotNull { it.userAgentId }
            .firstOrNull()
        // A user agent id with no entry, or whose entry type is not selectable, yields null. That
        // counts the same as no rule, so the original user agent is restored.
        var userAgent: String? = if (userAgentId != null) {
            val manager = userAgentManager
            val entry = manager.userAgents().firstOrNull { it.id == userAgentId }
            if (entry != null && UserAgentManager.isSelectable(entry.type)) {
                entry.build(manager.defaultUserAgent())
            } else {
                null
            }
        } else {
            null
        }
        val contentModeValue = rules.asSequence()
            .filter { it.overridesContentMode }
            .map { it.contentMode }
            .firstOrNull()
        var contentMode: ContentMode? = if (contentModeValue == null) {
            null
        } else {
            ContentMode.fromValue(contentModeValue)
        }
        var javaScriptEnabled = rules.asSequence()
            .filter { it.overridesJavaScript }
            .map { it.javaScriptEnabled }
            .firstOrNull()
        // The tab's own value is saved only when nothing is saved yet. A second matching page must
        // not overwrite it with the value a rule already applied. For example, with a tab agent of
        // A and a rule agent of B, A is saved. The next matching page sees B as current but keeps
        // A.
        if (userAgent != null) {
            if (tab.originalUserAgent == null) {
                tab.originalUserAgent = (tab.settings() as TabSettings).userAgent()
            }
        } else {
            val originalUserAgent = tab.originalUserAgent
            if (originalUserAgent != null) {
                tab.originalUserAgent = null
                userAgent = originalUserAgent
            }
        }
        if (contentMode != null) {
            if (tab.originalContentMode == null) {
                tab.originalContentMode = tab.contentMode
            }
        } else {
            val originalContentMode = tab.originalContentMode
            if (originalContentMode != null) {
                tab.originalContentMode = null
                contentMode = originalContentMode
            }
        }
        if (javaScriptEnabled != null) {
            if (tab.originalJavaScriptEnabled == null) {
                tab.originalJavaScriptEnabled = tab.isJavaScriptEnabled()
            }
        } else {
            val originalJavaScriptEnabled = tab.originalJavaScriptEnabled
            if (originalJavaScriptEnabled != null) {
                tab.originalJavaScriptEnabled = null
                javaScriptEnabled = originalJavaScriptEnabled
            }
        }
        // The user agent and content mode are only queued as pending values, and only when they
        // differ from the current ones. JavaScript below is set on the WebView at once.
        if (userAgent != null && (tab.settings() as TabSettings).userAgent() != userAgent) {
            tab.pendingUserAgent = userAgent
        }
        if (contentMode != null && tab.contentMode != contentMode) {
            tab.pendingContentMode = contentMode
        }
        if (javaScriptEnabled != null) {
            tab.webView.setJavaScriptEnabled(javaScriptEnabled)
        }
    }

    fun configureToolbars(configuration: Configuration) {
        val overlayBars = binding.overlayBars
        // The behavior is stored both in the layout params and in toolbarBehavior. The params are
        // assigned back so the CoordinatorLayout picks up the new behavior.
        val params = overlayBars.layoutParams as CoordinatorLayout.LayoutParams
        val behavior: CoordinatorLayout.Behavior<*>
        val barBehavior: ToolbarBehavior
        if ((SettingsHolder.toolbarSettings() as ToolbarSettings).isToolbarScrollable) {
            val scrollingBehavior = ScrollingToolbarBehavior(this, null)
            behavior = scrollingBehavior
            barBehavior = scrollingBehavior
        } else {
            val fixedBehavior = FixedToolbarBehavior(this, null)
            behavior = fixedBehavior
            barBehavior = fixedBehavior
        }
        params.behavior = behavior
        toolbarBehavior = barBehavior
        overlayBars.layoutParams = params

        // Every container is emptied before the toolbars are placed again. A view that still has a
        // parent cannot be added to another ViewGroup.
        binding.toolbarTop.removeAllViews()
        binding.toolbarTopFixed.removeAllViews()
        binding.toolbarTopScrolling.removeAllViews()
        binding.toolbarBottom.removeAllViews()
        binding.toolbarBottomFixed.removeAllViews()
        binding.toolbarBottomScrolling.removeAllViews()
        binding.toolbarFloating.removeAllViews()

        // The slot is the outer loop, so each container receives its views in slot order, from 1
        // to 4.
        for (slot in 1..4) {
            placeToolbarView(configuration, tabToolbar, SettingsHolder.tabToolbarLayout(), slot)
            placeToolbarView(configuration, urlToolbar, SettingsHolder.urlToolbarLayout(), slot)
            placeToolbarView(configuration, progressToolbar, SettingsHolder.progressToolbarLayout(), slot)
            placeToolbarView(configuration, customToolbar, SettingsHolder.customToolbarLayout(), slot)
        }

        binding.findInPageTop.removeAllViews()
        binding.findInPageBottom.removeAllViews()
        // A find-in-page position of 1 puts the bar at the bottom. Any other value puts it at the
        // top. Landscape and portrait each have their own setting.
        if (ConfigurationUtils.isLandscape(configuration)) {
            if ((SettingsHolder.toolbarSettings() as ToolbarSettings).findInPagePositionLandscape == 1) {
                binding.findInPageBottom.addView((findInPageToolbar as FindInPageToolbarImpl).toolbarView())
            } else {
                binding.findInPageTop.addView((findInPageToolbar as FindInPageToolbarImpl).toolbarView())
            }
        } else {
            if ((SettingsHolder.toolbarSettings() as ToolbarSettings).findInPagePositionPortrait == 1) {
                binding.findInPageBottom.addView((findInPageToolbar as FindInPageToolbarImpl).toolbarView())
            } else {
                binding.findInPageTop.addView((findInPageToolbar as FindInPageToolbarImpl).toolbarView())
            }
        }

        // The follow-up task runs 100 ms later, after the views above have been added.
        binding.rootLayout.postDelayed(ActivityTask(this, 1), 100L)
    }

    fun lockToolbarScrolling() {
        // bottomSheetShown makes this run once. Later calls return at once until the flag is
        // cleared elsewhere.
        if (bottomSheetShown) return
        bottomSheetShown = true
        val toolbarTopScrolling = binding.toolbarTopScrolling
        val scrollingParams = toolbarTopScrolling.layoutParams as AppBarLayout.LayoutParams
        // The top bar stops scrolling with content. setExpanded(true) then shows it fully if it
        // was partly collapsed.
        scrollingParams.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL
        toolbarTopScrolling.layoutParams = scrollingParams
        toolbarBehavior?.setExpanded(true)
        updateToolbarLayout()
    }

    companion object
}

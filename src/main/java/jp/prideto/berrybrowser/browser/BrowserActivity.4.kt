package jp.prideto.berrybrowser.browser

import android.content.res.Configuration
import android.os.Build
import android.os.SystemClock
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import jp.prideto.berrybrowser.R
import jp.prideto.berrybrowser.view_browser.FloatingFrameLayout
import jp.prideto.berrybrowser.view_browser.TitleTextView
import unnamed.BackPressHandler
import unnamed.BaseActivity
import unnamed.BrowserActionListener
import unnamed.BrowserActionManager
import unnamed.BrowserBinding
import unnamed.BrowserSettings
import unnamed.BrowserTab
import unnamed.ClipboardUtils
import unnamed.ConfigurationUtils
import unnamed.CoreUtils
import unnamed.CustomToolbar
import unnamed.CustomToolbarListener
import unnamed.DefaultBrowserActionManager
import unnamed.DefaultFindInPageToolbar
import unnamed.DefaultFloatingView
import unnamed.DefaultMenuWindow
import unnamed.DefaultMousePointer
import unnamed.DefaultProgressToolbar
import unnamed.DefaultSearchEngineStore
import unnamed.DefaultTabToolbar
import unnamed.DefaultTouchActionManager
import unnamed.DefaultUrlToolbar
import unnamed.DefaultWebViewAutoScroller
import unnamed.DefaultWebViewFastScroller
import unnamed.DialogListener
import unnamed.EventCallbacks
import unnamed.Extensions
import unnamed.FindInPageListener
import unnamed.FindInPageToolbar
import unnamed.FloatingView
import unnamed.FloatingViewListener
import unnamed.FullscreenSettings
import unnamed.KotlinUtils
import unnamed.LazyViewModel
import unnamed.LoadState
import unnamed.MediaListener
import unnamed.MenuWindow
import unnamed.MenuWindowListener
import unnamed.MousePointer
import unnamed.MoveFloatingFrame
import unnamed.ProgressListener
import unnamed.ProgressToolbar
import unnamed.RemoveEntryJob
import unnamed.ScreenController
import unnamed.ScrollHandleTouchListener
import unnamed.SearchListener
import unnamed.SettingsHolder
import unnamed.ShortcutListener
import unnamed.TabData
import unnamed.TabEventDispatcher
import unnamed.TabEventListener
import unnamed.TabItemUpdateJob
import unnamed.TabItemView
import unnamed.TabManager
import unnamed.TabManagerListener
import unnamed.TabPageListener
import unnamed.TabRunnable
import unnamed.TabSettings
import unnamed.TabState
import unnamed.TabStateListener
import unnamed.TabToolbar
import unnamed.TabToolbarListener
import unnamed.TabTouchListener
import unnamed.ToolbarLayoutConfig
import unnamed.ToolbarView
import unnamed.TouchActionListener
import unnamed.TouchActionManager
import unnamed.TouchForwarder
import unnamed.TouchGestureDetector
import unnamed.UrlToolbar
import unnamed.UrlToolbarListener
import unnamed.ValueRef
import unnamed.WebViewAutoScroller
import unnamed.WebViewFastScroller

class BrowserActivity : BaseActivity(), TabManagerListener, TabToolbarListener, CustomToolbarListener,
    UrlToolbarListener, FindInPageListener, DialogListener, MediaListener, ProgressListener, TouchActionListener,
    MenuWindowListener, SearchListener, ShortcutListener, FloatingViewListener, TabStateListener,
    BrowserActionListener {

    lateinit var binding: BrowserBinding
    lateinit var tabToolbar: TabToolbar
    lateinit var customToolbar: CustomToolbar
    lateinit var urlToolbar: UrlToolbar
    lateinit var progressToolbar: ProgressToolbar
    lateinit var findInPageToolbar: FindInPageToolbar
    lateinit var menuWindow: MenuWindow
    lateinit var floatingView: FloatingView
    lateinit var mousePointer: MousePointer
    lateinit var touchActionManager: TouchActionManager
    lateinit var browserActionManager: BrowserActionManager
    lateinit var screenController: ScreenController
    lateinit var tabState: TabState
    lateinit var webViewFastScroller: WebViewFastScroller
    lateinit var webViewAutoScroller: WebViewAutoScroller
    var backPressHandler: BackPressHandler? = null
    var isInitialized = false
    var lastTabTapTime = 0L

    val lazyViewModel: LazyViewModel = CoreUtils.inject(this, null, null, 23, 1)
    val searchEngineStoreLazy: LazyViewModel
    val historyStoreLazy: LazyViewModel
    val bookmarkStoreLazy: LazyViewModel
    val downloadStoreLazy: LazyViewModel
    val userAgentStoreLazy: LazyViewModel
    val userScriptStoreLazy: LazyViewModel
    val adBlockStoreLazy: LazyViewModel
    val speedDialStoreLazy: LazyViewModel
    val sessionStoreLazy: LazyViewModel
    val faviconStoreLazy: LazyViewModel

    val eventCallbacks: EventCallbacks
    val tabEventDispatcher: TabEventDispatcher

    override fun addTab(index: Int, tab: BrowserTab) {
        tab.isSelected = true
        // Uptime is monotonic, so the selection time does not jump with wall-clock changes.
        tab.selectedTime = SystemClock.uptimeMillis()

        applyTabTheme(tab)

        // without a theme color of its own, the tab gets the default background
        if (tab.tabData.themeColor == null) {
            if ((tab.settings() as TabSettings).isDarkTheme())
                tab.webView.setBackgroundColor(getColor(R.color.white_theme_color_primary_dark))
            else
                tab.webView.setBackgroundColor(getColor(R.color.main_blue))
        }

        (binding.webviewContainer as FrameLayout).addView(tab.view)
        tab.webView.onResume()
        tab.webView.resumeTimers()
        tab.isShown = true

        (tabToolbar as DefaultTabToolbar).selectTab(index)
        tab.post(TabRunnable(this, tab, 1))

        // The flag is cleared before loading, so a pending load runs at most once.
        if (tab.hasPendingLoad) {
            tab.hasPendingLoad = false
            tab.webView.loadPending()
        }

        tab.webView.setPageListener(TabPageListener(this, tab))
        val touchManager = touchActionManager as DefaultTouchActionManager
        val gestureDetector = TouchGestureDetector(touchManager.context, TabTouchListener(touchManager, tab))
        tab.webView.setTouchListener(TouchForwarder(this, gestureDetector, 5))

        (SettingsHolder.browserSettings() as BrowserSettings).currentTabIndex = index
        val item = (tabToolbar as DefaultTabToolbar).findTabItem(tab.tabData.id)
        // The toolbar may hold no item for this id; then only the URL toolbar is bound.
        if (item != null) {
            (item as TabItemView).bindTab(tab)
        }
        (urlToolbar as DefaultUrlToolbar).bindTab(tab)

        // setup progress bar for created tab
        when (tab.progress()) {
            in 1..99 ->
                if (tab.isLoadingStopped())
                    (progressToolbar as DefaultProgressToolbar).hide()
                else
                    (progressToolbar as DefaultProgressToolbar).setProgress(tab.progress(), false)

            0, 100 ->
                when (tab.loadState.ordinal) {
                    0 -> (progressToolbar as DefaultProgressToolbar).setProgress(0, false)
                    1, 2 -> (progressToolbar as DefaultProgressToolbar).hide()
                }
        }

        launchSpeedDialSync()

        if (tab.loadState == LoadState.FINISHED) {
            tab.post(TabRunnable(this, tab, 2))
        }

        val fastScroller = webViewFastScroller as DefaultWebViewFastScroller
        if (fastScroller.isEnabled) {
            // the fast scroll handle replaces the page's own scrollbar
            tab.webView.setScrollbarEnabled(false)
            // These ValueRefs are fresh on each addTab, so the handle's touch state is not shared
            // with the previous tab's listener.
            val touchStart = ValueRef()
            val touchOffset = ValueRef()
            (fastScroller.binding.scrollHandle as View).setOnTouchListener(
                ScrollHandleTouchListener(fastScroller, touchStart, touchOffset, tab)
            )
            // Side ordinal 0 is left and 1 is right; any other value throws. The background and
            // gravity below must agree on the side.
            val handleBackground = when (CoreUtils.ordinalOf(fastScroller.side)) {
                0 -> 2131231043
                1 -> 2131231044
                else -> throw NoWhenBranchMatchedException()
            }
            (fastScroller.binding.scrollHandle as View).setBackgroundResource(handleBackground)
            val scrollHandle = fastScroller.binding.scrollHandle as View
            val params = scrollHandle.layoutParams as FrameLayout.LayoutParams
            params.gravity = when (CoreUtils.ordinalOf(fastScroller.side)) {
                0 -> Gravity.LEFT
                1 -> Gravity.RIGHT
                else -> throw NoWhenBranchMatchedException()
            }
            // The params are set back so the view picks up the new gravity.
            scrollHandle.layoutParams = params
            fastScroller.bindTab(tab)
            fastScroller.updateLayout()
            // The handle is hidden on a timer only after it is bound and laid out for this tab.
            fastScroller.scheduleHide()
        }

        tab.webView.setEventListener(TabEventListener(this, tab))
        // Listeners hear about the tab last, once it is attached, resumed and bound to every
        // toolbar.
        tabEventDispatcher.dispatchTabAdded(tab)
    }

    fun setFullscreen(fullscreen: Boolean) {
        // each toolbar follows its own layout setting for fullscreen, landscape and portrait
        val tabToolbarView: ToolbarView = tabToolbar
        // In fullscreen a toolbar stays visible only if it already was and its config allows it.
        // Leaving fullscreen does not restore the earlier state; visibility is recomputed from the
        // current orientation alone.
        tabToolbarView.isVisible = if (fullscreen) {
            tabToolbarView.isVisible &&
                !(SettingsHolder.tabToolbarConfig() as ToolbarLayoutConfig).hideInFullscreen()
        } else {
            val configuration = resources.configuration
            !(if (ConfigurationUtils.isLandscape(configuration))
                (SettingsHolder.tabToolbarConfig() as ToolbarLayoutConfig).hideInLandscape()
            else
                (SettingsHolder.tabToolbarConfig() as ToolbarLayoutConfig).hideInPortrait())
        }

        val urlToolbarView: ToolbarView = urlToolbar
        urlToolbarView.isVisible = if (fullscreen) {
            urlToolbarView.isVisible &&
                !(SettingsHolder.urlToolbarConfig() as ToolbarLayoutConfig).hideInFullscreen()
        } else {
            val configuration = resources.configuration
            !(if (ConfigurationUtils.isLandscape(configuration))
                (SettingsHolder.urlToolbarConfig() as ToolbarLayoutConfig).hideInLandscape()
            else
                (SettingsHolder.urlToolbarConfig() as ToolbarLayoutConfig).hideInPortrait())
        }

        val progressToolbarView: ToolbarView = progressToolbar
        progressToolbarView.isVisible = if (fullscreen) {
            progressToolbarView.isVisible &&
                !(SettingsHolder.progressToolbarConfig() as ToolbarLayoutConfig).hideInFullscreen()
        } else {
            val configuration = resources.configuration
            !(if (ConfigurationUtils.isLandscape(configuration))
                (SettingsHolder.progressToolbarConfig() as ToolbarLayoutConfig).hideInLandscape()
            else
                (SettingsHolder.progressToolbarConfig() as ToolbarLayoutConfig).hideInPortrait())
        }

        val customToolbarView: ToolbarView = customToolbar
        customToolbarView.isVisible = if (fullscreen) {
            customToolbarView.isVisible &&
                !(SettingsHolder.customToolbarConfig() as ToolbarLayoutConfig).hideInFullscreen()
        } else {
            val configuration = resources.configuration
            !(if (ConfigurationUtils.isLandscape(configuration))
                (SettingsHolder.customToolbarConfig() as ToolbarLayoutConfig).hideInLandscape()
            else
                (SettingsHolder.customToolbarConfig() as ToolbarLayoutConfig).hideInPortrait())
        }

        if (fullscreen) {
            // mode 1 keeps the status bar, mode 0 keeps the navigation bar
            val barsMode = (SettingsHolder.fullscreenSettings() as FullscreenSettings).barsMode()
            // Any barsMode other than 0 or 1 hides both bars. For example, 1 keeps the status bar
            // and hides navigation, and 2 hides both.
            val hideStatusBar = barsMode != 1
            val hideNavigationBar = barsMode != 0
            val useDisplayCutout = (SettingsHolder.fullscreenSettings() as FullscreenSettings).useDisplayCutout
            val window = this.window
            // The new flags are ORed onto the current ones so unrelated bits survive. Sticky
            // immersive is always added so bars swiped into view hide again on their own.
            var uiFlags = window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            if (hideStatusBar) {
                uiFlags = uiFlags or View.SYSTEM_UI_FLAG_FULLSCREEN
            }
            if (hideNavigationBar) {
                uiFlags = uiFlags or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            }
            window.decorView.systemUiVisibility = uiFlags
            // The short-edges cutout mode and translucent bars need API 28 and are applied only
            // when the cutout setting is on.
            if (Build.VERSION.SDK_INT >= 28 && useDisplayCutout) {
                window.attributes.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                if (hideStatusBar) {
                    window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                }
                if (hideNavigationBar) {
                    window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
                }
            }
            val contentView = (menuWindow as DefaultMenuWindow).popupWindow.contentView
            // The menu popup's content view holds its own flags, so it gets sticky immersive mode
            // and, when chosen, the hidden navigation bar. The fullscreen flag is never set on it,
            // so leaving fullscreen clears only these two.
            val menuFlags = contentView.systemUiVisibility or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            contentView.systemUiVisibility =
                if (hideNavigationBar) menuFlags or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION else menuFlags
        } else {
            val window = this.window
            // Only the three bits set on entry are cleared; other decor flags stay as they were.
            // The status-bar cutout and translucent state is reset below even if useDisplayCutout
            // was switched off while in fullscreen.
            window.decorView.systemUiVisibility = window.decorView.systemUiVisibility and
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY.inv() and
                View.SYSTEM_UI_FLAG_FULLSCREEN.inv() and
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION.inv()
            if (Build.VERSION.SDK_INT >= 28) {
                window.attributes.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_DEFAULT
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
            }
            val contentView = (menuWindow as DefaultMenuWindow).popupWindow.contentView
            contentView.systemUiVisibility = contentView.systemUiVisibility and
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY.inv() and
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION.inv()
        }
        launchSpeedDialSync()
    }

    override fun hideOverlayText() {
        binding.overlayText.visibility = View.GONE
    }

    override fun updateTab(position: Int, tabData: TabData) {
        val item = (tabToolbar as DefaultTabToolbar).tabItemAt(position, tabData.id)
        val itemView = item as TabItemView
        itemView.setTabData(tabData)
        // An item with no text color of its own falls back to a fixed color resource.
        val textColor = itemView.textColor ?: itemView.context.getColor(2131100295)
        (itemView.binding.titleText as TitleTextView).setTextColor(textColor)
        // A nonzero badge shows the right icon. With no badge, icon and tint are both cleared so
        // no stale tint is left.
        if (tabData.badge != 0) {
            (itemView.binding.titleText as TitleTextView).setRightIcon(
                ClipboardUtils.drawable(itemView.context, 2131230948)
            )
            (itemView.binding.titleText as TitleTextView).setRightIconTint(itemView.context.getColor(2131099757))
        } else {
            (itemView.binding.titleText as TitleTextView).setRightIcon(null)
            (itemView.binding.titleText as TitleTextView).setRightIconTint(null)
        }
        KotlinUtils.launch(Extensions.lifecycleScope(this), null, 0, TabItemUpdateJob(this, tabData, item, null), 3, null)
    }

    override fun moveTab(from: Int, to: Int) {
        // Item positions change here, so the remembered tap time is reset to 0.
        lastTabTapTime = 0L
        val toolbar = tabToolbar as DefaultTabToolbar
        if (from != to) {
            // getChildAt returns null for an index out of range, so a bad from fails here with
            // IllegalStateException. The child is removed before being re-added, so to counts
            // positions without it. For example, with 4 children, moving 0 to 3 appends the child
            // at the end.
            val child = checkNotNull((toolbar.binding.tabContainer as LinearLayout).getChildAt(from))
            (toolbar.binding.tabContainer as LinearLayout).removeView(child)
            (toolbar.binding.tabContainer as LinearLayout).addView(child, to)
            // tabItems is moved the same way so it stays index-aligned with the container's
            // children.
            Extensions.moveElement(toolbar.tabItems, from, to)
        }
    }

    override fun reloadCurrentTab() {
        (tabManager() as TabManager).requireCurrentTab().webView.reload(true)
    }

    override fun removeTab(pos: Int, tabData: TabData) {
        lastTabTapTime = 0L
        val toolbar = tabToolbar as DefaultTabToolbar
        (toolbar.binding.tabContainer as LinearLayout).removeViewAt(pos)
        toolbar.tabItems.removeAt(pos)
        val store = getSearchEngineStore()
        val id = tabData.id
        val storeImpl = store as DefaultSearchEngineStore
        // The in-memory entry goes at once. The persisted removal runs later in the store owner's
        // lifecycle scope.
        storeImpl.items.remove(id)
        KotlinUtils.launch(Extensions.lifecycleScope(storeImpl.owner), null, 0, RemoveEntryJob(storeImpl, id, null), 3, null)
        launchSpeedDialSync()
    }

    override fun onBackPressed() {
        val currentTab = (tabManager() as TabManager).currentTab
        if ((menuWindow as DefaultMenuWindow).popupWindow.isShowing) {
            (menuWindow as DefaultMenuWindow).popupWindow.dismiss()
        } else {
            val handler = backPressHandler
            if (handler != null) {
                handler.handle()
                // The handler is one-shot, so it is cleared after it runs once.
                backPressHandler = null
            } else if (currentTab?.actionMode() != null) {
                currentTab.actionMode()?.finish()
            } else {
                val pointer = mousePointer as DefaultMousePointer
                if (pointer.isShown) {
                    pointer.hide(binding.webviewContainer as FrameLayout)
                } else {
                    val findInPageView: ToolbarView = findInPageToolbar
                    if (findInPageView.isVisible) {
                        (findInPageToolbar as DefaultFindInPageToolbar).close()
                    } else if ((webViewAutoScroller as DefaultWebViewAutoScroller).isScrolling()) {
                        (webViewAutoScroller as DefaultWebViewAutoScroller).stop()
                    } else if (!runAction((browserActionManager as DefaultBrowserActionManager).actions.backAction)) {
                        backPressedDispatcher.onBackPressed()
                    }
                }
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The toolbars are laid out for the new configuration only after the base class handles
        // it.
        configureToolbars(newConfig)
        val frame: FloatingFrameLayout = (floatingView as DefaultFloatingView).binding.frame
        val x = (SettingsHolder.browserSettings() as BrowserSettings).floatingViewX
        val y = (SettingsHolder.browserSettings() as BrowserSettings).floatingViewY
        // The move is posted, not run now, so it happens later on the UI thread, after the frame
        // reacts to the new configuration. It reuses the saved coordinates.
        frame.post(MoveFloatingFrame(frame, x, y))
    }

}

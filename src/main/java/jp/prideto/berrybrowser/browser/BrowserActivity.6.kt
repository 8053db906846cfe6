package jp.prideto.berrybrowser.browser

import android.app.assist.AssistContent
import android.content.ComponentCallbacks2
import android.content.Intent
import android.media.AudioManager
import android.net.Uri
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.view.isVisible
import java.util.Collections
import unnamed.ActionRunner
import unnamed.ApplicationScope
import unnamed.BaseActivity
import unnamed.BrowserAction
import unnamed.BrowserActionManager
import unnamed.BrowserActionManagerImpl
import unnamed.BrowserBinding
import unnamed.BrowserTab
import unnamed.BrowserUiHost
import unnamed.CustomViewState
import unnamed.Dependencies
import unnamed.DialogHost
import unnamed.FindInPageCallback
import unnamed.FindInPageToolbar
import unnamed.FindInPageToolbarImpl
import unnamed.FullscreenHost
import unnamed.GeneralSettings
import unnamed.LazyValue
import unnamed.LifecycleHelpers
import unnamed.LoadType
import unnamed.MenuHost
import unnamed.MousePointer
import unnamed.MousePointerCallback
import unnamed.MousePointerImpl
import unnamed.OrderedPair
import unnamed.OverlayHost
import unnamed.RuntimeHelpers
import unnamed.ScrollerCallback
import unnamed.SettingsRegistry
import unnamed.SystemServices
import unnamed.TabEventListener
import unnamed.TabManagerImpl
import unnamed.TabSettings
import unnamed.TabSwapListener
import unnamed.TabToolbar
import unnamed.TabToolbarCallback
import unnamed.TabToolbarImpl
import unnamed.TabViewImpl
import unnamed.ThemeSettings
import unnamed.ThumbnailCache
import unnamed.ThumbnailProvider
import unnamed.UrlLoader
import unnamed.WebViewAutoScroller
import unnamed.WebViewAutoScrollerImpl
import unnamed.WebViewFastScroller
import unnamed.WebViewFastScrollerImpl
import unnamed.WebViewHost
import unnamed.b60
import unnamed.e60
import unnamed.f60
import unnamed.g60
import unnamed.h60
import unnamed.i60

class BrowserActivity : BaseActivity(),
    TabEventListener, TabToolbarCallback, DialogHost, UrlLoader, FindInPageCallback, ActionRunner, MenuHost,
    OverlayHost, WebViewHost, MousePointerCallback, ScrollerCallback, ThumbnailProvider, FullscreenHost,
    TabSwapListener, BrowserUiHost {

    val applicationScope: LazyValue = Dependencies.inject(this, null, null, 6, 1)
    val tabManagerLazy: LazyValue = Dependencies.inject(this, null, null, 23, 1)

    lateinit var binding: BrowserBinding
    lateinit var tabToolbar: TabToolbar
    lateinit var findInPageToolbar: FindInPageToolbar
    lateinit var mousePointer: MousePointer
    lateinit var browserActionManager: BrowserActionManager
    lateinit var webViewFastScroller: WebViewFastScroller
    lateinit var webViewAutoScroller: WebViewAutoScroller

    val thumbnailCache: ThumbnailCache

    // Action waiting to run once the window regains focus.
    var adBlockController: BrowserAction? = null

    var customView: CustomViewState? = null

    var darkThemeEnabled = false
    var fullscreenEnabled = false
    var lastTabChangeTime = 0L

    override fun onDestroy() {
        super.onDestroy()
        val manager = tabManager as TabManagerImpl
        // The manager is marked destroyed before the tab buffers are destroyed.
        manager.destroyed = true
        for (tab in manager.tabs()) {
            tab.buffer.destroy()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_VOLUME_UP -> {
                // While a custom view is shown, volume keys keep their default behaviour.
                if (customView != null) {
                    return super.onKeyDown(keyCode, event)
                }
                val audioManager = requireNotNull(SystemServices.get(this, AudioManager::class.java))
                // When music is playing and music control is enabled, volume keys change the
                // volume instead of running the configured action.
                if (audioManager.isMusicActive &&
                    (SettingsRegistry.instance.generalSettings() as GeneralSettings).isMusicControlEnabled()
                ) {
                    return super.onKeyDown(keyCode, event)
                }
                // If the action is not handled, this falls through to the default handling at the
                // end.
                if (runAction((browserActionManager as BrowserActionManagerImpl).volumeUp.action)) {
                    return true
                }
            }
            KeyEvent.KEYCODE_VOLUME_DOWN -> {
                if (customView != null) {
                    return super.onKeyDown(keyCode, event)
                }
                val audioManager = requireNotNull(SystemServices.get(this, AudioManager::class.java))
                if (audioManager.isMusicActive &&
                    (SettingsRegistry.instance.generalSettings() as GeneralSettings).isMusicControlEnabled()
                ) {
                    return super.onKeyDown(keyCode, event)
                }
                if (runAction((browserActionManager as BrowserActionManagerImpl).volumeDown.action)) {
                    return true
                }
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onKeyLongPress(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            // Only a long press with ACTION_DOWN on the back key runs the configured back action.
            // Otherwise the default handling applies.
            if (runAction((browserActionManager as BrowserActionManagerImpl).back.action)) {
                return true
            }
        }
        return super.onKeyLongPress(keyCode, event)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // Before the tab manager is initialized, the intent is only stored with setIntent, so a
        // later getIntent returns this newest intent.
        if ((tabManager as TabManagerImpl).isInitialized()) {
            handleIntent(intent)
        } else {
            setIntent(intent)
        }
    }

    override fun onProvideAssistContent(outContent: AssistContent) {
        super.onProvideAssistContent(outContent)

        (tabManager as TabManagerImpl).currentTab?.let { tab ->
            if (tab.isFullyInitialized()) {
                // A missing URL becomes an empty Uri rather than null.
                val url = Uri.parse(tab.entry.url ?: "")
                outContent.webUri = url
            }
        }
    }

    override fun onStart() {
        super.onStart()

        ThemeSettings.isVisible = true
        if (ThemeSettings.changed) {
            // The flag is cleared first so one theme change triggers the relaunch only once.
            ThemeSettings.changed = false

            RuntimeHelpers.launch(LifecycleHelpers.getLifecycleScope(this), null, 0, b60(this, null), 3, null)
        }

        // Drop cached thumbnails when the configured cache size has changed.
        val cache = thumbnailCache
        val tabSettings = SettingsRegistry.instance.tabSettings() as TabSettings
        val cacheSize = tabSettings.thumbnailCacheSize
        // The cache is only evicted when the configured size actually differs from the current
        // one.
        if (cache.maxSize != cacheSize) {
            cache.maxSize = cacheSize
            cache.cache.evictAll()
        }

        (tabManager as TabManagerImpl).currentTab?.let { tab ->
            tab.buffer.resume()
            tab.buffer.resumeState()
            tab.isStarted = true
            if (tab.shouldResume) {
                // This is a one-shot flag: it is cleared before the timers resume, so later starts
                // do not resume them again.
                tab.shouldResume = false
                tab.buffer.resumeTimers()
            }
            thumbnailCache.capture(tab)
        }
    }

    override fun onStop() {
        super.onStop()

        ThemeSettings.isVisible = false
        (tabManager as TabManagerImpl).currentTab?.let { tab ->
            tab.buffer.pause()
            tab.buffer.pauseTimers()
            tab.isStarted = false
            // This runs in the application scope, so the work is not tied to this activity's
            // lifecycle.
            RuntimeHelpers.launch(applicationScope.getValue() as ApplicationScope, null, 0, e60(this, null), 3, null)
        }

        RuntimeHelpers.launch(applicationScope.getValue() as ApplicationScope, null, 0, f60(this, null), 3, null)
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // Trim levels not listed here are ignored.
        when (level) {
            ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL -> {
                RuntimeHelpers.launch(LifecycleHelpers.getLifecycleScope(this), null, 0, i60(this, null), 3, null)
            }
            ComponentCallbacks2.TRIM_MEMORY_MODERATE -> {
                RuntimeHelpers.launch(LifecycleHelpers.getLifecycleScope(this), null, 0, h60(this, null), 3, null)
            }
            ComponentCallbacks2.TRIM_MEMORY_COMPLETE -> {
                RuntimeHelpers.launch(LifecycleHelpers.getLifecycleScope(this), null, 0, g60(this, null), 3, null)
            }
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)

        fullscreenEnabled = hasFocus

        if (hasFocus) {
            // The pending action is cleared before it runs, so it runs at most once even if focus
            // changes again during the action.
            adBlockController?.let { action ->
                adBlockController = null
                runAction(action)
            }

            if (darkThemeEnabled) {
                showSystemBars(darkThemeEnabled)
            }
        }
    }

    override fun loadUrl(query: String?, loadType: LoadType) {
        (tabManager as TabManagerImpl).currentTab?.let { tab ->
            openTabWithDefaults(tab, query, loadType)
        }
    }

    override fun showOverlayText(action: BrowserAction) {
        binding.overlayText.isVisible = true
        binding.overlayText.text = action.getLabel(resources)
    }

    override fun swapTabs(from: Int, to: Int) {
        lastTabChangeTime = 0L
        val toolbar = tabToolbar as TabToolbarImpl
        if (from != to) {
            // Order the indices so the higher view is removed first and the lower index stays valid.
            val range = if (from > to) {
                OrderedPair(to, from)
            } else {
                OrderedPair(from, to)
            }
            val lower = (range.first as Number).toInt()
            val upper = (range.second as Number).toInt()
            val lowerView = checkNotNull((toolbar.binding.tabContainer as LinearLayout).getChildAt(lower))
            val upperView = checkNotNull((toolbar.binding.tabContainer as LinearLayout).getChildAt(upper))
            (toolbar.binding.tabContainer as LinearLayout).removeViewAt(upper)
            (toolbar.binding.tabContainer as LinearLayout).removeViewAt(lower)
            (toolbar.binding.tabContainer as LinearLayout).addView(upperView, lower)
            (toolbar.binding.tabContainer as LinearLayout).addView(lowerView, upper)
            // The backing list is swapped after the views so both keep the same order.
            // Collections.swap is symmetric, so the order of from and to does not matter here.
            Collections.swap(toolbar.tabs, from, to)
        }
    }

    override fun releaseTab(i: Int, tab: BrowserTab) {
        // The tab is marked unavailable and paused before its clients and listeners are set to
        // null, so the detached view stops calling back into this activity.
        tab.isAvailable = false
        tab.isResumed = false
        tab.buffer.pause()
        tab.buffer.pauseTimers()
        tab.isStarted = false
        tab.buffer.setWebViewClient(null)
        tab.buffer.setWebChromeClient(null)
        tab.browserMenu?.onWebViewDetached(null)
        tab.buffer.setDownloadListener(null)

        (findInPageToolbar as FindInPageToolbarImpl).hide()
        (webViewAutoScroller as WebViewAutoScrollerImpl).stop()

        val tabView = (tabToolbar as TabToolbarImpl).findTabView(tab.entry.id)
        if (tabView != null) {
            (tabView as TabViewImpl).detach(tab)
        }

        (binding.webviewContainer as FrameLayout).removeAllViews()
        (mousePointer as MousePointerImpl).detach(binding.webviewContainer as FrameLayout)
        tab.buffer.setScrollChangeListener(null)

        val fastScroller = webViewFastScroller as WebViewFastScrollerImpl
        // Fast scroller state is only reset when it is attached. The tab's own scrollbar is
        // re-enabled and the thumb is hidden.
        if (fastScroller.isAttached) {
            fastScroller.isDragging = false
            tab.buffer.setScrollBarEnabled(true)
            (fastScroller.views.thumb as View).setOnTouchListener(null)
            fastScroller.setThumbVisible(false)
        }
    }

    override fun runAction(action: BrowserAction): Boolean {
        // With no current tab nothing runs and false is returned, so key handlers fall back to
        // default behaviour.
        val tab = (tabManager as TabManagerImpl).currentTab ?: return false

        return dispatchAction(action, tab)
    }

    override fun runActionOnTab(action: BrowserAction, i: Int): Boolean {
        val manager = tabManager as TabManagerImpl
        // An index equal to nextTabIndex resolves to the current tab rather than a lookup. A tab
        // that cannot be found makes this return false.
        val tab = if (i == manager.nextTabIndex) {
            manager.currentTab
        } else {
            manager.getTab(i)
        } ?: return false

        return dispatchAction(action, tab)
    }

}

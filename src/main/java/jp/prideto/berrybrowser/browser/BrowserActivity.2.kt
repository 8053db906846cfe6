package jp.prideto.berrybrowser.browser

import android.content.Intent
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.net.Uri
import android.webkit.CookieManager
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

import jp.prideto.berrybrowser.adblock_prefs.ui.activity.AdBlockLogViewerActivity
import jp.prideto.berrybrowser.adblock_prefs.ui.activity.AllowPatternActivity
import jp.prideto.berrybrowser.adblock_prefs.ui.activity.BlockPatternActivity
import jp.prideto.berrybrowser.adblock_prefs.ui.activity.DynamicRuleActivity
import jp.prideto.berrybrowser.adblock_prefs.ui.activity.FilterListsActivity
import jp.prideto.berrybrowser.bookmark.ui.activity.BookmarksActivity
import jp.prideto.berrybrowser.download.ui.activity.DownloadsActivity
import jp.prideto.berrybrowser.gesture.ui.activity.MultiTouchGestureActivity
import jp.prideto.berrybrowser.history.ui.activity.HistoryActivity
import jp.prideto.berrybrowser.pattern.ui.activity.PatternActionActivity
import jp.prideto.berrybrowser.reading.ui.activity.ReadingListActivity
import jp.prideto.berrybrowser.resource.ui.activity.ResourcesActivity
import jp.prideto.berrybrowser.search.ui.activity.SearchEngineActivity
import jp.prideto.berrybrowser.site.ui.activity.SiteSettingsActivity
import jp.prideto.berrybrowser.site.ui.activity.SiteZoomActivity
import jp.prideto.berrybrowser.speeddial.ui.activity.SpeedDialActivity
import jp.prideto.berrybrowser.useragent.ui.activity.UserAgentListActivity
import jp.prideto.berrybrowser.userscript.ui.activity.UserScriptActivity
import jp.prideto.berrybrowser.view_browser.GestureFrameLayout
import jp.prideto.berrybrowser.webgesture.ui.activity.WebGestureActivity

import unnamed.ActionGroup
import unnamed.ActionHandler
import unnamed.ActionIconProvider
import unnamed.AdBlockStore
import unnamed.AutoScrollAction
import unnamed.BaseActivity
import unnamed.BookmarkStore
import unnamed.BookmarkUrl
import unnamed.BrowserAction
import unnamed.BrowserApp
import unnamed.BrowserBinding
import unnamed.BrowserConfig
import unnamed.BrowserPreferences
import unnamed.BrowserTab
import unnamed.ConfigObserver
import unnamed.ContentBinding
import unnamed.CustomIconAction
import unnamed.CustomToolbar
import unnamed.CustomToolbarCallback
import unnamed.DebugFlags
import unnamed.DialogLauncher
import unnamed.DialogLauncherCallback
import unnamed.DownloadStore
import unnamed.DrawableUtils
import unnamed.ExternalActionCallback
import unnamed.FloatingMenuCallback
import unnamed.FloatingView
import unnamed.FloatingViewCallback
import unnamed.FloatingViewImpl
import unnamed.GestureController
import unnamed.GestureControllerCallback
import unnamed.HistoryStore
import unnamed.IconAction
import unnamed.IconDrawable
import unnamed.IconLoader
import unnamed.InternalPage
import unnamed.LazyInjection
import unnamed.LoadState
import unnamed.LoadType
import unnamed.PatternStore
import unnamed.QuickControl
import unnamed.QuickControlCallback
import unnamed.QuickControlImpl
import unnamed.ResourceStore
import unnamed.ResultLauncher
import unnamed.ScrollAction
import unnamed.SearchCallback
import unnamed.SearchEngineStore
import unnamed.SessionManager
import unnamed.SettingsStore
import unnamed.SiteDataCache
import unnamed.SpeedDialHolder
import unnamed.SpeedDialHolderImpl
import unnamed.SpeedDialStore
import unnamed.TabCountDrawable
import unnamed.TabListener
import unnamed.TabManager
import unnamed.TabManagerImpl
import unnamed.TabSettings
import unnamed.TabToolbar
import unnamed.TabToolbarCallback
import unnamed.ThemeStore
import unnamed.ToastUtils
import unnamed.TouchActionCallback
import unnamed.TouchActionManager
import unnamed.TouchActionManagerImpl
import unnamed.UrlFilter
import unnamed.UrlFilterImpl
import unnamed.UrlToolbar
import unnamed.UrlToolbarCallback
import unnamed.UserAgentStore
import unnamed.UserScriptStore
import unnamed.WebViewAutoScroller
import unnamed.WebViewAutoScrollerImpl
import unnamed.ZoomLevelDrawable
import unnamed.ZoomSettings

/**
 * Hosts the browser screen and implements every toolbar, gesture, dialog and tab callback itself,
 * so collaborators call back into this one activity.
 */
class BrowserActivity : BaseActivity(), TabListener, TabToolbarCallback, CustomToolbarCallback,
  UrlToolbarCallback, FloatingMenuCallback, ConfigObserver, GestureControllerCallback,
  QuickControlCallback, TouchActionCallback, ActionHandler, DialogLauncherCallback, SearchCallback,
  FloatingViewCallback, ActionIconProvider, ExternalActionCallback {
  lateinit var binding: BrowserBinding
  lateinit var tabToolbar: TabToolbar
  lateinit var customToolbar: CustomToolbar
  lateinit var urlToolbar: UrlToolbar
  lateinit var quickControl: QuickControl
  lateinit var floatingView: FloatingView
  lateinit var touchActionManager: TouchActionManager
  lateinit var contentBinding: ContentBinding
  lateinit var webViewAutoScroller: WebViewAutoScroller

  var darkThemeEnabled = false
  var bottomSheetShown = false
  var fullscreenEnabled = false

  val coroutineScope: Lazy<*> = LazyInjection.inject(this, null, null, 6, 1)

  val dataStore: Lazy<*> = LazyInjection.inject(this, null, null, 17, 1)

  val preferenceStore: Lazy<*> = LazyInjection.inject(this, null, null, 21, 1)

  val historyModel: Lazy<*> = LazyInjection.inject(this, null, null, 22, 1)

  val browserConfigLazy: Lazy<*> = LazyInjection.inject(this, null, null, 23, 1)

  val pageStore: Lazy<*>

  val lazyScrollState: Lazy<*>

  val cookieModel: Lazy<*>

  val historyStoreLazy: Lazy<*>

  val downloadStoreLazy: Lazy<*>

  val resourceStoreLazy: Lazy<*>

  val patternStoreLazy: Lazy<*>

  val bookmarkStoreLazy: Lazy<*>

  val userAgentStoreLazy: Lazy<*>

  val speedDialStoreLazy: Lazy<*>

  val adBlockStoreLazy: Lazy<*>

  val speedDialHolderLazy: Lazy<*>

  val sessionManagerLazy: Lazy<*>

  val userScriptStoreLazy: Lazy<*>

  val themeStoreLazy: Lazy<*>

  val iconLoaderLazy: Lazy<*>

  val settingsStoreLazy: Lazy<*>

  val dialogLauncherLazy: Lazy<*>

  val tabHolderLazy: Lazy<*>

  val searchEngineStoreLazy: Lazy<*>

  val urlFilterLazy: Lazy<*>

  val gestureController: GestureController

  val siteDataCache: SiteDataCache

  val zoomSettings: ZoomSettings

  val openPageLauncher: ResultLauncher<Intent>

  val sessionLauncher: ResultLauncher<Intent>

  /**
   * Returns a state-dependent icon where the action's current state calls for one; otherwise falls
   * back to the action's own icon. With no current tab, every action gets its default icon.
   */
  override fun getActionIcon(action: BrowserAction): Drawable? {
    val tab =
      (tabHolder as TabManagerImpl).currentTab ?: return action.loadIcon(resources)
    when (action.getId()) {
      1 -> {
        if (!tab.canGoBack()) {
          return DrawableUtils.getDrawable(this, 2131230833)
        }
      }
      2 -> {
        if (!tab.canGoForward()) {
          return DrawableUtils.getDrawable(this, 2131230839)
        }
      }
      3 -> {
        if (tab.loadState == LoadState.LOADING) {
          return DrawableUtils.getDrawable(this, 2131230919)
        }
      }
      13 -> {
        // A mismatched action type yields null, meaning no icon at all rather than the default
        // one.
        if (action !is ScrollAction) return null
        // The arrow is chosen from the signs of dx and dy alone, so the scroll distance never
        // changes the icon.
        val dx = action.dx
        var drawableId = 2131230837
        if (dx > 0) {
          val dy = action.dy
          if (dy <= 0) {
            drawableId = if (dy < 0) 2131230842 else 2131230840
          }
        } else if (dx < 0) {
          val dy = action.dy
          drawableId = if (dy > 0) 2131230836 else if (dy < 0) 2131230841 else 2131230834
        } else {
          val dy = action.dy
          if (dy > 0) {
            drawableId = 2131230838
          } else if (dy < 0) {
            drawableId = 2131230843
          }
        }
        return DrawableUtils.getDrawable(this, drawableId)
      }
      15 -> {
        if (action !is AutoScrollAction) return null
        if ((webViewAutoScroller as WebViewAutoScrollerImpl).isScrolling()) {
          return DrawableUtils.getDrawable(this, 2131230883)
        }
      }
      21 -> {
        if (!(tab.getSettings() as TabSettings).getJavaScriptEnabled()) {
          return DrawableUtils.getDrawable(this, 2131230853)
        }
      }
      22 -> {
        if (!(tab.getSettings() as TabSettings).getLoadsImagesAutomatically()) {
          return DrawableUtils.getDrawable(this, 2131230925)
        }
      }
      23 -> {
        if (!CookieManager.getInstance().acceptCookie()) {
          return DrawableUtils.getDrawable(this, 2131230856)
        }
      }
      24 -> {
        if (!tab.isDesktopMode) {
          return DrawableUtils.getDrawable(this, 2131230953)
        }
      }
      25 -> {
        if (tab.page.renderingMode != 0) {
          return DrawableUtils.getDrawable(this, 2131230948)
        }
      }
      46 -> {
        val drawable = DrawableUtils.getDrawable(this, 2131230991)
        // Builds a fresh layer each call, with the count drawn over the base icon, so it reflects
        // the tab count at the time of the call.
        val countDrawable = TabCountDrawable((tabHolder as TabManagerImpl).getTabCount())
        return LayerDrawable(arrayOf(drawable, countDrawable))
      }
      59 -> {
        val cache = siteDataCache
        val url = tab.page.url
        var hasEntry = false
        // A null or empty URL skips the cache and counts as having no entry.
        if (!url.isNullOrEmpty()) {
          val hash = url.hashCode()
          // Lookups are cached by URL hash; -1 marks a URL without an entry
          val cached = cache.entries.get(hash) as Int?
          if (cached != null) {
            hasEntry = cached != -1
          } else {
            // Only a cache miss reaches the repository. Both outcomes are stored, the entry id or
            // -1, so later calls for the same URL hash skip the lookup.
            val entry = cache.getRepository().findByUrl(url)
            if (entry != null) {
              cache.entries.put(hash, entry.id)
            } else {
              cache.entries.put(hash, -1)
            }
            hasEntry = entry != null
          }
        }
        if (hasEntry) {
          return DrawableUtils.getDrawable(this, 2131230989)
        }
      }
      68 -> {
        if (!tab.isPinned) {
          return DrawableUtils.getDrawable(this, 2131230860)
        }
      }
      72 -> {
        if (tabToolbar.isVisible()) {
          return DrawableUtils.getDrawable(this, 2131230854)
        }
      }
      73 -> {
        if (urlToolbar.isVisible()) {
          return DrawableUtils.getDrawable(this, 2131230854)
        }
      }
      75 -> {
        if (customToolbar.isVisible()) {
          return DrawableUtils.getDrawable(this, 2131230854)
        }
      }
      77 -> {
        if (!(binding.gestureLayout as GestureFrameLayout).isGestureEnabled()) {
          return DrawableUtils.getDrawable(this, 2131230937)
        }
      }
      78 -> {
        if (!(touchActionManager as TouchActionManagerImpl).touchEnabled) {
          return DrawableUtils.getDrawable(this, 2131230937)
        }
      }
      79 -> {
        if (!(quickControl as QuickControlImpl).isEnabled) {
          return DrawableUtils.getDrawable(this, 2131230967)
        }
      }
      80 -> {
        if (!gestureController.isEnabled) {
          return DrawableUtils.getDrawable(this, 2131230937)
        }
      }
      81 -> {
        // Disabled is checked before inactive, so a disabled filter always shows the disabled icon
        // even if it is also inactive.
        if (!(urlFilter as UrlFilterImpl).isEnabled) {
          return DrawableUtils.getDrawable(this, 2131230827)
        }
        if (!(urlFilter as UrlFilterImpl).isActive) {
          return DrawableUtils.getDrawable(this, 2131230828)
        }
      }
      82 -> {
        // Only web pages are checked against the allow list. A null URL is parsed as an empty
        // string rather than skipped.
        if (tab.isWebPage()) {
          val filter = urlFilter
          val url = tab.page.url
          val uri = Uri.parse(url ?: "")
          if ((filter as UrlFilterImpl).isAllowed(uri)) {
            return DrawableUtils.getDrawable(this, 2131230828)
          }
        }
      }
      85 -> {
        if (action !is IconAction) return null
        val drawable = (iconLoaderLazy.value as IconLoader).loadIcon(action.iconName)
        if (drawable != null) {
          return IconDrawable(drawable)
        }
      }
      86 -> {
        if (darkThemeEnabled) {
          return DrawableUtils.getDrawable(this, 2131230933)
        }
      }
      92 -> {
        if (action !is ActionGroup) return null
        // A group shows its first child's icon, resolved recursively. An empty group falls back to
        // the group's own icon.
        val first = action.actions.firstOrNull() as BrowserAction?
        if (first != null) {
          return getActionIcon(first)
        }
      }
      95 -> {
        if (!DebugFlags.isEnabled) {
          return DrawableUtils.getDrawable(this, 2131230973)
        }
      }
      126 -> {
        if (action !is CustomIconAction) return null
        return action.getIcon(this)
      }
      131 -> {
        // 500 is the upper text zoom bound here. At or above it the alternate icon is shown.
        if ((tab.getSettings() as TabSettings).getTextZoom() >= 500) {
          return DrawableUtils.getDrawable(this, 2131230845)
        }
      }
      132 -> {
        // 25 is the lower text zoom bound here. At or below it the alternate icon is shown.
        if ((tab.getSettings() as TabSettings).getTextZoom() <= 25) {
          return DrawableUtils.getDrawable(this, 2131230888)
        }
      }
      133 -> {
        val zoom = (tab.getSettings() as TabSettings).getTextZoom()
        val settings = zoomSettings
        // The reset target depends on the page: 100 for non-web pages, the configured default zoom
        // for web pages. The alternate icon shows when the tab is already at that value.
        if (zoom == (if (!tab.isWebPage()) 100 else settings.defaultZoom)) {
          return DrawableUtils.getDrawable(this, 2131230962)
        }
      }
      136 -> {
        if (!(touchActionManager as TouchActionManagerImpl).longPressEnabled) {
          return DrawableUtils.getDrawable(this, 2131230937)
        }
      }
      137 -> {
        if (!(touchActionManager as TouchActionManagerImpl).flickEnabled) {
          return DrawableUtils.getDrawable(this, 2131230937)
        }
      }
      138 -> {
        // Always returns a drawable showing the current text zoom, so this action never falls back
        // to its default icon.
        return ZoomLevelDrawable((tab.getSettings() as TabSettings).getTextZoom())
      }
      140 -> {
        if ((floatingView as FloatingViewImpl).isShowing()) {
          return DrawableUtils.getDrawable(this, 2131230854)
        }
      }
      143 -> {
        if (!tab.isReaderMode()) {
          return DrawableUtils.getDrawable(this, 2131230993)
        }
      }
      146 -> {
        val iconLoader = iconLoaderLazy.value as IconLoader
        val preferences = BrowserApp.instance.getPreferences() as BrowserPreferences
        // Uses the icon name from the app-wide preferences, not from the action. If loading fails,
        // the default icon is used.
        val drawable = iconLoader.loadIcon(preferences.customIconName)
        if (drawable != null) {
          return IconDrawable(drawable)
        }
      }
      150 -> {
        if (!fullscreenEnabled) {
          return DrawableUtils.getDrawable(this, 2131230976)
        }
      }
    }
    return action.loadIcon(resources)
  }

  /**
   * The typed getters below cast on every access. The first access to each lazy resolves the
   * injected instance.
   */
  val sessionManager: SessionManager
    get() = sessionManagerLazy.value as SessionManager

  val adBlockStore: AdBlockStore
    get() = adBlockStoreLazy.value as AdBlockStore

  val urlFilter: UrlFilter
    get() = urlFilterLazy.value as UrlFilter

  val browserConfig: BrowserConfig
    get() = browserConfigLazy.value as BrowserConfig

  val bookmarkStore: BookmarkStore
    get() = bookmarkStoreLazy.value as BookmarkStore

  val historyStore: HistoryStore
    get() = historyStoreLazy.value as HistoryStore

  val downloadStore: DownloadStore
    get() = downloadStoreLazy.value as DownloadStore

  val settingsStore: SettingsStore
    get() = settingsStoreLazy.value as SettingsStore

  val themeStore: ThemeStore
    get() = themeStoreLazy.value as ThemeStore

  val resourceStore: ResourceStore
    get() = resourceStoreLazy.value as ResourceStore

  val speedDialStore: SpeedDialStore
    get() = speedDialStoreLazy.value as SpeedDialStore

  val dialogLauncher: DialogLauncher
    get() = dialogLauncherLazy.value as DialogLauncher

  val patternStore: PatternStore
    get() = patternStoreLazy.value as PatternStore

  val speedDialHolder: SpeedDialHolder
    get() = speedDialHolderLazy.value as SpeedDialHolder

  val tabHolder: TabManager
    get() = tabHolderLazy.value as TabManager

  val searchEngineStore: SearchEngineStore
    get() = searchEngineStoreLazy.value as SearchEngineStore

  val userAgentStore: UserAgentStore
    get() = userAgentStoreLazy.value as UserAgentStore

  val userScriptStore: UserScriptStore
    get() = userScriptStoreLazy.value as UserScriptStore

  /**
   * Returns true when the internal URL was handled here, in which case the caller must not load it
   * in the tab. False means it is not an internal page, or it is a resource URL with a path, and
   * normal loading should go ahead.
   */
  fun handleInternalUrl(tab: BrowserTab, url: String): Boolean {
    when (InternalPage.fromUrl(url)) {
      InternalPage.RESOURCES -> {
        val uri = Uri.parse(url)
        // The leading slash is dropped, so a bare "/" counts as empty and opens the resource list.
        val path = uri.path?.removePrefix("/")
        if (path.isNullOrEmpty()) {
          startActivity(ResourcesActivity.createIntent(resourceStore.context))
          return true
        }
      }
      InternalPage.RESOURCE_MANAGER -> {
        startActivity(resourceStore.createResourcesIntent())
        return true
      }
      InternalPage.HISTORY -> {
        val intent = Intent(this, HistoryActivity::class.java)
        // Launched for a result, so a page picked from history can come back to this activity.
        openPageLauncher.launch(intent, null)
        return true
      }
      InternalPage.DOWNLOADS -> {
        startActivity(DownloadsActivity.createIntent(this))
        return true
      }
      InternalPage.BOOKMARKS -> {
        val bookmarkId = BookmarkUrl.parseId(url)
        val intent = Intent(this, BookmarksActivity::class.java)
        // The parsed id is passed through unchanged. Interpreting a missing or invalid id is left
        // to the bookmarks screen.
        intent.putExtra("BookmarksActivity.extra.BOOKMARK_ID", bookmarkId)
        openPageLauncher.launch(intent, null)
        return true
      }
      InternalPage.SEARCH -> {
        val uri = Uri.parse(url)
        // Reads three query parameters: query, load_type and reversed. A missing "reversed" is
        // treated as false.
        dialogLauncher.show(
          supportFragmentManager, uri.getQueryParameter("query"),
          LoadType.fromValue(uri.getQueryParameter("load_type")),
          uri.getBooleanQueryParameter("reversed", false)
        )
        return true
      }
      InternalPage.SPEED_DIAL -> {
        startActivity(SpeedDialActivity.createIntent((speedDialHolder as SpeedDialHolderImpl).context))
        return true
      }
      InternalPage.HOME -> {
        loadHomePage(tab)
        return true
      }
      InternalPage.READING_LIST -> {
        val intent = Intent(this, ReadingListActivity::class.java)
        openPageLauncher.launch(intent, null)
        return true
      }
      InternalPage.PATTERN_ACTIONS -> {
        startActivity(PatternActionActivity.createIntent(this))
        return true
      }
      InternalPage.FILTER_LISTS -> {
        startActivity(FilterListsActivity.createIntent(adBlockStore.context))
        return true
      }
      InternalPage.ALLOW_PATTERNS -> {
        startActivity(AllowPatternActivity.createIntent(adBlockStore.context))
        return true
      }
      InternalPage.DYNAMIC_RULES -> {
        startActivity(DynamicRuleActivity.createIntent(adBlockStore.context))
        return true
      }
      InternalPage.BLOCK_PATTERNS -> {
        startActivity(BlockPatternActivity.createIntent(adBlockStore.context))
        return true
      }
      InternalPage.ADBLOCK_LOG -> {
        startActivity(AdBlockLogViewerActivity.createIntent(adBlockStore.context))
        return true
      }
      InternalPage.ADBLOCK_UPDATE -> {
        // Runs on the lifecycle scope, so the update is cancelled if the activity is destroyed.
        // The URL counts as handled before the update finishes.
        lifecycleScope.launch { updateAdBlockFilters() }
        return true
      }
      InternalPage.SEARCH_ENGINES -> {
        startActivity(SearchEngineActivity.createIntent(this))
        return true
      }
      InternalPage.MULTI_TOUCH_GESTURES -> {
        startActivity(MultiTouchGestureActivity.createIntent(this))
        return true
      }
      InternalPage.USER_AGENTS -> {
        startActivity(UserAgentListActivity.createIntent(this))
        return true
      }
      InternalPage.BACKUP -> {
        // Same as the filter update: the backup runs asynchronously, and handling returns at once.
        lifecycleScope.launch { backupSettings() }
        return true
      }
      InternalPage.USER_SCRIPTS -> {
        startActivity(UserScriptActivity.createIntent(this))
        return true
      }
      InternalPage.WEB_GESTURES -> {
        startActivity(WebGestureActivity.createIntent(this))
        return true
      }
      InternalPage.SESSIONS -> {
        val intent = sessionManager.createIntent()
        // Uses a separate launcher so the session result is handled apart from page-open results.
        sessionLauncher.launch(intent, null)
        return true
      }
      InternalPage.RESOURCE_SETTINGS -> {
        startActivity(resourceStore.createSettingsIntent())
        return true
      }
      InternalPage.SITE_SETTINGS -> {
        startActivity(SiteSettingsActivity.createIntent(this))
        return true
      }
      InternalPage.SITE_ZOOM -> {
        startActivity(SiteZoomActivity.createIntent(this))
        return true
      }
      InternalPage.RESOURCE_LIST -> {
        startActivity(resourceStore.createListIntent())
        return true
      }
      InternalPage.TAB_COMMAND -> {
        // A failed command only shows a toast. The URL is still reported as handled so it is never
        // loaded as a page.
        if (!tab.controller.execute()) {
          ToastUtils.makeToast(this, 2131755590, false, 2).show()
        }
        return true
      }
      else -> {}
    }
    return false
  }
}

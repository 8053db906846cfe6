package jp.prideto.berrybrowser.browser

import android.animation.LayoutTransition
import android.app.PendingIntent
import android.app.assist.AssistContent
import android.content.ActivityNotFoundException
import android.content.ComponentCallbacks2
import android.content.ComponentName
import android.content.ContentResolver
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import android.os.Environment
import android.os.FileUriExposedException
import android.os.SystemClock
import android.os.VibrationEffect
import android.os.Vibrator
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.CookieManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.content.getSystemService
import androidx.core.net.toUri
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import java.net.URISyntaxException
import java.util.Collections
import java.util.Locale
import jp.prideto.berrybrowser.R
import jp.prideto.berrybrowser.adblock_prefs.ui.activity.AdBlockLogViewerActivity
import jp.prideto.berrybrowser.adblock_prefs.ui.activity.AllowPatternActivity
import jp.prideto.berrybrowser.adblock_prefs.ui.activity.BlockPatternActivity
import jp.prideto.berrybrowser.adblock_prefs.ui.activity.DynamicRuleActivity
import jp.prideto.berrybrowser.adblock_prefs.ui.activity.FilterListsActivity
import jp.prideto.berrybrowser.bookmark.ui.activity.BookmarksActivity
import jp.prideto.berrybrowser.common.model.LoadType
import jp.prideto.berrybrowser.download_ui.ui.activity.DownloadsActivity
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
import jp.prideto.berrybrowser.view_browser.FixedToolbarBehavior
import jp.prideto.berrybrowser.view_browser.FloatingFrameLayout
import jp.prideto.berrybrowser.view_browser.GestureFrameLayout
import jp.prideto.berrybrowser.view_browser.RootConstraintLayout
import jp.prideto.berrybrowser.view_browser.ScrollingToolbarBehavior
import jp.prideto.berrybrowser.view_browser.TitleTextView
import jp.prideto.berrybrowser.view_browser.ToolbarCoordinatorLayout
import jp.prideto.berrybrowser.webgesture.ui.activity.WebGestureActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import jp.prideto.berrybrowser.action.item.CustomAction as ActionGroup
import unnamed.ActionHandler
import unnamed.ActionHost
import unnamed.ActionIconProvider
import unnamed.ActionLauncher
import unnamed.ActionRunner
import jp.prideto.berrybrowser.action.item.CustomMenuAction as ActionWithDialog
import unnamed.ActivityState
import unnamed.AdBlockStore
import unnamed.AndroidHelpers
import unnamed.AppLinkRule
import unnamed.AppContainer
import unnamed.AppPrefs
import unnamed.AppPreferences
import unnamed.AppScope as ApplicationScope
import jp.prideto.berrybrowser.action.item.PageAutoScrollAction as AutoScrollAction
import unnamed.AutoScrollerImpl
import jp.prideto.berrybrowser.action.item.GoBackAction as BackAction
import unnamed.BackPressHandler
import unnamed.BaseActivity
import unnamed.BrowserTab as BaseTab
import unnamed.BlockRule
import unnamed.BookmarkStore
import unnamed.BookmarkUrl
import unnamed.BottomSheetController
import unnamed.Action as BrowserAction
import unnamed.BrowserActionHost
import unnamed.BrowserActionManager
import unnamed.BrowserActionManagerImpl
import unnamed.Action as BrowserActions
import unnamed.BrowserAppListener
import unnamed.BrowserAppListenerHost
import unnamed.BrowserBinding
import unnamed.BrowserChromeClient
import unnamed.TabWebViewClient
import unnamed.FileChooserCallbackHolder
import unnamed.FileChooserContract
import unnamed.BrowserPermissionManager
import unnamed.ConfigRepository
import unnamed.TabIdProvider
import unnamed.FileChooserRequest
import unnamed.BrowserConfig
import unnamed.BrowserDialogManager
import unnamed.BrowserToolbarBehavior
import unnamed.BrowserEvent
import unnamed.ScrollHandleController as BrowserFastScroller
import unnamed.BrowserHelper
import unnamed.BrowserHost
import unnamed.ActivityHost
import unnamed.BrowserLazyInitializer
import unnamed.BrowserPreferences
import unnamed.BrowserSettings
import unnamed.BrowserStateListener
import unnamed.BrowserTab
import unnamed.BrowserUiHost
import unnamed.ChromeListener
import unnamed.ClipboardUtils
import jp.prideto.berrybrowser.action.item.CloseTabAction as CloseAction
import androidx.browser.customtabs.CustomTabsIntent.Builder as ConfigBuilder
import unnamed.ContentBinding
import unnamed.ContentListener
import unnamed.ContentMode
import unnamed.ContextListener
import unnamed.ContextMenuListener
import unnamed.CoreUtils
import jp.prideto.berrybrowser.action.item.CustomIconAction
import unnamed.CustomToolbar
import unnamed.CustomToolbarCallback
import unnamed.CustomToolbarListener
import unnamed.CustomToolbarView
import unnamed.CustomView
import unnamed.DebugFlags
import unnamed.BrowserActionManagerImpl as DefaultBrowserActionManager
import unnamed.FloatingViewImpl as DefaultFloatingView
import unnamed.ItemPopup as DefaultMenuWindow
import unnamed.MousePointerImpl as DefaultMousePointer
import unnamed.ProgressOverlay as DefaultProgressToolbar
import unnamed.DefaultSearchEngineStore
import unnamed.TabToolbarView as DefaultTabToolbar
import unnamed.ThumbnailQueue
import unnamed.TouchActionManagerImpl as DefaultTouchActionManager
import unnamed.UrlToolbarView as DefaultUrlToolbar
import unnamed.AutoScrollerImpl as DefaultWebViewAutoScroller
import unnamed.ScrollHandleController as DefaultWebViewFastScroller
import jp.prideto.berrybrowser.action.item.CustomIconAction as DelegateAction
import unnamed.DialogBuilder
import unnamed.DialogCallback
import unnamed.DialogLauncher
import unnamed.DialogLauncherCallback
import unnamed.DialogListener
import unnamed.DialogManagerImpl
import unnamed.DimensionUtils
import unnamed.DispatchTouchCallback
import unnamed.DownloadStore
import unnamed.DownloadStartHandler
import unnamed.DrawableUtils
import unnamed.EighthStartupJob
import unnamed.EngineList
import unnamed.EntryPayload
import unnamed.ErrorLog
import com.google.android.material.motion.MaterialBackHandler as EventCallbacks
import unnamed.Extensions
import jp.prideto.berrybrowser.action.item.StartActivityAction as ExternalAction
import unnamed.ExternalActionCallback
import unnamed.FifthStartupJob
import unnamed.FindInPageCallback
import unnamed.FindInPageListener
import unnamed.FindBar
import unnamed.FindListener
import unnamed.FirstStartupJob
import unnamed.FloatingMenuCallback
import unnamed.FloatingView
import unnamed.FloatingViewCallback
import unnamed.FloatingViewImpl
import unnamed.FloatingViewListener
import unnamed.FourthStartupJob
import unnamed.FullscreenHost
import unnamed.GestureControllerCallback
import jp.prideto.berrybrowser.widget.browser.RootLayout.SystemGestureExclusion as GestureExclusion
import unnamed.GestureOverlay as GestureController
import unnamed.GestureHandler
import unnamed.GestureOverlay
import unnamed.GestureOverlayListener
import unnamed.GesturePerformedCallback
import unnamed.GestureManager
import unnamed.GroupAction
import unnamed.HistoryStore
import unnamed.HitTarget
import unnamed.IconAction
import unnamed.IconDrawable
import unnamed.ImageEvent
import unnamed.ImageHitTarget
import unnamed.ImageLinkHitTarget
import unnamed.InjectedValueProvider
import unnamed.Injector
import unnamed.InternalPage
import unnamed.KeyListener
import unnamed.KotlinUtils
import unnamed.LazyValue
import unnamed.LazyViewModel
import unnamed.LifecycleHelper
import unnamed.LinkEvent
import unnamed.LinkHitTarget
import unnamed.LoadConfiguration
import unnamed.TabLoadState as LoadState
import unnamed.Logger
import unnamed.LoggerProvider
import unnamed.MediaListener
import androidx.core.view.MenuHost
import unnamed.MenuListener
import unnamed.MenuWindow
import unnamed.MenuWindowListener
import unnamed.ItemPopup as MenuWindowView
import jp.prideto.berrybrowser.action.item.ToastAction as MessageAction
import unnamed.MousePointer
import unnamed.MousePointerCallback
import unnamed.MousePointerImpl
import unnamed.MoveFloatingFrame
import jp.prideto.berrybrowser.action.item.ChangeTabAction as NavigateAction
import unnamed.NavigationCallbacks
import unnamed.NavigationListener
import unnamed.NavigationOptions
import unnamed.OpenExternalAction
import unnamed.OpenUrlsRequest as OpenRequest
import kotlin.Pair as OrderedPair
import unnamed.OtherHitTarget
import unnamed.OverlayHost
import unnamed.OverlayListener
import unnamed.PageCallback
import unnamed.PageInfo
import jp.prideto.berrybrowser.action.item.DelayedAction as PageInfoAction
import unnamed.PageInfoEvent
import unnamed.DownloadRequest
import unnamed.PageScrollController
import unnamed.PageSwitcher
import jp.prideto.berrybrowser.action.item.ShowSearchBarAction as PageTextAction
import unnamed.InternalPage as PageType
import jp.prideto.berrybrowser.action.item.PageScrollAction as PanAction
import jp.prideto.berrybrowser.action.item.PasteGoAction as PasteAction
import unnamed.PatternStore
import unnamed.PermissionHandler
import jp.prideto.berrybrowser.action.item.MousePointerAction as PointerAction
import unnamed.ProgressToolbar
import unnamed.ProgressOverlay as ProgressToolbarView
import unnamed.QuickControl
import unnamed.QuickControlCallback
import unnamed.QuickControlView as QuickControlImpl
import unnamed.QuickControlListener
import unnamed.QuickControlView
import unnamed.RemoveEntryJob
import unnamed.ResourceStore
import unnamed.BrowserResultCallback as ResultCallback
import androidx.activity.result.ActivityResultLauncher as ResultLauncher
import unnamed.ScopedValueProvider
import unnamed.ScreenController
import unnamed.ScreenshotAction
import unnamed.DialogManagerImpl as ScreenshotManager
import androidx.documentfile.provider.DocumentFile as ScreenshotTarget
import jp.prideto.berrybrowser.action.item.PageFeedAction as ScrollAction
import jp.prideto.berrybrowser.action.item.PageScrollAction
import unnamed.ScrollHandleTouchListener
import unnamed.ScrollerCallback
import unnamed.SearchCallback
import unnamed.SearchEngineStore
import unnamed.SearchDelegateListener
import unnamed.SecondStartupJob
import unnamed.SessionManager
import unnamed.SessionSaver
import unnamed.SettingsHolder
import unnamed.SystemUiPreferences
import unnamed.SettingsHolder as SettingsRegistry
import unnamed.SeventhStartupJob
import unnamed.ShareHandler
import unnamed.ShareListener
import unnamed.ShortcutListener
import unnamed.SiteDataCache
import unnamed.SixthStartupJob
import unnamed.SnackbarUtils
import unnamed.SpeedDialHolder
import unnamed.SpeedDialRepository as SpeedDialStore
import unnamed.SpeedDialSync
import unnamed.StateQueue
import unnamed.StringProvider
import unnamed.StringUtils
import unnamed.SubscriptionDialogBinding
import unnamed.SystemInsets
import unnamed.TabCallback
import unnamed.TabCountDrawable
import jp.prideto.berrybrowser.tab.model.TabData
import unnamed.TabEventDispatcher
import unnamed.TabEventListener
import unnamed.TabFragmentListener
import unnamed.TabDialogNavigator
import unnamed.TabFragmentManager
import unnamed.BrowserTab as TabInfo
import unnamed.TabItemUpdateJob
import unnamed.TabItemView
import unnamed.TabListCallback
import unnamed.TabManager
import unnamed.TabManagerListener
import unnamed.TranslationUpdater as TabPageListener
import unnamed.TabRunnable
import unnamed.TabSettings
import unnamed.TabState
import unnamed.TabStateListener
import unnamed.TimeMarks
import unnamed.TabSwapListener
import unnamed.TabSwitchAction
import unnamed.TabToolbar
import unnamed.TabToolbarCallback
import unnamed.TabToolbarView as TabToolbarImpl
import unnamed.TabToolbarListener
import unnamed.TabToolbarView
import unnamed.TabTouchListener
import unnamed.TabTrayActions
import unnamed.TabTrayController
import unnamed.TabItemView as TabViewHolder
import unnamed.TabItemView as TabViewImpl
import unnamed.TextDialogListener
import unnamed.ThemeListener
import unnamed.RuntimeConfig as ThemeSettings
import unnamed.RuntimeConfig
import unnamed.ThemeStore
import unnamed.ThemeStyle
import unnamed.ThirdStartupJob
import unnamed.TabThumbnailCache
import unnamed.TitleInfoEvent
import unnamed.ToastUtils
import jp.prideto.berrybrowser.action.item.WithToastAction as ToggleAction
import unnamed.ToolbarAction
import unnamed.ToolbarBehavior
import unnamed.ViewState as ToolbarConfigSource
import unnamed.ToolbarFeature
import unnamed.ViewState as ToolbarLayoutConfig
import unnamed.heightDp
import unnamed.hideInFullscreen
import unnamed.hideInLandscape
import unnamed.hideInPortrait
import unnamed.landscapeHidden
import unnamed.landscapePosition
import unnamed.landscapeSlot
import unnamed.portraitHidden
import unnamed.portraitPosition
import unnamed.portraitSlot
import unnamed.widthDp
import unnamed.ToolbarPosition
import unnamed.ToolbarView
import unnamed.TouchActionCallback
import unnamed.TouchActionListener
import unnamed.TouchActionManager
import unnamed.TouchActionManagerImpl
import unnamed.TouchForwarder
import android.view.GestureDetector as TouchGestureDetector
import jp.prideto.berrybrowser.action.item.OpenUrlAction as TranslateAction
import jp.prideto.berrybrowser.action.item.TranslateAction as TranslateLangAction
import unnamed.UrlFilterImpl as UrlFilter
import unnamed.UrlFilterImpl
import unnamed.UrlFilterSettings
import unnamed.UrlInfoEvent
import unnamed.UrlLoader
import unnamed.UrlToolbar
import unnamed.UrlToolbarCallback
import unnamed.UrlToolbarListener
import unnamed.UrlToolbarView
import unnamed.UrlValidator
import unnamed.UserAgentManager
import unnamed.UserAgentManager as UserAgentProvider
import unnamed.UserAgentStore
import unnamed.UserScriptStore
import kotlin.jvm.internal.Ref.ObjectRef as ValueRef
import jp.prideto.berrybrowser.action.item.VibrateAction
import unnamed.ViewActionListener
import androidx.core.view.ViewCompat as ViewInsetsApi
import unnamed.WebViewAutoScroller
import unnamed.AutoScrollerImpl as WebViewAutoScrollerImpl
import unnamed.ScrollHandleController as WebViewFastScroller
import unnamed.ScrollHandleController as WebViewFastScrollerImpl
import unnamed.WebViewHost
import unnamed.WebViewListener
import unnamed.BrowserInsetsListener as WindowInsetsCallback
import unnamed.ZoomAction
import unnamed.ZoomLevelDrawable
import unnamed.ZoomSettings
import unnamed.ZoomStepAction
import unnamed.actionOf
import unnamed.b60
import unnamed.choosePackage
import unnamed.clipboardText
import unnamed.copyToClipboard
import unnamed.e60
import unnamed.f60
import unnamed.g60
import unnamed.groupActions
import unnamed.EnterSwipeContract
import unnamed.h60
import unnamed.i60
import unnamed.isLandscape
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult as j6
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult as k6
import unnamed.makeLong
import unnamed.makeText
import unnamed.makeToast
import unnamed.positive
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia as sn0
import unnamed.toLocalFile
import unnamed.toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import jp.prideto.berrybrowser.AutoBackupWorker
import jp.prideto.berrybrowser.adblock.db.FilterListEntityDatabase
import unnamed.FilterListEntity
import unnamed.FilterListStatus
import unnamed.HostSettingRule
import unnamed.HttpSiteInfo
import unnamed.LocalDataSource
import unnamed.SiteInfoDialogFragment
import unnamed.SubscriptionDownloader
import unnamed.UpdateScheduler

/**
 * Hosts the browser screen and implements every toolbar, gesture, dialog and tab callback itself,
 * so collaborators call back into this one activity.
 *
 * The activity implements each component's listener interface so it can pass itself as the
 * listener when creating toolbars, menus, quick controls and the floating view.
 */
class BrowserActivity : BaseActivity(), KeyListener, MenuListener, ContextListener, SearchDelegateListener,
    FindListener, ContentListener, ShareListener,
    DialogListener, TabStateListener, BrowserStateListener,
    TabToolbarCallback, CustomToolbarCallback,
    UrlToolbarCallback, FloatingMenuCallback, GestureControllerCallback,
    QuickControlCallback, TouchActionCallback, DialogLauncherCallback, SearchCallback,
    FloatingViewCallback, ActionIconProvider, ExternalActionCallback,
    TabEventListener,
    unnamed.GestureListener4, unnamed.FinishListener,
    unnamed.BrowserMenuHost,
    unnamed.ViewData,
    unnamed.SelectionHost,
    WebViewListener,
    NavigationCallbacks,
    unnamed.ImageSearchHost,
    unnamed.LinkSettings,
    BrowserAppListener,
    ChromeListener,
    BrowserActionHost,
    BrowserAppListenerHost,
    ActionHost,
    TabManagerListener, TabToolbarListener, CustomToolbarListener,
    UrlToolbarListener, FindInPageListener, MediaListener, TouchActionListener,
    MenuWindowListener, ShortcutListener, FloatingViewListener,
    TabCallback,
    QuickControlListener,
    PageCallback,
    DialogCallback,
    OverlayListener,
    BrowserHost, ActivityHost,
    UrlLoader, FindInPageCallback, ActionRunner, MenuHost,
    OverlayHost, WebViewHost, MousePointerCallback, ScrollerCallback, FullscreenHost,
    TabSwapListener, BrowserUiHost,
    GestureOverlayListener, TextDialogListener, TabFragmentListener,
    ContextMenuListener,
    unnamed.ContextHolder2,
    ViewActionListener, StringProvider, ShareHandler,
    ThemeListener,
    unnamed.PatternListener,
    NavigationListener,
    LifecycleHelper,
    PermissionHandler,
    ThumbnailQueue,
    unnamed.LaunchPolicy,
    unnamed.SiteDialogListener,
    unnamed.TransitionListener,
    LoggerProvider {

    lateinit var binding: BrowserBinding

    // Alternative toolbars
    lateinit var tabToolbar: TabToolbar
    lateinit var customToolbar: CustomToolbar
    lateinit var urlToolbar: UrlToolbar
    lateinit var progressToolbar: ProgressToolbar
    lateinit var findInPageToolbar: FindBar
    lateinit var menuWindow: MenuWindow
    lateinit var quickControl: QuickControl
    lateinit var floatingView: FloatingView
    lateinit var mousePointer: MousePointer
    lateinit var touchActionManager: TouchActionManager
    lateinit var browserActionManager: BrowserActionManager
    lateinit var screenshotManager: ScreenshotManager
    lateinit var browserDialogManager: BrowserDialogManager
    lateinit var overlayController: TabState
    lateinit var webViewFastScroller: WebViewFastScroller
    lateinit var webViewAutoScroller: WebViewAutoScroller
    lateinit var contentBinding: ContentBinding
    lateinit var screenController: ScreenController
    lateinit var tabState: TabState
    /** The tab lists the window shows (tab list/tabs actions): its tab dialog opener. */
    val tabFragmentManager: TabFragmentManager get() = dialogNavigator
    var backPressHandler: BackPressHandler? = null
    // Action waiting to run once the window regains focus.
    var adBlockController: BrowserAction? = null
    var customView: CustomView? = null

    // Cached state
    /**
     * Last value applied by setNightMode. Used only to skip redundant toolbar updates.
     */
    var darkThemeEnabled = false
    var fullscreenEnabled = false
    var scrollingToolbarEnabled = false
    var lastTabChangeTime = 0L
    var lastTabTapTime = 0L
    /**
     * Cleared by restoreToolbarScrolling, which does nothing while this is false.
     */
    var bottomSheetShown = false
    var toolbarBehavior: BrowserToolbarBehavior? = null
    var preferenceStore2: ToolbarBehavior? = null
    var homeTriggerSource: ToolbarFeature? = null
    @Suppress("MemberVisibilityCanBePrivate")
    var pendingTabCount = 0
    var isInitialized = false
    /** Whether an action can run now (runAction needs a current tab); the menu window asks before it runs one. */
    val isReady: Boolean
        get() = tabManager.currentTab != null
    /** The menu window's action picked while not [isReady]; the next tab added runs it. */
    @JvmField var pendingAction: BrowserAction? = null
    /** The tab-restore job while it runs (BrowserTabLoader keeps it, null otherwise); a wait for loading joins it. */
    @JvmField var loadJob: kotlinx.coroutines.Job? = null

    val dataStore: Lazy<*> = Injector.inject(this, null, null, 6, 1)
    val preferenceStore: Lazy<*> = Injector.inject(this, null, null, 17, 1)
    val pageStore: Lazy<*> = Injector.inject(this, null, null, 21, 1)
    val tabTrayLazy: Lazy<*> = inject<TabTrayController>()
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
    val permissionLazy: Lazy<*> = inject<BrowserPermissionManager> { parametersOf(this) }
    val bookmarkListHolder: Lazy<*> = Injector.inject(this, null, null, 4, 1)
    val adBlockHolder: Lazy<*> = Injector.inject(this, null, null, 5, 1)
    val bookmarkViewModel: Lazy<*> = Injector.inject(this, null, null, 7, 1)
    val historyListModel: Lazy<*> = Injector.inject(this, null, null, 8, 1)
    val bookmarkLazy: Lazy<*> = Injector.inject(this, null, null, 9, 1)
    val bookmarkStoreLazy: Lazy<*> = inject<BookmarkStore>()
    val toolbarHolder: Lazy<*> = Injector.inject(this, null, null, 11, 1)
    val historyLazy: Lazy<*> = Injector.inject(this, null, null, 12, 1)
    val historyStoreLazy: Lazy<*> = inject<HistoryStore>()
    val menuStateLazy: Lazy<*> = Injector.inject(this, null, null, 14, 1)
    val bookmarkListModel: Lazy<*> = Injector.inject(this, null, null, 15, 1)
    val scrollStateLazy: Lazy<*> = Injector.inject(this, null, null, 16, 1)
    val zoomStateLazy: Lazy<*> = Injector.inject(this, null, null, 18, 1)
    val bottomSheetLazy: Lazy<*> = inject<BottomSheetController>()
    val downloadListHolder: Lazy<*> = Injector.inject(this, null, null, 20, 1)
    val themeStateLazy: Lazy<*> = lazy(BrowserLazyInitializer(this, 2))
    val insetsStateLazy: Lazy<*> = lazy(BrowserLazyInitializer(this, 3))
    val layoutStateLazy: Lazy<*> = lazy(BrowserLazyInitializer(this, 0))
    val windowStateLazy: Lazy<*> = lazy(BrowserLazyInitializer(this, 1))
    val applicationScope: Lazy<*> = inject<ApplicationScope>()
    val browserConfigLazy: Lazy<*> = inject<BrowserConfig>()
    @JvmField val downloadStoreLazy: Lazy<*> = inject<DownloadStore>()
    val resourceStoreLazy: Lazy<*> = inject<ResourceStore>()
    val patternStoreLazy: Lazy<*> = inject<PatternStore>()
    val userAgentStoreLazy: Lazy<*> = inject<UserAgentStore>()
    val speedDialStoreLazy: Lazy<*> = inject<SpeedDialStore>()
    val adBlockStoreLazy: Lazy<*> = inject<AdBlockStore>()
    val speedDialHolderLazy: Lazy<*> = inject<SpeedDialHolder>()
    val sessionManagerLazy: Lazy<*> = inject<SessionManager>()
    val userScriptStoreLazy: Lazy<*> = inject<UserScriptStore>()
    val themeStoreLazy: Lazy<*> = inject<ThemeStore>()
    val tabHolderLazy: Lazy<*> = inject<TabManager> { parametersOf(this) }
    val searchEngineStoreLazy: Lazy<*> = inject<SearchEngineStore>()
    val urlFilterLazy: Lazy<*> = inject<UrlFilter>()
    /** The toolbar action store (ToolbarDao = ActionRepositoryImpl) that SuspendActionTask reads the toolbar items from. */
    val toolbarDaoLazy: Lazy<*> = inject<unnamed.ActionRepository>()
    /** The remote configuration (Koin's RemoteConfig bean) whose values BrowserActivityTask 8 applies after a fetch. */
    val remoteConfig: Lazy<unnamed.RemoteConfig> = inject()
    /**
     * The trend-keyword side sheet's owner that SearchDialogFragment.showSuggestionSheet reads: this
     * window and the ShortcutRepository bean, looked up from Koin as the other screens do.
     */
    @JvmField
    val suggestionSheetController: Lazy<unnamed.SuggestionSheetController> =
        lazy { unnamed.SuggestionSheetController(this, get<unnamed.ShortcutRepository>()) }
    /** The user agent store, under the name BrowserActivityTask 8 reads the defaults from. */
    val userAgents: Lazy<*> get() = userAgentStoreLazy
    /** Shows a short text message in this window (BrowserActivityTask 3 and the started-lifecycle message). */
    fun getMessenger() = unnamed.ActivityMessenger(this)
    /** The startup notifications' context, event bus and remote config (BrowserActivityTask 8). */
    val startupNotifier: Lazy<unnamed.StartupNotifier> =
        lazy { unnamed.StartupNotifier(this, get<unnamed.EventSink>(), remoteConfig.value) }
    /** The window's coroutine scope (lifecycleScope), under the names BerryUrlRouter 12/27 and BrowserActivityTask 13/14 launch the tab-restore steps in. */
    fun getHistoryManager(): kotlinx.coroutines.CoroutineScope = lifecycleScope
    /** The same scope under UrlRouter's name (BrowserActivityTask 19/20). */
    fun getActivityScope(): kotlinx.coroutines.CoroutineScope = lifecycleScope
    /** The start-up job that restores the saved tabs and attaches the selection (FirstStartupJob, launched in onCreate). */
    var tabRestoreJob: kotlinx.coroutines.Job? = null
    /**
     * Suspends until the saved tabs are restored: the start-up restore and a BrowserTabLoader restore still running
     * (loadJob). BrowserActivityCoroutine 20/21 run their step after it.
     */
    suspend fun restoreTabsSuspend() {
        tabRestoreJob?.join()
        loadJob?.join()
    }
    /**
     * The tab session store that the tab save steps write through (TabSaveAction, ClearDataCoroutine, SuspendTaskRunner kind 1):
     * the Koin TabStorage single of the start path's modules (ModuleLoader). Kotlin callers use both names.
     */
    @get:JvmName("sessionStoreValue")
    val sessionStore: unnamed.TabStorage by inject()
    fun getSessionStore(): unnamed.TabStorage = sessionStore
    val zoomState: LazyViewModel by inject()

    val pageSwitcher = PageSwitcher(this, this)
    val tabListener = TabTrayActions(
        ToolbarAction(BrowserEvent.TAB_TRAY_TAP),
        ToolbarAction(BrowserEvent.TAB_TRAY_LONG_TAP),
        ToolbarAction(BrowserEvent.TAB_TRAY_TOP_BAR),
        ToolbarAction(BrowserEvent.TAB_TRAY_BOTTOM_BAR),
        null
    )
    val downloadLauncher = ActionLauncher(this)
    // A field for the Java start pages (SpeedDialView's add item, SpeedDialClickListener, StartPageClickListener).
    @JvmField
    val dialogLauncher = SearchDelegate(this)
    val gestureHandler = GestureHandler(this, this)
    val userAgentManager = UserAgentManager(this)
    val pageScrollController = PageScrollController(this, this)
    @JvmField
    val permissionLauncher: ResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { (permissionLazy.value as BrowserPermissionManager).onPermissionsResult(it) }
    val shareLauncher = ActionLauncher(this, 1)
    val stateQueue = StateQueue(8)
    lateinit var desktopMode: GestureHandler
    val gestureController: GestureController by inject()
    // The drawn gestures that GesturePerformedCallback and browser.widget.GestureFrameLayout recognize.
    val gestureManager by lazy { GestureManager(this).apply { load() } }
    val siteDataCache: SiteDataCache by inject()
    val zoomSettings: ZoomSettings by inject()
    val openPageLauncher: ResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ResultCallback(this, 9))
    val sessionLauncher: ResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ResultCallback(this, 10))
    val eventCallbacks: EventCallbacks by inject()
    val tabEventDispatcher: TabEventDispatcher by inject()
    val thumbnailCache: TabThumbnailCache by inject()
    val gestureOverlay: GestureOverlay by inject()
    val tabListCallback: TabListCallback by inject()
    val browserHelper: BrowserHelper by inject()
    val sessionSaver: SessionSaver by inject()
    val userAgentProvider: UserAgentProvider by inject()
    lateinit var systemInsets: SystemInsets

    /**
     * Activity result launchers are registered in field initializers. AndroidX requires
     * registration before the activity reaches STARTED, and these run at construction.
     */
    val resultLauncher = registerForActivityResult(k6(), ResultCallback(this, 1))
    val photoPickerLauncher = registerForActivityResult(sn0(), ResultCallback(this, 2))
    val activityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ResultCallback(this, 3))
    val settingsLauncher = registerForActivityResult(EnterSwipeContract(), ResultCallback(this, 4))
    val downloadsLauncher = registerForActivityResult(j6(), ResultCallback(this, 5))
    val documentLauncher = registerForActivityResult(j6(), ResultCallback(this, 6))
    val contentLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission(), ResultCallback(this, 7))
    val intentLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ResultCallback(this, 8))

    var activityState: ActivityState = ActivityState.INITIAL

    // What the tab manager (TabManager) asks of this window besides its TabManagerListener calls.
    /** Closes a tab dialog by its tag when the tab list is replaced or attached again; this window shows such dialogs, if at all, as fragments. */
    val dialogHost = TabDialogNavigator { tag ->
        val dialog = supportFragmentManager.findFragmentByTag(tag) as? DialogFragment
        dialog?.dismiss()
        dialog != null
    }

    /** The tab switchers' dialog opener (TabSwitcherDialog/2 reopen themselves through its show). */
    val dialogNavigator: unnamed.TabDialogManager by lazy { unnamed.TabDialogManager(this) }

    /** TabSwitcherDialog2's name for [dialogNavigator]. */
    val dialogPresenter: unnamed.TabDialogManager get() = dialogNavigator

    /** The tab list TabSwitcherDialog shows (getTabViewModel().tabModel): this window's tabs. */
    val tabViewModel: unnamed.TabViewModel by lazy { unnamed.TabViewModel(tabManager) }

    /** A long-pressed tab of a tab strip (TabBar): the strip's long-press [action] runs on that tab, as dispatchAction; [anchor] is the pressed item. */
    fun showTabMenu(action: BrowserAction, tabId: Int, anchor: View): Boolean {
        val tab = tabManager.findTab(tabId) ?: return false
        return dispatchAction(action, tab)
    }

    /** TabStripController's name for [showTabMenu]. */
    fun showPageMenu(action: BrowserAction, tabId: Int, anchor: View): Boolean = showTabMenu(action, tabId, anchor)

    /** A tab gesture on a row of the tab bar (TabBar's GestureTapListener: tap, double tap, swipe up / down): the bar's [action] runs on the tab with [tabId], as [showTabMenu]. */
    fun dispatchEvent(action: BrowserAction, tabId: Int, anchor: View?): Boolean =
        tabManager.findTab(tabId)?.let { dispatchAction(action, it) } ?: false

    /** Holds the saved state of each tab the manager discards to stay under its live-tab limit, until the tab is removed. */
    @JvmField
    val resultHandler = DiscardedTabStates()

    /**
     * The window's tab thumbnail store (getSiteSettingsStore() in the tab tasks and TabManager): the ThumbnailSaver
     * that ServiceFactory's kind 7 builds for this window. Tabs' captures are put there (putThumbnail), ThumbnailGenerator
     * gets it (ServiceFactory kind 2), and a removed tab's thumbnail is dropped (tabObserver.onRemoved).
     */
    val siteSettingsStoreLazy: Lazy<*> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, unnamed.ServiceFactory(this, 7.toByte()))
    val siteSettingsStore: unnamed.ThumbnailSaver
        get() = siteSettingsStoreLazy.value as unnamed.ThumbnailSaver

    /** What kind 7 builds that ThumbnailSaver from: the logger and the tab file store (Koin singles). */
    @JvmField
    val lazyDependencyU: Lazy<*> = lazy { unnamed.ThumbnailSaverDeps(get<unnamed.FileLogger>(), get<unnamed.FileStore>()) }

    /** The process-text component set (Koin MarkerSet) that ServiceFactory kind 28 (viewModelState) builds ViewModelState with. */
    @JvmField
    val lazyServiceH1: Lazy<*> = inject<unnamed.MarkerSet>()

    /** What ServiceFactory kind 26 (copyWriter) builds the ScopedActionLauncher from: the Koin reading-list repository. */
    @JvmField
    val adBlockLazy: Lazy<*> = lazy { unnamed.ScopedActionHolder().also { it.launcherSource = get<unnamed.ReadingListRepository>() } }

    /** The user-agent provider that TabManagerBridge's tab setup resolves each tab's user agent with (its UserAgentResolver). */
    @JvmField val userAgentResolverLazy: Lazy<*> = inject<unnamed.UserAgentProvider>()

    /** After a tab is removed the bars come back into view, animated, as when toolbar scrolling is locked. */
    fun scheduleAppBarAnimation() {
        binding.appBar.setExpanded(true, true)
        toolbarBehavior?.showToolbar(true)
    }

    // What the tab's clients (TabWebViewClient, BrowserChromeClient) ask of this window.
    /** Ids of the tabs whose page started loading in this window, private tabs left out. */
    @JvmField
    val startedTabs: MutableSet<Int> = mutableSetOf()

    /** The text-selection state of this window's tabs (WrappedActionModeCallback). */
    @JvmField
    val tabIdProvider: Lazy<TabIdProvider> = lazy { TabIdProvider(this, get<ConfigRepository>()) }
    /** The same state under BrowserActivityTask 8's name, whose translate template it updates after a remote config fetch. */
    val translator: Lazy<TabIdProvider> get() = tabIdProvider

    /** A page's file input: a GET_CONTENT picker of its types; the picked files (or null) answer the waiting input. */
    @JvmField
    val launcherForResultA: ResultLauncher<FileChooserRequest> =
        registerForActivityResult(FileChooserContract()) { (bookmarkLazy.value as FileChooserCallbackHolder).onResult(it) }

    /** The shown tab's page changed: the URL toolbar shows it again. */
    fun refreshToolbar() {
        val tab = tabManager.currentTab ?: return
        (urlToolbar as DefaultUrlToolbar).bindTab(tab)
    }

    /** The search dialog opened or went away: the decor view's insets listener gets the insets again. */
    fun refreshWindowInsets() {
        ViewInsetsApi.requestApplyInsets(window.decorView)
    }

    // What this window's own lines use and no file declared.
    /** The URL pattern rules (open in an app, block): the pattern list bean that the pattern screens edit. */
    val urlRules: LocalDataSource by inject()

    /**
     * The host rules that override a page's user agent, content mode and JavaScript: the pattern list's entries of that kind,
     * in list order, then the site settings' stored hosts (their JavaScript choice).
     */
    fun hostSettings(): List<HostSettingRule> = urlRules.filterIsInstance<HostSettingRule>() +
        kotlinx.coroutines.runBlocking(kotlinx.coroutines.Dispatchers.IO) { settingsStore.getAll() }

    /** The subscription dialog's OK: a new, enabled filter list row that the next filter update downloads. */
    fun addSubscription(title: String, url: String) {
        val dao = get<FilterListEntityDatabase>().filterListEntityDao()
        lifecycleScope.launch {
            dao.insert(FilterListEntity(0, System.currentTimeMillis(), true, url, title, 0L, FilterListStatus.NONE,
                null, null, null, null, null, null, false, null, null, null))
        }
    }

    /** berry://adblock-update: every enabled filter list is downloaded again (off the main thread); each row keeps the outcome and the time. */
    suspend fun updateAdBlockFilters() = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
        val dao = get<FilterListEntityDatabase>().filterListEntityDao()
        val scheduler = get<UpdateScheduler>()
        for (list in dao.getAll().filter { it.enabled }) {
            val downloaded = SubscriptionDownloader(list.url, scheduler, list.id).download()
            list.status = if (downloaded) FilterListStatus.SUCCEEDED else FilterListStatus.FAILED
            if (downloaded) list.lastUpdate = System.currentTimeMillis()
            dao.upsert(list)
        }
    }

    /** berry://backup: one run of the backup worker now, as the scheduled automatic backup runs. */
    fun backupSettings() {
        WorkManager.getInstance(this).enqueue(OneTimeWorkRequest.from(AutoBackupWorker::class.java))
    }

    /** The page info action: the site info dialog for the tab's page, built from the tab as WebPageInfoSender builds it. */
    fun BrowserDialogManager.show(tab: BrowserTab) {
        val url = tab.url ?: return
        val uri = Uri.parse(url)
        val host = uri.host ?: return
        val protocol = uri.scheme ?: return
        val certificate = tab.certificate
        val encoded = if (Build.VERSION.SDK_INT >= 29) certificate?.x509Certificate?.encoded else null
        val info = HttpSiteInfo(url, tab.originalUrl ?: url, host, protocol, tab.getTitle(),
            protocol == "https" && certificate != null, encoded, emptyList<Any?>())
        SiteInfoDialogFragment(info).show(supportFragmentManager, null)
    }

    /** Action 142, the address bar's site icon (its default tap, ToolbarButtonContinuation): the same site info dialog. */
    fun BrowserDialogManager.showFor(tab: BrowserTab) = show(tab)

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

    val themeStore: ThemeStore
        get() = themeStoreLazy.value as ThemeStore

    val resourceStore: ResourceStore
        get() = resourceStoreLazy.value as ResourceStore

    val speedDialStore: SpeedDialStore
        get() = speedDialStoreLazy.value as SpeedDialStore

    val patternStore: PatternStore
        get() = patternStoreLazy.value as PatternStore

    val speedDialHolder: SpeedDialHolder
        get() = speedDialHolderLazy.value as SpeedDialHolder

    val tabManager: TabManager
        get() = tabHolderLazy.value as TabManager

    val searchEngineStore: SearchEngineStore
        get() = searchEngineStoreLazy.value as SearchEngineStore

    val userAgentStore: UserAgentStore
        get() = userAgentStoreLazy.value as UserAgentStore

    val userScriptStore: UserScriptStore
        get() = userScriptStoreLazy.value as UserScriptStore

    /** The scripts TabWebViewClient injects (base / extra / optional / blob download) and their file names. */
    val scripts: unnamed.ViewModelConfig by lazy { unnamed.ViewModelConfig(this) }

    /**
     * TabWebViewClient.shouldInterceptRequest's parts: the injected scripts, the internal pages, the
     * ad-block interceptor (adBlockHolder), the bundled assets and the MIME type lookup (Koin, when bound); the URL
     * filter list's one path handler serves the app's assets under RuleSorter.assetPath (the blocked page's files).
     */
    @JvmField
    val interceptors: Lazy<*> = lazy {
        unnamed.InterceptorHolder(scripts,
            org.koin.java.KoinJavaComponent.getOrNull<unnamed.InternalPages>(unnamed.InternalPages::class.java),
            adBlockHolder.value as? unnamed.ResourceInterceptor,
            org.koin.java.KoinJavaComponent.getOrNull<unnamed.AssetSource2>(unnamed.AssetSource2::class.java),
            org.koin.java.KoinJavaComponent.getOrNull<unnamed.MimeTypeResolver>(unnamed.MimeTypeResolver::class.java),
            lazyOf<Any?>(unnamed.UrlFilterList(arrayListOf<Any?>(unnamed.UrlFilterEntry("appassets.androidplatform.net",
                "/assets/", androidx.webkit.WebViewAssetLoader.AssetsPathHandler(this)::handle)))))
    }

    /** Tints the bars with the shown page's colour (TabWebViewClient.onPageStarted: applyTabColors). */
    @JvmField
    val statusBar: Lazy<unnamed.StatusBarController> = lazy { unnamed.StatusBarController(this, scripts) }

    /** The user scripts TabWebViewClient injects at document start for a page's URL, over the Koin script repository. */
    @JvmField
    val userScripts: Lazy<unnamed.ItemRepository4> = lazy { unnamed.ItemRepository4(this, get<unnamed.UserScriptRepository>()) }

    /** The tab switchers' badge count (TabSwitcherDialog: toolbarState.tabCount, TabSwitcherDialog2: tabCountModel.state): the open tabs, as the toolbar's own badge counts them. */
    fun getToolbarState(): unnamed.TabCountModel = unnamed.TabCountModel(tabManager.tabList.size)

    fun getTabCountModel(): unnamed.TabCountModel = getToolbarState()

    /**
     * The order matters here. The window and system bars are set up first, then the layout is
     * bound and shown, then every lateinit component is created, and the startup jobs are launched
     * last. Those jobs receive this activity, so they must start only after every field is
     * assigned.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val settings = SettingsHolder.instance
        // The bar colours are colour codes, empty for none; the icon modes are 0 for none.
        val displaySettings = AppContainer.instance.systemUiPreferences
        val displayProperties = SystemUiPreferences.properties
        // The window only paints a custom status bar color while FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
        // is set, so the flag is added before the color is applied.
        if ((displaySettings.statusBarColor.getValue(displaySettings, displayProperties[4]) as String).isNotEmpty()) {
            with(window) {
                val colorSettings = displaySettings
                val color = Color.parseColor(colorSettings.statusBarColor.getValue(colorSettings, displayProperties[4]) as String)
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
                this.statusBarColor = color
            }
        }

        val statusIconSettings = displaySettings
        if (statusIconSettings.statusBarTheme2 != 0) {
            // Mode 1 clears the light-status-bar flag, which gives light icons. Mode 2 sets it,
            // which gives dark icons. Any other mode follows the app's day or night configuration.
            when (AppContainer.instance.systemUiPreferences.statusBarTheme2) {
                1 -> with(window) {
                    addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                    clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
                    // Masking with inv() clears only the light-status-bar bit and keeps every
                    // other system UI flag as it was.
                    decorView.systemUiVisibility =
                        decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
                }
                2 -> with(window) {
                    addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                    clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
                    decorView.systemUiVisibility =
                        decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                }
                else -> with(window) {
                    val isLight = !RuntimeConfig.isNightMode
                    addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                    clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
                    val systemUiVisibility = decorView.systemUiVisibility
                    decorView.systemUiVisibility = if (isLight) {
                        systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    } else {
                        systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
                    }
                }
            }
        }

        val navigationSettings = displaySettings
        if ((navigationSettings.navigationBarColor.getValue(navigationSettings, displayProperties[7]) as String).isNotEmpty()) {
            with(window) {
                val colorSettings = displaySettings
                val color = Color.parseColor(colorSettings.navigationBarColor.getValue(colorSettings, displayProperties[7]) as String)
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
                navigationBarColor = color
            }
        }

        val navigationIconSettings = displaySettings
        if (navigationIconSettings.navigationBarTheme2 != 0) {
            when (AppContainer.instance.systemUiPreferences.navigationBarTheme2) {
                1 -> with(window) {
                    // SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR exists only from API 26. On older
                    // devices the navigation bar icons are left unchanged in every mode.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                        clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
                        decorView.systemUiVisibility =
                            decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv()
                    }
                }
                2 -> with(window) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                        clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
                        decorView.systemUiVisibility =
                            decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
                    }
                }
                else -> with(window) {
                    val isLight = !RuntimeConfig.isNightMode
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                        clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
                        val systemUiVisibility = decorView.systemUiVisibility
                        decorView.systemUiVisibility = if (isLight) {
                            systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
                        } else {
                            systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv()
                        }
                    }
                }
            }
        }

        val orientationSettings = AppContainer.instance.systemUiPreferences
        // The stored number is used directly as the activity's requested screen orientation
        // constant.
        requestedOrientation =
            (orientationSettings.orientation.getValue(orientationSettings, SystemUiPreferences.properties[0]) as Number).toInt()

        // Bind the views of the browser layout; a missing view aborts with its resource name
        run {
            // The layout is inflated with no parent. It gets its layout params only when it is
            // passed to setContentView.
            val view = layoutInflater.inflate(2131492922, null, false)
            // The missingView exception names the resource, so a layout that lacks a required view
            // fails with a readable message instead of a bare cast error.
            fun missingView(id: Int) =
                NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

            val appBar = AndroidHelpers.findChildView(view, 2131296350) as AppBarLayout?
                ?: throw missingView(2131296350)
            val contentFrame = AndroidHelpers.findChildView(view, 2131296571) as FrameLayout?
                ?: throw missingView(2131296571)
            val gestureFrame = AndroidHelpers.findChildView(view, 2131296572) as GestureFrameLayout?
                ?: throw missingView(2131296572)
            val messageLayout = AndroidHelpers.findChildView(view, 2131296779) as LinearLayout?
                ?: throw missingView(2131296779)
            val messageText = AndroidHelpers.findChildView(view, 2131296780) as TextView?
                ?: throw missingView(2131296780)
            // The inflated root is cast rather than looked up, and it fills both the root and
            // root-layout slots of the binding.
            val rootLayout = view as RootConstraintLayout
            val firstPanel = AndroidHelpers.findChildView(view, 2131296956) as LinearLayout?
                ?: throw missingView(2131296956)
            val secondPanel = AndroidHelpers.findChildView(view, 2131296957) as LinearLayout?
                ?: throw missingView(2131296957)
            val firstToolbarSlot = AndroidHelpers.findChildView(view, 2131297051) as LinearLayout?
                ?: throw missingView(2131297051)
            val secondToolbarSlot = AndroidHelpers.findChildView(view, 2131297052) as LinearLayout?
                ?: throw missingView(2131297052)
            val thirdToolbarSlot = AndroidHelpers.findChildView(view, 2131297053) as LinearLayout?
                ?: throw missingView(2131297053)
            val fourthToolbarSlot = AndroidHelpers.findChildView(view, 2131297054) as LinearLayout?
                ?: throw missingView(2131297054)
            val fifthToolbarSlot = AndroidHelpers.findChildView(view, 2131297055) as LinearLayout?
                ?: throw missingView(2131297055)
            val sixthToolbarSlot = AndroidHelpers.findChildView(view, 2131297056) as LinearLayout?
                ?: throw missingView(2131297056)
            val seventhToolbarSlot = AndroidHelpers.findChildView(view, 2131297057) as LinearLayout?
                ?: throw missingView(2131297057)
            val toolbarCoordinator = AndroidHelpers.findChildView(view, 2131297063) as ToolbarCoordinatorLayout?
                ?: throw missingView(2131297063)
            val overlayFrame = AndroidHelpers.findChildView(view, 2131297122) as FrameLayout?
                ?: throw missingView(2131297122)

            // These arguments are positional and must follow the parameter order of
            // BrowserBinding.
            binding = BrowserBinding(
                rootLayout, appBar, contentFrame, gestureFrame, messageLayout, messageText, rootLayout,
                firstPanel, secondPanel, firstToolbarSlot, secondToolbarSlot, thirdToolbarSlot,
                fourthToolbarSlot, fifthToolbarSlot, sixthToolbarSlot, seventhToolbarSlot,
                toolbarCoordinator, overlayFrame
            )
            // The content is set only after every lookup has succeeded, so a missing view aborts
            // before anything is shown.
            setContentView(rootLayout)
        }

        // Each store is looked up before the components it provides are created
        bookmarkStore
        tabToolbar = TabToolbarView(this, this)
        bookmarkStore
        customToolbar = CustomToolbarView(this, this)
        bookmarkStore
        urlToolbar = UrlToolbarView(this, this)
        bookmarkStore
        progressToolbar = ProgressToolbarView(this)
        bookmarkStore
        findInPageToolbar = FindBar(this, this)
        bookmarkStore
        menuWindow = MenuWindowView(this, this, null)
        bookmarkStore
        floatingView = FloatingViewImpl(this, this)
        bookmarkStore
        browserActionManager = BrowserActionManagerImpl(this)
        bookmarkStore
        overlayController = DialogManagerImpl(this)
        userScriptStore
        webViewFastScroller = BrowserFastScroller(this)
        userScriptStore
        webViewAutoScroller = AutoScrollerImpl(this)
        userScriptStore
        screenshotManager = DialogManagerImpl(this)
        themeStore
        mousePointer = MousePointerImpl(this)
        themeStore
        quickControl = QuickControlView(this, this)
        themeStore
        touchActionManager = TouchActionManagerImpl(this, this)
        // Reading value forces the download controller to be created now rather than on first use.
        downloadLazy.value
        browserDialogManager = DialogManagerImpl(this)

        val decorView = window.decorView
        val insetsCallback = WindowInsetsCallback(this, 0)
        // Window insets are handled by a listener on the decor view, which sees the insets before
        // any child does.
        ViewInsetsApi.setOnApplyWindowInsetsListener(decorView, insetsCallback)

        val urlFilter = this.urlFilter
        // The general URL filter flag is copied from the settings once, at creation.
        val generalEnabled = (settings.urlFilterSettings() as UrlFilterSettings).isGeneralEnabled()
        (urlFilter as UrlFilterImpl).general = generalEnabled

        val controlSettings = AppContainer.instance.appPrefs
        val controlProperties = AppPrefs.PROPERTIES
        gestureHandler.isPreviousStateDesktopMode =
            controlSettings.previousStateDesktopMode.getValue(controlSettings, controlProperties[56]) as Boolean

        val controlFrame: ViewGroup = binding.gestureFrame as GestureFrameLayout
        val quickControlView = quickControl as QuickControlView
        val startPanel = quickControlView.startPanel
        // Both quick control panels are added as full-size children (MATCH_PARENT in both
        // directions) of the gesture frame, so they can cover the whole page area.
        controlFrame.addView(startPanel.view, ViewGroup.LayoutParams(-1, -1))
        val endPanel = quickControlView.endPanel
        controlFrame.addView(endPanel.view, ViewGroup.LayoutParams(-1, -1))

        val quickControlSettings = AppContainer.instance.appPreferences
        val isQuickControlEnabled =
            quickControlSettings.quickControlEnabled.getValue(quickControlSettings, AppPreferences.properties[10]) as Boolean
        val enabledQuickControl = quickControl as QuickControlView
        // The enabled flag and both panel handles are set together so the handles never respond
        // while quick control is off.
        enabledQuickControl.enabled = isQuickControlEnabled
        enabledQuickControl.startPanel.handle.setEnabled(isQuickControlEnabled)
        enabledQuickControl.endPanel.handle.setEnabled(isQuickControlEnabled)

        val floatingRoot: ViewGroup = binding.rootLayout as RootConstraintLayout
        // The floating view is appended as the last child of the root, so it is placed after, and
        // draws over, children added before it.
        floatingRoot.addView((floatingView as FloatingViewImpl).binding.root)
        val floatingViewSettings = AppContainer.instance.browserSettings
        val isFloatingViewEnabled = floatingViewSettings.floatingButtonEnabled.getValue(
            floatingViewSettings,
            BrowserSettings.PROPERTIES[0]
        ) as Boolean
        (floatingView as FloatingViewImpl).setFloatingEnabled(isFloatingViewEnabled)

        val scrollerFrame: ViewGroup = binding.gestureFrame as GestureFrameLayout
        val fastScroller = webViewFastScroller as BrowserFastScroller
        // The fast scroller joins the gesture frame after the quick control panels, so it is
        // placed after them in child order.
        scrollerFrame.addView(fastScroller.binding.root)
        val changingTransition = fastScroller.binding.root.layoutTransition
        // The layout transition may be null. CHANGING animations are off by default in
        // LayoutTransition and must be enabled explicitly. Changes animate over 60 ms.
        changingTransition?.enableTransitionType(LayoutTransition.CHANGING)
        val durationTransition = fastScroller.binding.root.layoutTransition
        durationTransition?.setDuration(60L)

        val colorSettings = AppContainer.instance.appPreferences
        val scrollerColor = colorSettings.fastScrollBarColor.getValue(colorSettings, AppPreferences.properties[4]) as String?
        val parsedColor: Int? = if (!scrollerColor.isNullOrEmpty()) {
            try {
                Color.parseColor(scrollerColor)
            } catch (e: IllegalArgumentException) {
                null
            }
        } else {
            null
        }
        if (parsedColor != null) {
            (fastScroller.binding.scrollHandle as View).backgroundTintList = ColorStateList.valueOf(parsedColor)
        }

        val modeSettings = AppContainer.instance.appPreferences
        // Modes 1 and 2 enable the fast scroller and pass the mode on as its position. Any other
        // value, including 0, disables it.
        when ((modeSettings.fastScrollBarPosition.getValue(modeSettings, AppPreferences.properties[5]) as Number).toInt()) {
            1 -> {
                (webViewFastScroller as BrowserFastScroller).setEnabled(true)
                (webViewFastScroller as BrowserFastScroller).position = 1
            }
            2 -> {
                (webViewFastScroller as BrowserFastScroller).setEnabled(true)
                (webViewFastScroller as BrowserFastScroller).position = 2
            }
            else -> {
                (webViewFastScroller as BrowserFastScroller).setEnabled(false)
            }
        }

        (binding.gestureFrame as GestureFrameLayout).onDispatchTouchEventListener = DispatchTouchCallback(this, 0)

        val thresholdSettings = AppContainer.instance.browserSettings
        val gestureProperties = BrowserSettings.PROPERTIES
        // The threshold is read once here. A later settings change takes effect only after the
        // activity is recreated.
        val gestureThreshold =
            (thresholdSettings.strokeGestureThreshold.getValue(thresholdSettings, gestureProperties[42]) as Number).toFloat()
        (binding.gestureFrame as GestureFrameLayout).setOnGesturePerformedListener(
            GesturePerformedCallback(this, gestureThreshold)
        )

        val gestureFrame = binding.gestureFrame as GestureFrameLayout
        val gestureSettings = AppContainer.instance.browserSettings
        gestureFrame.isGestureEnabled =
            gestureSettings.strokeGestureEnabled.getValue(gestureSettings, gestureProperties[41]) as Boolean

        val rootLayout = binding.rootLayout as RootConstraintLayout
        val exclusionSettings = AppContainer.instance.systemUiPreferences
        val exclusionMode =
            (exclusionSettings.gestureExclusion.getValue(exclusionSettings, SystemUiPreferences.properties[13]) as Number).toInt()
        // Values 1 to 3 pick which screen edges are excluded from system gestures. Any other
        // stored value falls back to no exclusion.
        rootLayout.systemGestureExclusion = (
            when (exclusionMode) {
                1 -> GestureExclusion.LEFT
                2 -> GestureExclusion.RIGHT
                3 -> GestureExclusion.LEFT_AND_RIGHT
                else -> GestureExclusion.NONE
            }
        )

        // The gesture frame's offset is the part of the app bar still shown above the page, so the
        // stroke overlay covers it and the top menu opens below it.
        (binding.appBar as AppBarLayout).addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBar, offset ->
            (binding.gestureFrame as GestureFrameLayout).verticalOffset = appBar.height + offset
        })

        // Each job runs in the activity's lifecycle scope and is cancelled when the activity is
        // destroyed. The jobs are launched independently, so no order among them is guaranteed.
        // SeventhStartupJob is the only one not given this activity.
        tabRestoreJob = KotlinUtils.launch(AndroidHelpers.lifecycleScope(this), null, 0, FirstStartupJob(this, null), 3, null)
        KotlinUtils.launch(AndroidHelpers.lifecycleScope(this), null, 0, SecondStartupJob(this, null), 3, null)
        KotlinUtils.launch(AndroidHelpers.lifecycleScope(this), null, 0, ThirdStartupJob(this, null), 3, null)
        KotlinUtils.launch(AndroidHelpers.lifecycleScope(this), null, 0, FourthStartupJob(this, null), 3, null)
        KotlinUtils.launch(AndroidHelpers.lifecycleScope(this), null, 0, FifthStartupJob(this, null), 3, null)
        KotlinUtils.launch(AndroidHelpers.lifecycleScope(this), null, 0, SixthStartupJob(this, null), 3, null)
        KotlinUtils.launch(AndroidHelpers.lifecycleScope(this), null, 0, SeventhStartupJob(null), 3, null)
        KotlinUtils.launch(AndroidHelpers.lifecycleScope(this), null, 0, EighthStartupJob(this, null), 3, null)
        // The downloads' notification-permission requests: BrowserActivityTask 0 answers or asks the user.
        lifecycleScope.launch { unnamed.PermissionRequester.notificationRequests.collect(unnamed.BrowserActivityTask(this@BrowserActivity, 0)) }
    }

    override fun onStart() {
        super.onStart()

        ThemeSettings.isVisible = true
        if (ThemeSettings.changed) {
            // The flag is cleared first so one theme change triggers the relaunch only once.
            ThemeSettings.changed = false

            KotlinUtils.launch(AndroidHelpers.lifecycleScope(this), null, 0, b60(this, null), 3, null)
        }

        // Drop cached thumbnails when the configured cache size has changed.
        val cache = thumbnailCache
        val tabSettings = SettingsRegistry.instance.tabSettings() as BrowserSettings
        val cacheSize = tabSettings.thumbnailCacheSize
        // The cache is only evicted when the configured size actually differs from the current
        // one.
        if (cache.maxSize != cacheSize) {
            cache.maxSize = cacheSize
            cache.cache.evictAll()
        }

        tabManager.currentTab?.let { tab ->
            tab.webView.onResume()
            tab.buffer.resumeState()
            tab.loading = true
            if (tab.shouldResume) {
                // This is a one-shot flag: it is cleared before the timers resume, so later starts
                // do not resume them again.
                tab.shouldResume = false
                tab.webView.resumeTimers()
            }
            thumbnailCache.capture(tab)
        }
    }

    override fun onStop() {
        super.onStop()

        ThemeSettings.isVisible = false
        tabManager.currentTab?.let { tab ->
            tab.webView.onPause()
            tab.webView.pauseTimers()
            tab.loading = false
            // This runs in the application scope, so the work is not tied to this activity's
            // lifecycle.
            KotlinUtils.launch(applicationScope.value as ApplicationScope, null, 0, e60(this, null), 3, null)
        }

        KotlinUtils.launch(applicationScope.value as ApplicationScope, null, 0, f60(this, null), 3, null)
    }

    override fun onDestroy() {
        super.onDestroy()
        val manager = tabManager
        // The manager is marked destroyed before the tab buffers are destroyed.
        manager.destroyed = true
        for (tab in manager.tabs) {
            tab.webView.destroy()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // Before the tab manager is initialized, the intent is only stored with setIntent, so a
        // later getIntent returns this newest intent.
        if (tabManager.state == 3) {
            handleIntent(intent)
        } else {
            setIntent(intent)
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

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        this.hasWindowFocus = hasFocus

        fullscreenEnabled = hasFocus

        if (hasFocus) {
            // The pending action is cleared before it runs, so it runs at most once even if focus
            // changes again during the action.
            adBlockController?.let { action ->
                adBlockController = null
                runAction(action)
            }

            if (darkThemeEnabled) {
                setFullscreen(darkThemeEnabled)
            }
        }
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // Trim levels not listed here are ignored.
        when (level) {
            ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL -> {
                KotlinUtils.launch(AndroidHelpers.lifecycleScope(this), null, 0, i60(this, null), 3, null)
            }
            ComponentCallbacks2.TRIM_MEMORY_MODERATE -> {
                KotlinUtils.launch(AndroidHelpers.lifecycleScope(this), null, 0, h60(this, null), 3, null)
            }
            ComponentCallbacks2.TRIM_MEMORY_COMPLETE -> {
                KotlinUtils.launch(AndroidHelpers.lifecycleScope(this), null, 0, g60(this, null), 3, null)
            }
        }
    }

    override fun onProvideAssistContent(outContent: AssistContent) {
        super.onProvideAssistContent(outContent)

        tabManager.currentTab?.let { tab ->
            if (tab.ready) {
                // A missing URL becomes an empty Uri rather than null.
                val url = Uri.parse(tab.entry.url ?: "")
                outContent.webUri = url
            }
        }
    }

    override fun onBackPressed() {
        val currentTab = (tabManager as TabManager).currentTab
        if ((menuWindow as DefaultMenuWindow).popup.isShowing) {
            (menuWindow as DefaultMenuWindow).popup.dismiss()
        } else {
            val handler = backPressHandler
            if (handler != null) {
                handler.handle()
                // The handler is one-shot, so it is cleared after it runs once.
                backPressHandler = null
            } else if (currentTab?.actionMode != null) {
                currentTab.actionMode?.finish()
            } else {
                val pointer = mousePointer as DefaultMousePointer
                if (pointer.isShown) {
                    pointer.hide(binding.webviewContainer as FrameLayout)
                } else {
                    if (findInPageToolbar.root.isVisible) {
                        findInPageToolbar.hide()
                    } else if ((webViewAutoScroller as DefaultWebViewAutoScroller).isScrolling()) {
                        (webViewAutoScroller as DefaultWebViewAutoScroller).stop()
                    } else if (!runAction((browserActionManager as DefaultBrowserActionManager).actions.backAction)) {
                        onBackPressedDispatcher.onBackPressed()
                    }
                }
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_VOLUME_UP -> {
                // While a custom view is shown, volume keys keep their default behaviour.
                if (customView != null) {
                    return super.onKeyDown(keyCode, event)
                }
                val audioManager = requireNotNull(ContextCompat.getSystemService(this, AudioManager::class.java))
                // When music is playing and music control is enabled, volume keys change the
                // volume instead of running the configured action.
                if (audioManager.isMusicActive &&
                    AppContainer.instance.browserSettings.isMusicControlEnabled()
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
                val audioManager = requireNotNull(ContextCompat.getSystemService(this, AudioManager::class.java))
                if (audioManager.isMusicActive &&
                    AppContainer.instance.browserSettings.isMusicControlEnabled()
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

    fun handleIntent(intent: Intent?) {
        intent ?: return
        val currentTab = tabManager.currentTab ?: return
        when (intent.action) {
            Intent.ACTION_MAIN -> {
                // only an empty tab gets the home page
                if (currentTab.entry.url == null) {
                    loadHomePage(currentTab)
                }
            }
            "BrowserActivity.action.OPEN" -> {
                val req = intent.getParcelableExtra<OpenRequest>("BrowserActivity.extra.OPEN_REQUEST")
                if (req == null) {
                    toast(R.string.snackbar_illegal_intent).show()
                    return
                }
                if (req.urls.isEmpty()) {
                    return
                }
                lifecycleScope.launch {
                    req.urls.forEach { loadUrl(it, LoadType.NEW, NavigationOptions()) }
                }
            }
            "BrowserActivity.action.VIEW" -> {
                val query = intent.dataString
                if (query.isNullOrEmpty()) {
                    toast(R.string.snackbar_illegal_intent).show()
                    return
                }
                val isSave = intent.getBooleanExtra("BrowserActivity.extra.EXTERNAL", false)
                val isForceSearch = intent.getBooleanExtra("BrowserActivity.extra.FORCE_SEARCH", false)

                val openMode = when (currentTab.entry.url) {
                    null -> LoadType.CURRENT
                    else -> LoadType.NEW
                }
                val options = NavigationOptions(
                        isSave = isSave
                )

                if (isForceSearch) {
                    // The engine the search settings select (EngineList reads suggestionSettings.getSearchEngineId()).
                    val searchEngine = get<EngineList>().getSelectedEngine()
                    val keyword = UrlValidator.buildSearchUrl(query, searchEngine.url)
                    loadUrlInTab(tabManager.currentTab!!, keyword, openMode, options)
                    return
                }

                if (handleInternalUrl(currentTab, query)) {
                    return
                }

                val url = UrlValidator.extractUrl(query)
                if (url != null) {
                    loadUrlInTab(tabManager.currentTab!!, url, openMode, options)
                    return
                }

                // the first URL found inside the shared text
                val keyword = UrlValidator.urlRegex.findAll(query)
                    .map { it.value }
                    .firstOrNull { UrlValidator.isUrl(it) }
                if (keyword != null) {
                    loadUrlInTab(tabManager.currentTab!!, keyword, openMode, options)
                    return
                }

                // The engine the search settings select (EngineList reads suggestionSettings.getSearchEngineId()).
                val searchEngine = get<EngineList>().getSelectedEngine()
                val str = UrlValidator.buildSearchUrl(query, searchEngine.url)
                loadUrlInTab(tabManager.currentTab!!, str, openMode, options)
            }
        }
    }

    /**
     * @return true if handled
     */
    fun handleUrl(currentTab: BrowserTab, url: String): Boolean {
        if (url.length > 2048) {
            return false
        }

        if (UrlValidator.isInternalUrl(url)) {
            return false
        }
        val uri = url.toUri()

        val appRules = urlRules.asSequence()
            .filterIsInstance<AppLinkRule>()
            .filter { it.isEnabled }
            .filter { it.matches(url) }
            .toList()
        for (entry in appRules) {
            when (entry.target.ordinal) {
                0 -> {
                    val intent = entry.createIntent()
                    intent?.data = uri
                    intent?.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    if (intent != null && startActivitySafely(intent, false)) {
                        if (entry.closeTabAfterOpen) {
                            dispatchAction(BrowserActions.create(39), currentTab)
                        }
                        return true
                    }
                }
                1 -> {
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    val resolveInfo = packageManager.queryIntentActivities(intent, 0)
                        .firstOrNull { it.activityInfo?.packageName != packageName }
                    if (resolveInfo != null) {
                        resolveInfo.activityInfo.let { intent.setClassName(it.packageName, it.name) }
                        if (startActivitySafely(intent, false)) {
                            return true
                        }
                    }
                }
                2 -> {
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    val resolveInfo = packageManager.queryIntentActivities(intent, 0)
                        .firstOrNull { it.activityInfo?.packageName != packageName }
                    if (resolveInfo != null) {
                        browserDialogManager.showOpenInAppDialog(uri)
                        return true
                    }
                }
            }
        }

        val blockRule = urlRules.asSequence()
            .filterIsInstance<BlockRule>()
            .filter { it.isEnabled }
            .filter { it.matches(url) }
            .toList()
            .firstOrNull()
        if (blockRule != null) {
            if (blockRule.closeTab) {
                dispatchAction(BrowserActions.create(39), currentTab)
            }
            return true
        }

        when {
            UrlValidator.isScheme(url, "about") -> {
                return true
            }
            UrlValidator.hasSchemePrefix(url, "chrome") -> {
                return true
            }
            UrlValidator.hasSchemePrefix(url, "file") -> {
                return true
            }
            UrlValidator.hasSchemePrefix(url, "content") -> {
                return true
            }
            UrlValidator.isScheme(url, "mailto") -> {
                val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
                intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(uri.schemeSpecificPart))
                startActivitySafely(intent, true)
                return true
            }
            UrlValidator.isScheme(url, "") -> {
                val intent = Intent(Intent.ACTION_DIAL, uri)
                startActivitySafely(intent, true)
                return true
            }
            UrlValidator.isIntentUrl(url) -> {
                val intent = if (url.isNotEmpty()) {
                    try {
                        Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                    } catch (e: URISyntaxException) {
                        Logger.error(e)
                        null
                    } catch (e: NumberFormatException) {
                        Logger.error(e)
                        null
                    }
                } else {
                    null
                }

                // 自分自身もbrowsableなため，その場合は無視する
                if (intent != null && intent.component?.packageName != packageName) {
                    intent.addCategory(Intent.CATEGORY_BROWSABLE)
                    intent.component = null
                    intent.selector = null
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    if (!startActivitySafely(intent, false)) {
                        val fallback = intent.getStringExtra("browser_fallback_url")
                        if (fallback != null && UrlValidator.isUrl(fallback)) {
                            currentTab.loadUrl(fallback, null)
                        }
                    }
                }
                return true
            }
            uri.host == "subscribe.adblockplus.org" ||
                    uri.scheme.equals("", ignoreCase = true) ||
                    uri.scheme.equals("", ignoreCase = true) -> {
                val query = uri.schemeSpecificPart
                val map = query.substringAfter('?')
                    .split(*charArrayOf())
                    .map { it.split(*charArrayOf(), limit = 2) }
                    .filter { it.size == 2 }
                    .associate { it[0] to it[1] }
                val location = map["location"]
                val title = map["title"]
                if (location == null || title == null) {
                    return true
                }
                val view = layoutInflater.inflate(2131492975, null, false)
                var missingId = 2131296516
                val editLocation = ViewBindings.findChildViewById<TextInputEditText>(view, 2131296516)
                if (editLocation != null) {
                    missingId = 2131296628
                    val layoutLocation = ViewBindings.findChildViewById<TextInputLayout>(view, 2131296628)
                    if (layoutLocation != null) {
                        missingId = 2131296742
                        val textTitle = ViewBindings.findChildViewById<TextView>(view, 2131296742)
                        if (textTitle != null) {
                            val subscriptionBinding = SubscriptionDialogBinding(
                                view as ConstraintLayout, editLocation, layoutLocation, textTitle
                            )
                            textTitle.text = title
                            editLocation.setText(location)
                            val builder = DialogBuilder(this@BrowserActivity, 0)
                            builder.setTitle(R.string.dialog_title_rule_subscription)
                            builder.setView(subscriptionBinding.root)
                            builder.setPositiveButton(android.R.string.ok
                            ) { _, _ ->
                                addSubscription(
                                    subscriptionBinding.textTitle.text.toString(),
                                    subscriptionBinding.editLocation.text.toString()
                                )
                            }
                            builder.setNegativeButton(android.R.string.cancel, null)
                            builder.show()
                            return true
                        }
                    }
                }
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }
            UrlValidator.isWebUrl(url) -> {
                return false
            }
            else -> {
                val intent = Intent(Intent.ACTION_VIEW, uri)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.resolveActivity(packageManager)?.let {
                    intent.component = it
                    startActivitySafely(intent, true)
                }
                return true
            }
        }
    }

    fun startActivitySafely(intent: Intent, showErrorMessage: Boolean): Boolean {
        try {
            startActivity(intent)
            return true
        } catch (e: SecurityException) {
            Logger.error(e)
        } catch (e: ActivityNotFoundException) {
            Logger.error(e)
        } catch (e: FileUriExposedException) {
            Logger.error(e)
        } catch (e: NullPointerException) {
            Logger.error(e)
        }
        if (showErrorMessage) {
            toast(R.string.snackbar_unknown_app).show()
        }
        return false
    }

    /** Starts [intent] from an action; a failure shows the no-app message. */
    fun launchIntent(intent: Intent): Boolean = startActivitySafely(intent, true)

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
                    startActivity(ResourcesActivity.createIntent(this))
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
                val intent = BookmarksActivity.newIntent(this)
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
                    LoadType.fromString(uri.getQueryParameter("load_type")),
                    uri.getBooleanQueryParameter("reversed", false)
                )
                return true
            }
            InternalPage.SPEED_DIAL -> {
                startActivity(SpeedDialActivity.createIntent(this))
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
                    makeToast(2131755590).show()
                }
                return true
            }
            else -> {}
        }
        // Any other berry: URL is handed on to the router (TabWebViewClient hands it to urlRouter).
        return (urlRouter.value as unnamed.BerryUrlRouter).handleUrl(tab, url)
    }

    fun loadHomePage(currentTab: BrowserTab) {
        val openMode = LoadType.CURRENT
        if (!AppContainer.instance.browserSettings2.enableCustomHomepage2) {
            loadUrlInTab(currentTab, PageType.SPEED_DIAL.uri, openMode)
            return
        }
        val url = AppContainer.instance.browserSettings2.customHomepageUrl2
        val pageType = PageType.fromUrl(url)
        if (pageType != null) {
            when (pageType.ordinal) {
                0, 19 -> {
                    loadUrlInTab(currentTab, url, openMode)
                }
                28 -> {
                    if (url.toUri().path?.removePrefix("/").isNullOrEmpty()) {
                        loadUrlInTab(currentTab, PageType.SPEED_DIAL.uri, openMode)
                    } else {
                        loadUrlInTab(currentTab, url, openMode)
                    }
                }
                else -> {
                    loadUrlInTab(currentTab, PageType.SPEED_DIAL.uri, openMode)
                }
            }
        } else if (UrlValidator.isUrl(url)) {
            loadUrlInTab(currentTab, url, openMode)
        } else {
            loadUrlInTab(currentTab, PageType.SPEED_DIAL.uri, openMode)
        }
    }

    /**
     * Loads url in currentTab, or in a tab created at the place openMode asks for.
     */
    @JvmOverloads
    fun loadUrlInTab(
            currentTab: BrowserTab,
            url: String,
            openMode: LoadType,
            options: NavigationOptions = NavigationOptions()
    ) {
        val currentMode = LoadType.CURRENT

        if (handleInternalUrl(currentTab, url)) {
            return
        }

        if (handleUrl(currentTab, url)) {
            return
        }

        when (openMode.ordinal) {
            0 -> {
                if (UrlValidator.isUrl(url)) {
                    currentTab.loadState = LoadState.PENDING
                    if (currentTab.loading) {
                        progressToolbar.setProgress(0, false)
                    }
                }
                if (options.isSave) {
                    currentTab.saveRequested = true
                }
                applySiteSettings(currentTab, url)
                val referer = options.referer
                if (referer != null) {
                    currentTab.loadUrl(url, mapOf("Referer" to referer))
                } else {
                    currentTab.loadUrl(url, null)
                }
            }
            1 -> {
                val nextTab = tabManager.addTab(tabManager.currentIndex + 1)
                options.parentTabId?.let {
                    nextTab.parentId = it
                }
                tabManager.selectTab(tabManager.getPosition(nextTab.id))
                loadUrlInTab(nextTab, url, currentMode, options)
            }
            2 -> {
                val nextTab = tabManager.addTab(tabManager.currentIndex + 1)
                options.parentTabId?.let {
                    nextTab.parentId = it
                }
                loadUrlInTab(nextTab, url, currentMode, options)
            }
            3 -> {
                val nextTab = tabManager.addTab(tabManager.lastIndex + 1)
                options.parentTabId?.let {
                    nextTab.parentId = it
                }
                tabManager.selectTab(tabManager.getPosition(nextTab.id))
                loadUrlInTab(nextTab, url, currentMode, options)
            }
            4 -> {
                val nextTab = tabManager.addTab(tabManager.lastIndex + 1)
                options.parentTabId?.let {
                    nextTab.parentId = it
                }
                loadUrlInTab(nextTab, url, currentMode, options)
            }
        }
    }

    fun loadUrl(
        url: String,
        openMode: LoadType,
        options: NavigationOptions
    ) {
        loadUrlInTab(tabManager.currentTab!!, url, openMode, options)
    }

    override fun loadUrl(query: String?, loadType: LoadType) {
        tabManager.currentTab?.let { tab ->
            loadUrlInTab(tab, query ?: return, loadType)
        }
    }

    /**
     * The current tab is required here. Callers with no open tab should not use this.
     */
    fun openUrlInCurrentTab(url: String, type: LoadType, options: NavigationOptions = NavigationOptions()) {
        loadUrlInTab(tabManager.currentTab!!, url, type, options)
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
                tab.originalUserAgent = tab.securityState.getUserAgent()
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
        if (userAgent != null && tab.securityState.getUserAgent() != userAgent) {
            tab.pendingUserAgent = userAgent
        }
        if (contentMode != null && tab.contentMode != contentMode) {
            tab.pendingContentMode = contentMode
        }
        if (javaScriptEnabled != null) {
            tab.securityState.setJavaScriptEnabled(javaScriptEnabled)
        }
    }

    override fun runAction(action: BrowserAction): Boolean {
        // With no current tab nothing runs and false is returned, so key handlers fall back to
        // default behaviour.
        val tab = tabManager.currentTab ?: return false

        return dispatchAction(action, tab)
    }

    override fun runActionOnTab(action: BrowserAction, i: Int): Boolean {
        val manager = tabManager
        // An index equal to nextTabIndex resolves to the current tab rather than a lookup. A tab
        // that cannot be found makes this return false.
        val tab = if (i == manager.nextTabIndex) {
            manager.currentTab
        } else {
            manager.getTab(i)
        } ?: return false

        return dispatchAction(action, tab)
    }

    /**
     * Runs the specified action on the given tab.
     * @param action The action to run.
     * @param tab The tab the action applies to.
     * @return True if the action was handled, or false if not.
     */
    fun dispatchAction(action: BrowserAction, tab: BrowserTab): Boolean {
        // An action is only run for a tab the tab manager still holds. For an unknown tab nothing
        // runs, even for actions that ignore the tab, and the result is "not handled".
        val tabIndex = tabManager.indexOfTabId(tab.id).takeIf { it >= 0 } ?: return false
        // Action ids
        when (action.id) {
            1 -> {
                val backAction = action as? BackAction ?: return false
                if (tab.canGoBack()) {
                    val history = tab.copyBackForwardList()
                    // The adjacent history entry is applied before navigating, so the tab's
                    // metadata already shows the destination. getOrNull yields null at either end
                    // of the history, and then no metadata is applied.
                    history.getOrNull(history.currentIndex - 1)?.also {
                        applySiteSettings(tab, it.url)
                    }
                    tab.goBack()
                } else {
                    // When the tab cannot go back, fallback ordinal 1 closes the tab through
                    // action 39 and ordinal 2 loads the home page through action 6. Any other
                    // ordinal does nothing.
                    when (backAction.onLastPage.ordinal) {
                        1 -> {
                            dispatchAction(CloseAction(
                                39, onCloseIntentTab = backAction.onCloseIntentTab, onCloseLastTab = backAction.onCloseLastTab), tab)
                        }
                        2 -> {
                            dispatchAction(actionOf(6), tab)
                        }
                    }
                }
            }

            2 -> {
                if (tab.canGoForward()) {
                    val history = tab.copyBackForwardList()
                    history.getOrNull(history.currentIndex + 1)?.also {
                        applySiteSettings(tab, it.url)
                    }
                    tab.goForward()
                }
            }

            3 -> {
                // In load state ordinal 1 the action stops loading and marks the tab finished. In
                // ordinals 0 and 2 it loads again. Any other state is left alone.
                when (tab.loadState.ordinal) {
                    1 -> {
                        tab.stopLoading()
                        tab.setLoadState(LoadState.FINISHED)
                        launchSpeedDialSync()
                    }
                    0, 2 -> {
                        tab.url?.also { url ->
                            if (UrlValidator.isHttp(url)) {
                                // Only http URLs are marked pending before loading starts.
                                tab.setLoadState(LoadState.PENDING)
                            }
                            // Without a pending URL the page is loaded afresh, with metadata
                            // applied. Otherwise the current navigation is reloaded.
                            if (tab.pendingUrl == null) {
                                applySiteSettings(tab, url)
                                tab.loadUrl(url, null)
                            } else {
                                tab.reload()
                            }
                        }
                    }
                }
            }

            6 -> loadHomePage(tab)

            9 -> {
                val scrollAction = action as? ScrollAction ?: return false
                when (scrollAction.scrollType.ordinal) {
                    0 -> tab.pageUp(false)
                    1 -> tab.scrollBy(0, -tab.computeVerticalScrollRange())
                }
            }

            10 -> {
                val scrollAction = action as? ScrollAction ?: return false
                when (scrollAction.scrollType.ordinal) {
                    0 -> tab.pageDown(false)
                    1 -> tab.scrollBy(0, tab.computeVerticalScrollRange())
                }
            }

            11 -> {
                val scrollAction = action as? ScrollAction ?: return false
                when (scrollAction.scrollType.ordinal) {
                    0 -> tab.pageUp(true)
                    1 -> tab.scrollBy(0, -tab.computeVerticalScrollExtent())
                }
            }

            12 -> {
                val scrollAction = action as? ScrollAction ?: return false
                when (scrollAction.scrollType.ordinal) {
                    0 -> tab.pageDown(true)
                    1 -> tab.scrollBy(0, tab.computeVerticalScrollExtent())
                }
            }

            13 -> {
                val panAction = action as? PanAction ?: return false
                when (panAction.scrollType.ordinal) {
                    0 -> {
                        // Ordinal 0 jumps to an absolute position and ordinal 1 scrolls by an
                        // offset. In both cases x is derived from the view width and y from the
                        // scroll range.
                        tab.setPosition(
                            panAction.x,
                            panAction.y
                        )
                    }
                    1 -> {
                        tab.scrollBy(
                            panAction.flingDistanceX,
                            panAction.flingDistanceY
                        )
                    }
                }
            }

            15 -> {
                val autoScrollAction = action as? AutoScrollAction ?: return false
                // The same action stops a running auto-scroll. Starting one collapses the app bar
                // with animation.
                if (webViewAutoScroller.isRunning()) {
                    webViewAutoScroller.stop()
                } else {
                    webViewAutoScroller.start(tab.view, autoScrollAction.scrollSpeed)
                    binding.appBar.setExpanded(false, true)
                    toolbarBehavior?.showToolbar(true)
                }
            }

            21 -> {
                val toggleAction = action as? ToggleAction ?: return false
                val nightMode = tab.securityState.getJavaScriptEnabled().not()
                tab.securityState.setJavaScriptEnabled(nightMode)
                zoomState.update(tab.webView) {
                    tab.reload()
                }
                if (toggleAction.showToast) {
                    makeText(if (nightMode) R.string.message_mode_private_on else R.string.message_mode_private_off).show()
                }
                launchSpeedDialSync()
            }

            22 -> {
                val toggleAction = action as? ToggleAction ?: return false
                val nightMode = tab.securityState.getLoadsImagesAutomatically().not()
                tab.securityState.setLoadsImagesAutomatically(nightMode)
                zoomState.update(tab.webView) {
                    tab.reload()
                }
                if (toggleAction.showToast) {
                    makeText(if (nightMode) R.string.message_mode_private_on else R.string.message_mode_private_off).show()
                }
                launchSpeedDialSync()
            }

            23 -> {
                val toggleAction = action as? ToggleAction ?: return false
                val nightMode = CookieManager.getInstance().acceptCookie().not()
                CookieManager.getInstance().setAcceptCookie(nightMode)
                if (toggleAction.showToast) {
                    makeText(if (nightMode) R.string.message_mode_private_on else R.string.message_mode_private_off).show()
                }
                launchSpeedDialSync()
            }

            24 -> {
                val toggleAction = action as? ToggleAction ?: return false
                val nightMode = tab.isDesktopMode().not()
                tab.setDesktopMode(nightMode)
                if (toggleAction.showToast) {
                    makeText(if (nightMode) R.string.message_mode_private_on else R.string.message_mode_private_off).show()
                }
                launchSpeedDialSync()
            }

            25 -> {
                val zoomAction = action as? ZoomAction ?: return false
                // Any non-zero mode turns the toolbar mode off. From 0 it goes to 2 when the flag
                // is set and to 1 otherwise.
                if (tab.toolbarMode() != 0) {
                    tab.setToolbarMode(0)
                } else {
                    tab.setToolbarMode(if (zoomAction.flag) 2 else 1)
                }
                tabToolbar.findTabItem(tab.id)?.bindTab(tab)
                launchSpeedDialSync()
            }

            27 -> {
                // A tab with no URL still counts as handled.
                val url = tab.url ?: return true
                // Clipboard text is capped at 2048 characters.
                copyToClipboard(url.take(2048))
                makeText(R.string.context_copy_link_message).show()
            }

            28 -> {
                val url = tab.url ?: return true
                val value = tab.getTitle() ?: getString(R.string.untitled_page)
                val text = buildString {
                    append(value)
                    append("\n")
                    append(url)
                }
                // The cap applies to the title, newline and URL together, so a long title pushes
                // the URL past it.
                copyToClipboard(text.take(2048))
                makeText(R.string.context_copy_text_message).show()
            }

            30 -> {
                val items = tab.copyBackForwardList()
                if (items.isNotEmpty()) {
                    tabFragmentManager.removeAll(items)
                }
            }

            31 -> {
                val pointerAction = action as? PointerAction ?: return false
                if (mousePointer.isActive()) {
                    mousePointer.detach(binding.webviewContainer)
                } else {
                    mousePointer.attach(
                        binding.webviewContainer,
                        tab.view,
                        pointerAction.dismissOnBack
                    )
                }
            }

            32 -> {
                val currentTab = tabManager.currentTab!!
                // The bar clears the tab's find listener when it hides and sets it when it shows;
                // reopening starts from the tab's last query. This branch always works on the
                // current tab, not on the tab passed in.
                if (findInPageToolbar.root.isVisible) {
                    findInPageToolbar.hide()
                } else {
                    findInPageToolbar.show()
                }
            }

            33 -> {
                val screenshotAction = action as? ScreenshotAction ?: return false
                when (screenshotAction.kind.ordinal) {
                    0 -> {
                        // Below Android Q the shot goes to a path in the public Pictures
                        // directory. From Q on it goes through MediaStore on the primary external
                        // volume.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                            val parent = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                            val target = ScreenshotTarget.fromFile(parent)
                            screenshotManager.capture(tab.view, target)
                        } else {
                            val parent = MediaStore.Images.Media.getContentUri("external_primary")
                            screenshotManager.captureUri(tab.view, parent)
                        }
                    }

                    1 -> {
                        // The configured location is tried in this order: a file path, a document
                        // tree, then a content URI from the media authority. Anything else only
                        // shows the failure message.
                        val setting = Uri.parse(AppContainer.instance.appPrefs.getScreenshotFolder())
                        when {
                            setting.scheme == "file" && setting.path != null -> {
                                val path = setting.toLocalFile()
                                val target = ScreenshotTarget.fromFile(path)
                                screenshotManager.capture(tab.view, target)
                            }

                            DocumentsContract.isTreeUri(setting) -> {
                                val target = ScreenshotTarget.fromTreeUri(this, setting)
                                screenshotManager.capture(tab.view, target)
                            }

                            setting.scheme == ContentResolver.SCHEME_CONTENT && setting.authority == "media" -> {
                                screenshotManager.captureUri(tab.view, setting)
                            }

                            else -> {
                                makeText(R.string.message_directory_create_failed).show()
                            }
                        }
                    }
                }
            }

            34 -> {
                screenshotManager.captureFullPage(tab.view)
            }

            36 -> {
                val readerAction = action as? TranslateAction ?: return false
                // A javascript: URL runs in the current tab instead of opening anywhere.
                if (UrlValidator.isJavascriptUrl(readerAction.url)) {
                    tab.loadUrl(readerAction.url, null)
                    return true
                }
                val url = UrlValidator.toUrl(readerAction.url)
                if (url != null) {
                    loadUrlInTab(tab, url, readerAction.targetTab)
                } else {
                    makeText(2131755590).show()
                }
            }

            37 -> {
                val bookModeAction = action as? TranslateLangAction ?: return false
                val url = tab.url
                if (UrlValidator.isHttp(url)) {
                    // Without an explicit language, the device locale is used as a BCP 47 tag.
                    val lang = bookModeAction.langTo ?: Locale.getDefault().toLanguageTag()
                    loadUrlInTab(tab, bookModeAction.build(lang, url), bookModeAction.loadType)
                } else {
                    makeText(2131755590).show()
                }
            }

            38 -> {
                // Without a TabSwitchAction, a new tab is appended at the end, selected, and given
                // the home page.
                val nextAction = action as? TabSwitchAction ?: run {
                    val index = tabManager.lastIndex + 1
                    val tab = tabManager.addTab(index)
                    tabManager.selectTab(tabManager.getPosition(tab.id))
                    loadHomePage(tab)
                    return true
                }
                // The new tab goes right after the selected tab when previous() is set, otherwise
                // after the last tab. With three tabs and tab 0 selected, that is index 1 or index
                // 3.
                val position = if (nextAction.previous) {
                    tabManager.currentIndex
                } else {
                    tabManager.lastIndex
                }
                val index = position + 1
                val tab = tabManager.addTab(index)
                // With keepSelection the tab is created and loaded in the background, and the
                // current tab stays selected.
                if (!nextAction.keepSelection) {
                    tabManager.selectTab(tabManager.getPosition(tab.id))
                }
                loadHomePage(tab)
            }

            39 -> {
                val closeAction = action as? CloseAction ?: return false
                // For a private tab the kind decides whether the task moves to the back (91) or
                // the whole task is finished (89). The tab-closing logic below still runs
                // afterwards.
                if (tab.isIncognito()) {
                    when (closeAction.onCloseIntentTab.ordinal) {
                        1 -> runAction(actionOf(91))
                        2 -> runAction(actionOf(89))
                    }
                }
                // When this is the last tab, onCloseLastTab decides the outcome. CLOSE_ALL replaces
                // it with a fresh tab (40), MINIMIZE sends the task to the back (91), and FINISH
                // sets the closing flag and finishes the task (89). NONE and FINISH_WITH_ALERT do nothing.
                if (tabManager.tabList.size <= 1) {
                    when (closeAction.onCloseLastTab) {
                        CloseAction.OnCloseLastTab.CLOSE_ALL -> {
                            runAction(actionOf(40))
                        }

                        CloseAction.OnCloseLastTab.MINIMIZE -> {
                            runAction(actionOf(91))
                        }

                        CloseAction.OnCloseLastTab.FINISH -> {
                            if (tabManager.tabList.size <= 1) {
                                AppContainer.instance.appPrefs.setClearTabsOnNextStart(true)
                            } else {
                                tabManager.removeTab((tabManager.tabList.get(tabManager.currentIndex) as EntryPayload).id)
                            }
                            runAction(actionOf(89))
                        }
                        else -> {}
                    }
                } else {
                    // With more than one tab, only this tab is removed, by the index found at the
                    // top.
                    tabManager.removeTab((tabManager.tabList.get(tabIndex) as EntryPayload).id)
                }
            }

            40 -> {
                val tab = tabManager.addTab(0)
                tabManager.selectTab(tabManager.getPosition(tab.id))
                loadHomePage(tab)
                // The new tab sits at index 0, so closing everything to its right leaves it as the
                // only tab.
                dispatchAction(actionOf(48), tab)
                return true
            }

            // Each nested call looks the tab up again at the top of dispatchAction. Closing the
            // tabs to the right first therefore leaves a fresh tabIndex for closing the tabs to
            // the left.
            41 -> {
                dispatchAction(actionOf(48), tab)
                dispatchAction(actionOf(47), tab)
                return true
            }

            42 -> {
                val previousAction = action as? NavigateAction ?: return false
                // With one tab or none, switching has nothing to do but is still handled.
                if (tabManager.tabList.size <= 1) {
                    return true
                }
                // At the first tab, the selection moves to the last tab only when wrap is set.
                if (tabManager.currentIndex == 0) {
                    if (previousAction.loopTab) {
                        tabManager.selectTab(tabManager.lastIndex)
                    }
                } else {
                    tabManager.selectTab(tabManager.currentIndex - 1)
                }
                return true
            }

            43 -> {
                val nextAction = action as? NavigateAction ?: return false
                if (tabManager.tabList.size <= 1) {
                    return true
                }
                // At the last tab, the selection moves to the first tab only when wrap is set.
                if (tabManager.currentIndex == tabManager.lastIndex) {
                    if (nextAction.loopTab) {
                        tabManager.selectTab(0)
                    }
                } else {
                    tabManager.selectTab(tabManager.currentIndex + 1)
                }
                return true
            }

            44 -> {
                // The first tab cannot move further left, and the request is treated as handled.
                if (tabIndex == 0) {
                    return true
                }
                val index = tabIndex - 1
                tabManager.moveTab(index, tabIndex)
                tabToolbar.onTabMoved(index)
                lifecycleScope.launch {
                    launchSpeedDialSync()
                }
            }

            45 -> {
                // The last tab cannot move further right, and the request is treated as handled.
                if (tabIndex == tabManager.lastIndex) {
                    return true
                }
                val index = tabIndex + 1
                tabManager.moveTab(index, tabIndex)
                tabToolbar.onTabMoved(index)
                lifecycleScope.launch {
                    launchSpeedDialSync()
                }
            }

            46 -> {
                tabFragmentManager.showTabTray(tabListCallback)
            }

            47 -> {
                // Removal runs from the highest index down, so each removal leaves the lower
                // indices still to be removed in place. For example, tabIndex 3 removes 2, then 1,
                // then 0. When tabIndex is 0 the range is empty and nothing is removed.
                val start = tabIndex - 1
                (start downTo 0).forEach { index ->
                    tabManager.removeTab((tabManager.tabList.get(index) as EntryPayload).id)
                }
            }

            48 -> {
                // This also runs from the last index down to tabIndex + 1, so earlier removals
                // never shift later targets. The range is empty when the tab is already last.
                val end = tabIndex + 1
                (tabManager.lastIndex downTo end).forEach { index ->
                    tabManager.removeTab((tabManager.tabList.get(index) as EntryPayload).id)
                }
            }

            49 -> {
                // A null result from restoreTab shows an error and leaves the selection unchanged.
                val currentTab = tabManager.restoreClosedTab()
                if (currentTab == null) {
                    makeText(R.string.message_exception).show()
                } else {
                    tabManager.selectTab(tabManager.getPosition(currentTab.id))
                }
            }

            50 -> {
                // The tab's state is captured in a Bundle and restored into a copy inserted right
                // after it.
                val metadata = Bundle().also {
                    tab.saveState(it)
                }
                val addition = tabManager.addTab(tabIndex + 1)
                addition.setUrl(tab.url)
                addition.setTitle(tab.getTitle())
                addition.restoreState(metadata)
                tabManager.selectTab(tabManager.getPosition(addition.id))
            }

            51 -> {
                val searchAction = action as? PageTextAction ?: return false
                val url = tab.url
                val tracked = if (url == null || UrlValidator.isBlocked(url)) {
                    null
                } else {
                    // The ideographic space U+3000 is replaced with its UTF-8 percent form. A null
                    // or blocked URL passes null to the dialog.
                    UrlValidator.encode(url).replace("\u3000", "%E3%80%80")
                }
                dialogLauncher.show(supportFragmentManager, tracked, searchAction.loadType, searchAction.reversed)
            }

            52 -> {
                val searchAction = action as? PageTextAction ?: return false
                val label = clipboardText()?.trim()
                dialogLauncher.show(supportFragmentManager, label, searchAction.loadType, searchAction.reversed)
            }

            53 -> {
                val clipboard = action as? PasteAction ?: return false
                val label = clipboardText()?.trim()
                // Blank clipboard text is reported and ends the action. Text that is not a URL is
                // searched with the engine chosen in the search settings.
                if (label.isNullOrEmpty()) {
                    makeText(R.string.message_clipboard_empty).show()
                    return true
                }
                val url = UrlValidator.toUrl(label)
                if (url != null) {
                    loadUrlInTab(tab, url, clipboard.loadType)
                } else {
                    loadUrlInTab(
                        tab,
                        UrlValidator.search(label, get<EngineList>().getSelectedEngine().url),
                        clipboard.loadType)
                }
            }

            54 -> {
                val bookmarkIntent = BookmarksActivity.newIntent(this@BrowserActivity)
                activityLauncher.launch(bookmarkIntent)
            }

            55 -> {
                val historyIntent = HistoryActivity.create(this@BrowserActivity)
                activityLauncher.launch(historyIntent)
            }

            56 -> {
                startActivity(DownloadsActivity.createIntent(this@BrowserActivity))
            }

            57 -> {
                startActivity(resourceStore.open())
            }

            59 -> {
                sessionSaver.save(tab)
            }

            60 -> {
                val value = tab.url ?: ""
                val title = tab.getTitle() ?: ""
                speedDialHolder.add(supportFragmentManager, value, title)
            }

            61 -> {
                browserDialogManager.show(tab)
            }

            62 -> {
                sessionSaver.saveAll(tabManager.tabs)
            }

            65 -> {
                // The current orientation is found by its position in orientation_values. If it is
                // absent, indexOf gives -1 and no item is checked. options_orientation must list
                // its labels in the same order.
                val orientations = resources.getIntArray(R.array.orientation_values)
                val requestedPosition = orientations.indexOf(requestedOrientation)
                DialogLauncher(this).apply {
                    setTitle(R.string.string_label_orientation)
                    setSingleChoiceItems(R.array.options_orientation, requestedPosition) { _, which ->
                        requestedOrientation = orientations[which]
                    }
                    setNegativeButton(android.R.string.cancel, null)
                }.show()
            }

            66 -> {
                userAgentProvider.toggle(tab)
            }

            68 -> {
                // The user agent follows the new reader state. The tab is marked pending only if a
                // page was already loaded, and it always reloads.
                val isReaderMode = tab.isReaderMode().not()
                tab.setReaderMode(isReaderMode)
                tab.securityState.setUserAgent(if (isReaderMode) {
                    userAgentProvider.on()
                } else {
                    userAgentProvider.off()
                })
                if (tab.entry.loadingFinished) {
                    tab.setLoadState(LoadState.PENDING)
                }
                tab.reload()
            }

            70 -> {
                val currentMode = tab.renderingMode()
                // The rendering labels and rendering_mode_values must stay index-aligned, because
                // the chosen index is read back from the values array.
                val renderings = resources.getIntArray(R.array.rendering_mode_values)
                val requestedPosition = renderings.indexOf(currentMode.value())
                DialogLauncher(this).apply {
                    setTitle(R.string.string_label_renderer)
                    setSingleChoiceItems(R.array.options_rendering, requestedPosition) { _, index ->
                        tab.setRenderingMode(renderings[index])
                    }
                    setNegativeButton(android.R.string.cancel, null)
                }.show()
            }

            71 -> {
                val renderings = resources.getIntArray(R.array.rendering_mode_values)
                val requestedPosition = renderings.indexOf(AppContainer.instance.webViewSettings.renderingMode2)
                DialogLauncher(this).apply {
                    setTitle(R.string.string_label_renderer)
                    setSingleChoiceItems(R.array.options_rendering, requestedPosition) { _, index ->
                        AppContainer.instance.webViewSettings.setRenderingMode(renderings[index])
                    }
                    setNegativeButton(android.R.string.cancel, null)
                }.show()
            }

            72 -> {
                tabToolbar.setVisible(tabToolbar.isVisible().not())
                launchSpeedDialSync()
            }

            73 -> {
                urlToolbar.setVisible(urlToolbar.isVisible().not())
                launchSpeedDialSync()
            }

            75 -> {
                customToolbar.setVisible(customToolbar.isVisible().not())
                launchSpeedDialSync()
            }

            77 -> {
                val gesturesEnabled = (binding.gestureFrame as GestureFrameLayout).isGestureEnabled.not()
                (binding.gestureFrame as GestureFrameLayout).isGestureEnabled = gesturesEnabled
                makeText(if (gesturesEnabled) R.string.message_mode_private_on else R.string.message_mode_private_off).show()
                launchSpeedDialSync()
            }

            78 -> {
                val enabled = touchActionManager.isEnabled().not()
                touchActionManager.setEnabled(enabled)
                makeText(if (enabled) R.string.message_mode_private_on else R.string.message_mode_private_off).show()
                launchSpeedDialSync()
            }

            79 -> {
                val controlsEnabled = quickControl.isActive().not()
                quickControl.setActive(controlsEnabled)
                makeText(if (controlsEnabled) R.string.message_mode_private_on else R.string.message_mode_private_off).show()
                launchSpeedDialSync()
            }

            80 -> {
                val enabled = gestureOverlay.isEnabled().not()
                gestureOverlay.setEnabled(enabled)
                makeText(if (enabled) R.string.message_mode_private_on else R.string.message_mode_private_off).show()
                launchSpeedDialSync()
            }

            81 -> {
                val toggleAction = action as? ToggleAction ?: return false
                val enabled = urlFilter.isEnabled().not()
                urlFilter.setEnabled(enabled)
                if (toggleAction.showToast) {
                    makeText(if (enabled) R.string.message_mode_private_on else R.string.message_mode_private_off).show()
                }
                launchSpeedDialSync()
                lifecycleScope.launch {
                    lockToolbarScrolling()
                }
            }

            82 -> {
                val toggleAction = action as? ToggleAction ?: return false
                val url = tab.url
                if (!UrlValidator.isHttp(url)) {
                    return true
                }
                val uri = Uri.parse(url)
                val enabled = urlFilter.contains(uri)
                if (enabled) {
                    urlFilter.remove(uri)
                } else {
                    urlFilter.add(uri)
                }
                if (toggleAction.showToast) {
                    makeText(if (enabled) R.string.message_mode_private_on else R.string.message_mode_private_off).show()
                }
                launchSpeedDialSync()
            }

            83 -> {
                val url = tab.url
                // An empty URL, or one longer than 2048 characters, is refused before any intent
                // is built. The subject is cut to the same 2048 limit.
                if (url.isNullOrEmpty() || url.length > 2048) {
                    makeText(2131755576).show()
                    return true
                }
                val title = tab.getTitle()?.take(2048)
                val selected = resourceStore.build()
                val help = Intent(Intent.ACTION_SEND).apply {
                    type = "text/plain"
                    putExtra(Intent.EXTRA_TEXT, url)
                    putExtra(Intent.EXTRA_SUBJECT, title)
                }
                // The request code comes from the current time truncated to Int, so repeated
                // shares get distinct PendingIntents instead of reusing one. The flag is
                // FLAG_MUTABLE because the chooser fills the chosen component into the broadcast
                // intent.
                val optimum = PendingIntent.getBroadcast(
                    this,
                    System.currentTimeMillis().toInt(),
                    selected,
                    PendingIntent.FLAG_MUTABLE
                )
                val all = Intent.createChooser(help, null, optimum.intentSender)
                val activity = arrayOf(ComponentName(packageName, getString(R.string.clazz_bookmarks_activity)))
                // This app's own bookmarks component is kept out of the share chooser.
                all.putExtra(Intent.EXTRA_EXCLUDE_COMPONENTS, activity)
                startActivity(all)
            }

            84 -> {
                val url = tab.url
                if (UrlValidator.isHttp(url)) {
                    browserDialogManager.openUri(Uri.parse(url))
                } else {
                    makeText(2131755576).show()
                }
            }

            85 -> {
                val externalAction = action as? ExternalAction ?: return false
                val hit = externalAction.createIntent(
                    tab.url ?: "",
                    tab.getTitle(),
                )
                // A built intent aimed at this app's own package is not launched. An intent with
                // no component is launched.
                if (hit.component?.packageName != packageName) {
                    launchIntent(hit)
                }
            }

            86 -> {
                setNightMode(!darkThemeEnabled)
            }

            87 -> {
                val currentMode = if (resources.configuration.isLandscape()) {
                    AppContainer.instance.browserSettings.getMainMenuPositionLandscape()
                } else {
                    AppContainer.instance.browserSettings.getMainMenuPositionPortrait()
                }
                // Panel widths and system insets are only added when the menu setting is off.
                // Otherwise the menu sits flush against the window edge.
                val handleSystemGesture = AppContainer.instance.browserSettings.isMenuEnabled().not()
                // Positions 1-3 are the top row and 7-9 the bottom row, from left to right
                val (horizontalGravity, startOffset) = when (currentMode) {
                    1, 7 ->
                        Gravity.LEFT to if (handleSystemGesture) binding.leftPanel.width + systemInsets.start else 0

                    3, 9 ->
                        Gravity.RIGHT to if (handleSystemGesture) binding.rightPanel.width + systemInsets.end else 0

                    2, 8 ->
                        Gravity.CENTER_HORIZONTAL to 0

                    else ->
                        Gravity.NO_GRAVITY to 0
                }
                // Positions 4 to 6 fall into the else branches and get NO_GRAVITY with zero
                // offset. For example, mode 9 gives RIGHT or BOTTOM, offset by the right panel
                // width plus the end inset and by the bottom panel plus footer plus bottom inset.
                val (verticalGravity, topOffset) = when (currentMode) {
                    1, 2, 3 -> {
                        Gravity.TOP to if (handleSystemGesture) {
                            binding.topPanel.height + (binding.gestureFrame as GestureFrameLayout).verticalOffset + systemInsets.top
                        } else 0
                    }

                    7, 8, 9 -> {
                        Gravity.BOTTOM to if (handleSystemGesture) {
                            binding.bottomPanel.height + binding.footer.height + systemInsets.bottom
                        } else 0
                    }

                    else ->
                        Gravity.NO_GRAVITY to 0
                }
                // The horizontal and vertical gravities are combined with a bitwise or into a
                // single gravity value.
                menuWindow.show(window.decorView, horizontalGravity or verticalGravity, startOffset, topOffset)
            }

            88 -> {
                val blockAction = action as? ActionWithDialog ?: return false
                browserDialogManager.showList(blockAction.actions) { selected ->
                    dispatchAction(selected, tab)
                }
            }

            89 -> {
                finishAffinity()
            }

            91 -> {
                // A NullPointerException from moveTaskToBack is reported instead of crashing the
                // activity.
                try {
                    moveTaskToBack(true)
                } catch (e: NullPointerException) {
                    ErrorLog.report(e)
                }
            }

            92 -> {
                val related = action as? ActionGroup ?: return false
                // An earlier entry may close the tab. Each entry checks again, and once the tab is
                // gone the remaining entries go through runAction instead of this tab.
                related.actions.forEach { entry ->
                    if (tabManager.indexOfTabId(tab.id) >= 0) {
                        dispatchAction(entry, tab)
                    } else {
                        runAction(entry)
                    }
                }
            }

            93 -> {
                val vibrateAction = action as? VibrateAction ?: return false
                val duration = vibrateAction.time.toLong()
                // requireNotNull throws when there is no vibrator service.
                val vibrator = requireNotNull(getSystemService<Vibrator>())
                // Before Android O only the duration can be set. From O on, the strength ordinal
                // picks an amplitude up to the maximum of 255, and any other ordinal throws.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    vibrator.vibrate(duration)
                } else {
                    val amplitude = when (vibrateAction.strength.ordinal) {
                        0 -> VibrationEffect.DEFAULT_AMPLITUDE
                        1 -> 50
                        2 -> 150
                        3 -> 255
                        else -> throw NoWhenBranchMatchedException()
                    }
                    vibrator.vibrate(VibrationEffect.createOneShot(duration, amplitude))
                }
            }

            94 -> {
                val messageAction = action as? MessageAction ?: return false
                // A null or empty message shows nothing.
                val value = messageAction.text?.takeIf {
                    it.isNotEmpty()
                }
                if (value == null) {
                    return true
                }
                makeLong(value).show()
            }

            95 -> {
                val toggleAction = action as? ToggleAction ?: return false
                // This flips a global setting rather than one for this tab, and returns before the
                // shared end.
                DebugFlags.isEnabled = DebugFlags.isEnabled.not()
                val enabled = DebugFlags.isEnabled
                launchSpeedDialSync()
                if (toggleAction.showToast) {
                    makeText(if (enabled) R.string.message_mode_private_on else R.string.message_mode_private_off).show()
                }
                return true
            }

            96 -> {
                val url = tab.url
                if (url.isNullOrEmpty()) {
                    return true
                }
                // The source view opens in a new tab to the right and leaves this tab untouched.
                loadUrlInTab(tab, "view-source:$url", LoadType.NEW_RIGHT)
            }

            97 -> {
                userScriptStore.run(tab)
            }

            99 -> {
                val intent = sessionManager.createIntent()
                intentLauncher.launch(intent)
            }

            100 -> {
                val url = tab.url
                if (url.isNullOrEmpty()) {
                    return true
                }
                val title = tab.getTitle()
                // A missing title falls back to the URL.
                bookmarkStore.add(url, title ?: url)
                makeText(R.string.message_save_bookmark).show()
            }

            101 -> {
                val intent = ReadingListActivity.create(this)
                activityLauncher.launch(intent)
            }

            125 -> {
                val pageInfoAction = action as? PageInfoAction ?: return false
                // The delayed run is in lifecycleScope, so it is cancelled with the activity.
                lifecycleScope.launch {
                    delay(pageInfoAction.delay); dispatchAction(pageInfoAction.action, tab)
                }
            }

            126 -> {
                val delegateAction = action as? DelegateAction ?: return false
                dispatchAction(delegateAction.action, tab)
            }

            127 -> {
                try {
                    // When no activity handles the request, the error is reported and a message is
                    // shown.
                    downloadLauncher.launch(null)
                } catch (ignored: ActivityNotFoundException) {
                    ErrorLog.report(ignored)
                    makeText(2131755576).show()
                }
            }

            129 -> {
                val tabs = tabManager.tabData
                if (tabs.isNotEmpty()) {
                    tabFragmentManager.showTabs(tabs)
                } else {
                    makeText(R.string.message_no_tab).show()
                }
            }

            130 -> {
                val groupAction = action as? GroupAction ?: return false
                val actions = groupAction.group()
                if (groupActions(actions).isEmpty()) {
                    historyStore.show(this, R.string.string_label_given_url, actions) { }
                } else {
                    lifecycleScope.launch {
                        PageInfo.group(this@BrowserActivity, actions)
                    }
                    makeText(R.string.message_save_bookmark).show()
                }
            }

            131 -> {
                val current = tab.securityState.getTextZoom()
                // This picks the first entry, in array order, above the current zoom. When none is
                // larger, the zoom stays as it is.
                val zoom = resources.getIntArray(R.array.page_zoom_values).firstOrNull { value -> value > current }
                if (zoom != null) {
                    tab.securityState.setTextZoom(zoom)
                    launchSpeedDialSync()
                    zoomState.notify(tab.webView, tab.securityState.getTextZoom())
                }
            }

            132 -> {
                val current = tab.securityState.getTextZoom()
                // The array is scanned in reverse for the first entry below the current zoom. When
                // none is smaller, the zoom stays as it is.
                val zoom = resources.getIntArray(R.array.page_zoom_values).reversedArray().firstOrNull { value -> value < current }
                if (zoom != null) {
                    tab.securityState.setTextZoom(zoom)
                    launchSpeedDialSync()
                    zoomState.notify(tab.webView, tab.securityState.getTextZoom())
                }
            }

            133 -> {
                val current = zoomState.reset(tab)
                // The reset value is applied and announced only when it differs from the current
                // zoom.
                if (tab.securityState.getTextZoom() != current) {
                    tab.securityState.setTextZoom(current)
                    launchSpeedDialSync()
                    zoomState.notify(tab.webView, tab.securityState.getTextZoom())
                }
            }

            134 -> {
                tabManager.selectTab(0)
            }

            135 -> {
                tabManager.selectTab(tabManager.lastIndex)
            }

            136 -> {
                val enabled = touchActionManager.isLeftEdge().not()
                touchActionManager.setLeftEdge(enabled)
                makeText(if (enabled) R.string.message_mode_private_on else R.string.message_mode_private_off).show()
                launchSpeedDialSync()
            }

            137 -> {
                val enabled = touchActionManager.isRightEdge().not()
                touchActionManager.setRightEdge(enabled)
                makeText(if (enabled) R.string.message_mode_private_on else R.string.message_mode_private_off).show()
                launchSpeedDialSync()
            }

            138 -> {
                val pattern = patternStore.open(this@BrowserActivity, 0x19, 0x1f4, 0x01)
                val current = tab.securityState.getTextZoom()
                pattern.setValue(current)
                DialogLauncher(this).apply {
                    setTitle(R.string.action_zoom_choose)
                    setView(pattern.view())
                    positive(
                        android.R.string.ok,
                        { _, _ -> tab.securityState.setTextZoom(pattern.value()) },
                        android.R.string.cancel,
                        null,
                    )
                }
            }

            140 -> {
                val enabled = floatingView.isVisible().not()
                floatingView.setVisible(enabled)
                launchSpeedDialSync()
            }

            141 -> {
                val externalAction = action as? OpenExternalAction ?: return false
                // The page must be loaded before it can be handed to another app.
                if (!tab.entry.loadingFinished) {
                    makeText(2131755576).show()
                    return true
                }
                val url = tab.url
                val uri = Uri.parse(url ?: "")
                val intent = Intent(Intent.ACTION_VIEW, uri)

                // The list holds every app that can view the URL, minus this app. choosePackage
                // may still yield null, and then the error message is shown.
                val packages = packageManager.queryIntentActivities(intent, 0).map { item ->
                    item.activityInfo
                }.map { activity -> activity.packageName }.filterNot { packageName ->
                    packageName == this@BrowserActivity.packageName
                }
                val packageName = choosePackage(packages)
                if (packageName != null) {
                    // Only mode ordinals 0 to 2 are mapped. Any other ordinal throws.
                    val launcher = when (externalAction.mode.ordinal) {
                        0 -> 0
                        1 -> 1
                        2 -> 2
                        else -> throw NoWhenBranchMatchedException()
                    }
                    val gesture = ConfigBuilder().apply {
                        setColorScheme(launcher)
                        setShowTitle(externalAction.showTitle)
                    }.build()
                    gesture.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    // The launch is restricted to the chosen package, so no system chooser is
                    // involved.
                    gesture.intent.setPackage(packageName)

                    try {
                        gesture.launchUrl(this@BrowserActivity, uri)
                    } catch (ignored: ActivityNotFoundException) {
                        ErrorLog.report(ignored)
                        makeText(2131755576).show()
                    }
                } else {
                    makeText(2131755576).show()
                }
            }

            142 -> {
                browserDialogManager.showFor(tab)
            }

            143 -> {
                val lazy = action as? ToggleAction ?: return false
                val enabled = tab.isPinned().not()
                tab.setPinned(enabled)
                tab.setTitleOverride(null)
                if (lazy.showToast) {
                    makeText(if (enabled) R.string.message_mode_private_on else R.string.message_mode_private_off).show()
                }
                launchSpeedDialSync()
            }

            144 -> {
                val url = tab.url
                browserConfig.open(this@BrowserActivity, url.takeIf {
                    UrlValidator.isHttp(it)
                })
            }

            146 -> {
                val url = tab.url
                if (url.isNullOrEmpty() || url.length > 2048) {
                    makeText(2131755576).show()
                    return true
                }
                // The saved share target is a flattened component name. If it does not parse,
                // sharing falls back to the chooser in action 83.
                val target = AppContainer.instance.appPrefs.getShareTarget().let {
                    ComponentName.unflattenFromString(it)
                }
                if (target == null) {
                    dispatchAction(actionOf(83), tab)
                    return true
                }
                val gesture = Intent(Intent.ACTION_SEND).apply {
                    component = target
                    type = "text/plain"
                    putExtra(Intent.EXTRA_TEXT, url)
                    putExtra(Intent.EXTRA_SUBJECT, title)
                }
                val success = launchIntent(gesture)
                // A target that failed to launch is cleared, so the next share goes through the
                // chooser again.
                if (!success) {
                    AppContainer.instance.appPrefs.setShareTarget("")
                }
            }

            147 -> {
                val pageInfo = tab.entry
                val title = pageInfo.title
                val url = pageInfo.url
                when {
                    title != null && url != null -> {
                        val event = PageInfoEvent(title, url)
                        // A known title and URL get the full action list. A title alone gets the
                        // first five actions and a URL alone the last five.
                        val actions = listOf(107, 109, 110, 111, 112, 119, 121, 122, 123, 124).map { id ->
                            actionOf(id)
                        }
                        browserDialogManager.showPageInfo(event, actions) { selected ->
                            dispatchAction(selected, tab)
                        }
                    }
                    title != null -> {
                        val event = TitleInfoEvent(title)
                        val actions = listOf(107, 109, 110, 111, 112).map { id ->
                            actionOf(id)
                        }
                        browserDialogManager.showPageInfo(event, actions) { selected ->
                            dispatchAction(selected, tab)
                        }
                    }
                    url != null -> {
                        val actions = listOf(119, 121, 122, 123, 124).map { id ->
                            actionOf(id)
                        }
                        val event = UrlInfoEvent(url)
                        browserDialogManager.showPageInfo(event, actions) { selected ->
                            dispatchAction(selected, tab)
                        }
                    }
                    else -> {
                        makeText(R.string.message_URLs_manager).show()
                    }
                }
            }

            148 -> {
                // A wrong action type counts as handled here and returns true, unlike most
                // branches, which return false.
                val zoomAction = action as? ZoomStepAction ?: return true
                val currentZoom = tab.zoom
                val value = zoomAction.value
                if (value != null) {
                    // The step is a percentage added to the current factor and passed on as a
                    // ratio of the current factor. For example, factor 1.0 with value 25 gives
                    // 1.25 / 1.0 = 1.25, and factor 2.0 with value 25 gives 2.25 / 2.0 = 1.125.
                    val increase = (value.toFloat() / 100) + currentZoom
                    tab.zoomBy(increase / currentZoom)
                } else {
                    tab.zoomBy(1f / currentZoom)
                }
            }

            149 -> {
                val zoomAction = action as? ZoomStepAction ?: return true
                val currentZoom = tab.zoom
                val value = zoomAction.value
                if (value != null) {
                    // This mirrors the zoom-in step with a subtraction. For example, factor 1.0
                    // with value 25 gives 0.75 / 1.0 = 0.75, and factor 2.0 gives 1.75 / 2.0 =
                    // 0.875.
                    val reduction = currentZoom - (value.toFloat() / 100)
                    tab.zoomBy(reduction / currentZoom)
                } else {
                    tab.zoomBy(1f / currentZoom)
                }
            }

            150 -> {
                // Toolbar scrolling is restored while the bottom sheet is shown and locked
                // otherwise.
                if (bottomSheetShown) {
                    restoreToolbarScrolling()
                } else {
                    lockToolbarScrolling()
                }
            }

            else -> {
                // Unlisted ids report the action as unhandled.
                return false
            }
        }
        // Every branch that does not return early counts as handled, including the ones that did
        // nothing.
        return true
    }

    /**
     * Runs [action] for the context menu [event] of [tab].
     *
     * @return false if the event does not fit the action, else true or the result of [runAction].
     */
    fun handleContextAction(action: BrowserAction, tab: TabInfo, event: BrowserEvent): Boolean {
        return when (action.id) {

            // Ids 102 to 106 differ only in LoadType. Each passes the tab's window id, and its
            // source URL as referrer.
            102 -> {
                (event as? LinkEvent)?.let {
                    loadUrl(it.linkUrl, LoadType.CURRENT, NavigationOptions(fromWindowId = tab.id, referrer = tab.url))
                    true
                } ?: false
            }

            103 -> {
                (event as? LinkEvent)?.let {
                    loadUrl(it.linkUrl, LoadType.NEW, NavigationOptions(fromWindowId = tab.id, referrer = tab.url))
                    true
                } ?: false
            }

            104 -> {
                (event as? LinkEvent)?.let {
                    loadUrl(it.linkUrl, LoadType.BACKGROUND, NavigationOptions(fromWindowId = tab.id, referrer = tab.url))
                    true
                } ?: false
            }

            105 -> {
                (event as? LinkEvent)?.let {
                    loadUrl(it.linkUrl, LoadType.NEW_RIGHT, NavigationOptions(fromWindowId = tab.id, referrer = tab.url))
                    true
                } ?: false
            }

            106 -> {
                (event as? LinkEvent)?.let {
                    loadUrl(it.linkUrl, LoadType.BACKGROUND_RIGHT, NavigationOptions(fromWindowId = tab.id, referrer = tab.url))
                    true
                } ?: false
            }

            107 -> {
                (event as? LinkEvent)?.let {
                    // Links over 2048 characters are not shared. The snackbar is shown instead,
                    // and the action still returns true.
                    if (it.linkUrl.length > 2048) {
                        SnackbarUtils.makeResSnackbar(this, R.string.browser_long_data_unsupported).show()
                    } else {
                        val intent = Intent(Intent.ACTION_SEND)
                        intent.type = "text/plain"
                        intent.putExtra(Intent.EXTRA_TEXT, it.linkUrl)
                        intent.putExtra(Intent.EXTRA_SUBJECT, null as String?)
                        startActivity(Intent.createChooser(intent, null, null))
                    }
                    true
                } ?: false
            }

            108 -> {
                (event as? LinkEvent)?.let {
                    // A link that fails validation is not opened. The user sees the same long-data
                    // snackbar used for oversized links.
                    if (UrlValidator.isValid(it.linkUrl)) {
                        (browserDialogManager as DialogManagerImpl).openLink(Uri.parse(it.linkUrl))
                    } else {
                        SnackbarUtils.makeResSnackbar(this, R.string.browser_long_data_unsupported).show()
                    }
                    true
                } ?: false
            }

            109 -> {
                (event as? LinkEvent)?.let {
                    // The clipboard gets at most 2048 characters, but the snackbar message is
                    // built from the full link.
                    ClipboardUtils.copyText(this, StringUtils.truncate(it.linkUrl, 2048))
                    SnackbarUtils.makeTextSnackbar(
                        this,
                        getString(R.string.copied_message, it.linkUrl)
                    ).show()
                    true
                } ?: false
            }

            111 -> {
                (event as? LinkEvent)?.let {
                    downloadLauncher.launch(
                        request = DownloadRequest(it.linkUrl, tab.securityState.getUserAgent(), tab.url, tab.title, tab.incognito)
                    )
                    true
                } ?: false
            }

            112 -> {
                (event as? LinkEvent)?.let {
                    // Sends the same request as id 111, through start instead of launch.
                    downloadLauncher.start(
                        request = DownloadRequest(it.linkUrl, tab.securityState.getUserAgent(), tab.url, tab.title, tab.incognito)
                    )
                    true
                } ?: false
            }

            // Ids 113 to 117 mirror 102 to 106 for the image URL.
            113 -> {
                (event as? ImageEvent)?.let {
                    loadUrl(it.imageUrl, LoadType.CURRENT, NavigationOptions(fromWindowId = tab.id, referrer = tab.url))
                    true
                } ?: false
            }

            114 -> {
                (event as? ImageEvent)?.let {
                    loadUrl(it.imageUrl, LoadType.NEW, NavigationOptions(fromWindowId = tab.id, referrer = tab.url))
                    true
                } ?: false
            }

            115 -> {
                (event as? ImageEvent)?.let {
                    loadUrl(it.imageUrl, LoadType.BACKGROUND, NavigationOptions(fromWindowId = tab.id, referrer = tab.url))
                    true
                } ?: false
            }

            116 -> {
                (event as? ImageEvent)?.let {
                    loadUrl(it.imageUrl, LoadType.NEW_RIGHT, NavigationOptions(fromWindowId = tab.id, referrer = tab.url))
                    true
                } ?: false
            }

            117 -> {
                (event as? ImageEvent)?.let {
                    loadUrl(it.imageUrl, LoadType.BACKGROUND_RIGHT, NavigationOptions(fromWindowId = tab.id, referrer = tab.url))
                    true
                } ?: false
            }

            119 -> {
                (event as? ImageEvent)?.let {
                    if (it.imageUrl.length > 2048) {
                        SnackbarUtils.makeResSnackbar(this, R.string.browser_long_data_unsupported).show()
                    } else {
                        val intent = Intent(Intent.ACTION_SEND)
                        intent.type = "text/plain"
                        intent.putExtra(Intent.EXTRA_TEXT, it.imageUrl)
                        intent.putExtra(Intent.EXTRA_SUBJECT, null as String?)
                        startActivity(Intent.createChooser(intent, null, null))
                    }
                    true
                } ?: false
            }

            120 -> {
                (event as? ImageEvent)?.let {
                    if (UrlValidator.isValid(it.imageUrl)) {
                        (browserDialogManager as DialogManagerImpl).openLink(Uri.parse(it.imageUrl))
                    } else {
                        SnackbarUtils.makeResSnackbar(this, R.string.browser_long_data_unsupported).show()
                    }
                    true
                } ?: false
            }

            121 -> {
                (event as? ImageEvent)?.let {
                    ClipboardUtils.copyText(this, StringUtils.truncate(it.imageUrl, 2048))
                    SnackbarUtils.makeTextSnackbar(
                        this,
                        getString(R.string.copied_message, it.imageUrl)
                    ).show()
                    true
                } ?: false
            }

            122 -> {
                (event as? ImageEvent)?.let {
                    downloadLauncher.launch(
                        request = DownloadRequest(it.imageUrl, tab.securityState.getUserAgent(), tab.url, tab.title, tab.incognito)
                    )
                    true
                } ?: false
            }

            123 -> {
                (event as? ImageEvent)?.let {
                    downloadLauncher.start(
                        request = DownloadRequest(it.imageUrl, tab.securityState.getUserAgent(), tab.url, tab.title, tab.incognito)
                    )
                    true
                } ?: false
            }

            124 -> {
                (event as? ImageEvent)?.let { imageEvent ->
                    if (!UrlValidator.isValid(imageEvent.imageUrl)) {
                        SnackbarUtils.makeResSnackbar(this, R.string.browser_failed_to_load_image).show()
                        // Because `let` is inline, this `return true` leaves handleContextAction
                        // itself. An invalid image URL therefore counts as handled and only shows
                        // the failure snackbar.
                        return true
                    }
                    // Builds the search-by-image pattern with the `%s` placeholder left unescaped
                    // by using encodedQuery.
                    val urlPattern = Uri.Builder()
                        .scheme("https")
                        .authority("www.google.com")
                        .appendPath("searchbyimage")
                        .encodedQuery("image_url=%s")
                        .toString()
                    val url = UrlValidator.searchUrl(imageEvent.imageUrl, urlPattern)
                    // The result opens relative to the repository's current tab, while the window
                    // id and referrer come from the tab the menu was opened on.
                    loadUrlInTab(tabManager.currentTab, url, LoadType.NEW_RIGHT, NavigationOptions(fromWindowId = tab.id, referrer = tab.url))
                    true
                } ?: false
            }

            145 -> {
                (event as? LinkEvent)?.let { linkEvent ->
                    val url = if (UrlValidator.isValid(linkEvent.linkUrl)) linkEvent.linkUrl else null
                    browserConfig.handleUrl(this, url)
                    true
                } ?: false
            }

            110 -> {
                (event as? PageInfoEvent)?.let {
                    // A missing title also returns from handleContextAction rather than from the
                    // lambda. The event is reported as handled with nothing copied.
                    val title = tab.entry.title ?: return true
                    ClipboardUtils.copyText(this, StringUtils.truncate(title, 2048))
                    SnackbarUtils.makeTextSnackbar(
                        this,
                        getString(R.string.copied_message, title)
                    ).show()
                    true
                } ?: false
            }

            88 -> {
                // Id 88 only applies to an ActionWithDialog; any other action with this id is
                // reported as not handled.
                if (action !is ActionWithDialog) return false
                // The chosen item is run with the same tab and event
                (browserDialogManager as DialogManagerImpl).showActionDialog(event, action.actions) { selected ->
                    handleContextAction(selected, tab, event)
                }
                true
            }

            92 -> {
                if (action !is ActionGroup) return false
                // Children run in order, and each may itself be a group or dialog action. Their
                // results are ignored, so a group reports true even if every child returned false.
                for (a in action.actions) {
                    handleContextAction(a, tab, event)
                }
                true
            }

            else -> runAction(action)
        }
    }

    /**
     * Runs [action] from a menu, gesture or dialog: with the [event] it came from as a context
     * action on the current tab, else as a plain action (see [runAction]).
     */
    @JvmOverloads
    fun performAction(action: BrowserAction, event: BrowserEvent? = null): Boolean {
        val tab = tabManager.currentTab ?: return false
        return if (event == null) runAction(action) else handleContextAction(action, tab, event)
    }

    /** Runs [action] from the toolbar or menu item [view]; the action code here places its menus itself. */
    fun openPageOnView(action: BrowserAction, view: View?): Boolean = runAction(action)

    /** Java callers hand the toolbar button [view] a swipe or press came from (TypedHolder): a [BrowserEvent] goes on to [performAction], a view to [openPageOnView] (a join). */
    fun performAction(action: BrowserAction, view: Any?): Boolean =
        if (view is BrowserEvent) performAction(action, view) else openPageOnView(action, view as? View)

    // Named only by DeferredInitTask: kind 7 (BrowserViewAdapter.resetBrowser posts it) and kind 0 (no file creates it).
    /** The boolean preference kind 7 hands over after a reset (SettingsKeys.booleanPreference; which one no file says): kept (GUESS). */
    @JvmField
    var appliedPreference = false

    fun applyPreference(value: Boolean) {
        appliedPreference = value
    }

    /** After the reset and the preference the window is laid out again (GUESS: updateLayout's requestLayout). */
    fun C() = binding.root.requestLayout()

    /** Kind 0: the decor view's current insets handed on to [view] and its children. */
    fun D(view: View, insets: androidx.core.view.WindowInsetsCompat) {
        ViewInsetsApi.dispatchApplyWindowInsets(view, insets)
    }

    /**
     * The image-search sheet's result (ImageSearchHost: a dropped, picked or typed image): searched through [uploadUrl]
     * in a new tab at the right, as the image context action (124) searches an image (GUESS: no file uploads a local image).
     */
    override fun searchByImage(uri: Uri, uploadUrl: String?) {
        val tab = tabManager.currentTab ?: return
        loadUrlInTab(tab, UrlValidator.searchUrl(uri.toString(), uploadUrl ?: return), LoadType.NEW_RIGHT)
    }

    /** Closes the tab with [tabId] the way the close action (39) does, so the last tab follows its settings. */
    fun closeTab(tabId: Int): Boolean {
        val tab = tabManager.findTab(tabId) ?: return false
        return dispatchAction(actionOf(39), tab)
    }

    /** Switches to the tab with [tabId] (the tab switcher's and tab search's pick). */
    fun selectTabAt(tabId: Int) {
        tabManager.selectTab(tabManager.getPosition(tabId))
    }

    /** Opens a context-menu link or image [url] from [tab] the way handleContextAction does. */
    fun openLinkInTab(tab: BrowserTab, url: String, request: LoadConfiguration) {
        loadUrlInTab(tab, url, request.loadType, NavigationOptions(fromWindowId = tab.id, referrer = tab.url))
    }

    /**
     * The icon that menus and the page dialog show for [action]: the current page's state icon
     * from getActionIcon. Every caller passes true for [forCurrentPage]; no file shows another use.
     */
    fun getPageIcon(action: BrowserAction, forCurrentPage: Boolean): Drawable? = getActionIcon(action)

    /**
     * The icon a gesture button shows for [action] in one of its states (TextViews kind 15, ComponentHolder's
     * button): getActionIcon's icon; no file shows the state flag [isDark] picking another one.
     */
    fun getActionIcon(action: BrowserAction, isDark: Boolean): Drawable? = getActionIcon(action)

    /** Goes forward in [tab] as the forward action (2) does, applying the next page's site settings. */
    fun goForwardInTab(tab: BrowserTab) {
        dispatchAction(actionOf(2), tab)
    }

    /** Moves the tab with [tabId] [offset] steps through its history to [url], as the back and forward actions do. */
    fun openHistoryEntry(tabId: Int, url: String, offset: Int) {
        val tab = tabManager.findTab(tabId) ?: return
        applySiteSettings(tab, url)
        tab.goBackOrForward(offset)
    }

    /** Loads [url] into [tab] with [type] (a dropped text's URL). */
    fun loadUrl(tab: BrowserTab, url: String, type: LoadType) {
        loadUrlInTab(tab, url, type)
    }

    // Named only by HomePageView (the other start-page version, which no file creates); members from its calls.
    /** Loads [url] with [type] from that start page's tab (WebTab, the other window version's tab): the current tab's load. GUESS. */
    fun loadUrl(tab: unnamed.WebTab, url: String, type: LoadType) {
        loadUrl(url, type)
    }

    /** The launcher HomePageView's add item hands its NewEntryRequest to; set by no file. */
    @JvmField
    var addItemLauncher: unnamed.NewEntryLauncher? = null

    /** Loads [url] into [tab] with the request's load type (a dropped text's search URL). */
    fun loadUrlWithOptions(tab: BrowserTab, url: String, request: LoadConfiguration) {
        loadUrlInTab(tab, url, request.loadType)
    }

    /** Loads a rewritten (redirect rule) [url] into [tab] with the request's load type. */
    fun loadInTab(tab: BrowserTab, url: String, request: LoadConfiguration) {
        loadUrlInTab(tab, url, request.loadType)
    }

    /** Closes the find-in-page bar and clears its matches. */
    fun closeFindInPage() {
        findInPageToolbar.hide()
    }

    /**
     * The icon a tab bar button shows for [action] in one of its states (TypedHolder.getStateDrawable):
     * getActionIcon's icon, as getPageIcon; no file shows the [enabled] flag picking another one.
     */
    fun loadActionIcon(action: BrowserAction, enabled: Boolean): Drawable? = getActionIcon(action)

    /** Starts the app component picked in the intent chooser; a failure shows the no-app message. */
    fun openIntent(intent: Intent): Boolean = launchIntent(intent)

    /** Starts a download's open or share [intent] (DownloadCoroutine); [tag] only names the launch. */
    fun launchIntent(tag: String, intent: Intent): Boolean = launchIntent(intent)

    /**
     * Opens each URL of a list read from a file (SuspendActionTask) as loadUrlInTab opens one with [type].
     * Background tabs each go right after the current tab, so the list is walked backwards to keep its order.
     */
    fun openUrls(urls: List<*>, type: LoadType) {
        val list = urls.filterIsInstance<String>()
        for (url in if (type == LoadType.BACKGROUND) list.asReversed() else list) {
            loadUrlInTab(tabManager.currentTab ?: return, url, type)
        }
    }

    override fun onLongPress(tab: BaseTab, target: HitTarget) {
        val action = when (target) {
            is LinkHitTarget -> browserActionManager.linkAction.action
            is ImageHitTarget -> browserActionManager.imageAction.action
            is ImageLinkHitTarget -> browserActionManager.imageLinkAction.action
            is OtherHitTarget -> browserActionManager.otherAction.action
        }
        handleContextAction(action, tab, target)
    }

    /**
     * Returns a state-dependent icon where the action's current state calls for one; otherwise falls
     * back to the action's own icon. With no current tab, every action gets its default icon.
     */
    override fun getActionIcon(action: BrowserAction): Drawable? {
        val tab =
            tabManager.currentTab ?: return action.getIcon(this)
        when (action.id) {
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
                if (action !is PageScrollAction) return null
                // The arrow is chosen from the signs of dx and dy alone, so the scroll distance never
                // changes the icon.
                val dx = action.x
                var drawableId = 2131230837
                if (dx > 0) {
                    val dy = action.y
                    if (dy <= 0) {
                        drawableId = if (dy < 0) 2131230842 else 2131230840
                    }
                } else if (dx < 0) {
                    val dy = action.y
                    drawableId = if (dy > 0) 2131230836 else if (dy < 0) 2131230841 else 2131230834
                } else {
                    val dy = action.y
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
                if (!tab.securityState.getJavaScriptEnabled()) {
                    return DrawableUtils.getDrawable(this, 2131230853)
                }
            }
            22 -> {
                if (!tab.securityState.getLoadsImagesAutomatically()) {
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
                if (tab.toolbarMode != 0) {
                    return DrawableUtils.getDrawable(this, 2131230948)
                }
            }
            46 -> {
                val drawable = DrawableUtils.getDrawable(this, 2131230991)
                // Builds a fresh layer each call, with the count drawn over the base icon, so it reflects
                // the tab count at the time of the call.
                val countDrawable = TabCountDrawable(tabManager.tabList.size)
                return LayerDrawable(arrayOf(drawable, countDrawable))
            }
            59 -> {
                val cache = siteDataCache
                val url = tab.url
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
                if (!(binding.gestureLayout as GestureFrameLayout).isGestureEnabled) {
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
                if (tab.entry.isWebPage()) {
                    val filter = urlFilter
                    val url = tab.url
                    val uri = Uri.parse(url ?: "")
                    if ((filter as UrlFilterImpl).isAllowed(uri)) {
                        return DrawableUtils.getDrawable(this, 2131230828)
                    }
                }
            }
            85 -> {
                if (action !is IconAction) return null
                val drawable = CustomIconAction(0, iconName = action.iconName).loadIcon(this)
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
                if (tab.securityState.getTextZoom() >= 500) {
                    return DrawableUtils.getDrawable(this, 2131230845)
                }
            }
            132 -> {
                // 25 is the lower text zoom bound here. At or below it the alternate icon is shown.
                if (tab.securityState.getTextZoom() <= 25) {
                    return DrawableUtils.getDrawable(this, 2131230888)
                }
            }
            133 -> {
                val zoom = tab.securityState.getTextZoom()
                val settings = zoomSettings
                // The reset target depends on the page: 100 for non-web pages, the configured default zoom
                // for web pages. The alternate icon shows when the tab is already at that value.
                if (zoom == (if (!tab.entry.isWebPage()) 100 else settings.defaultZoom)) {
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
                return ZoomLevelDrawable(tab.securityState.getTextZoom())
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
                val preferences = AppContainer.instance.browserPreferences
                // Uses the icon name from the app-wide preferences, not from the action. If loading fails,
                // the default icon is used.
                val drawable = CustomIconAction(0, iconName = preferences.getCustomIconName()).loadIcon(this)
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
        return action.getIcon(this)
    }

    override fun addTab(index: Int, tab: BrowserTab) {
        tab.dirty = true
        // The elapsed reading is monotonic, so the selection time does not jump with wall-clock changes.
        tab.createdAt = TimeMarks.markNow()

        applyTabTheme(tab)

        // without a theme color of its own, the tab gets the default background
        if (tab.overrideColor == null) {
            if (tab.isDarkMode)
                tab.webView.setBackgroundColor(getColor(R.color.white_theme_color_primary_dark))
            else
                tab.webView.setBackgroundColor(getColor(R.color.main_blue))
        }

        (binding.webviewContainer as FrameLayout).addView(tab.view)
        tab.webView.onResume()
        tab.webView.resumeTimers()
        tab.foreground = true

        (tabToolbar as DefaultTabToolbar).selectTab(index)
        tab.view.post(TabRunnable(this, tab, 1))

        // The flag is cleared before loading, so a pending load runs at most once.
        if (tab.pendingReload) {
            tab.pendingReload = false
            tab.loadPending()
        }

        tab.webView.setScrollChangeListener(TabPageListener(this, tab))
        val touchManager = touchActionManager as DefaultTouchActionManager
        val gestureDetector = TouchGestureDetector(touchManager.context, TabTouchListener(touchManager, tab))
        tab.setCallback(TouchForwarder(this, gestureDetector, 5))

        AppContainer.instance.appPrefs.setCurrentTabIndex(index)
        val item = (tabToolbar as DefaultTabToolbar).findTabItem(tab.entry.id)
        // The toolbar may hold no item for this id; then only the URL toolbar is bound.
        if (item != null) {
            (item as TabItemView).bindTab(tab)
        }
        (urlToolbar as DefaultUrlToolbar).bindTab(tab)

        // setup progress bar for created tab
        when (tab.progress) {
            in 1..99 ->
                if (tab.loadState == LoadState.FINISHED)
                    (progressToolbar as DefaultProgressToolbar).hide()
                else
                    (progressToolbar as DefaultProgressToolbar).setProgress(tab.progress, false)

            0, 100 ->
                when (tab.loadState.ordinal) {
                    0 -> (progressToolbar as DefaultProgressToolbar).setProgress(0, false)
                    1, 2 -> (progressToolbar as DefaultProgressToolbar).hide()
                }
        }

        launchSpeedDialSync()

        if (tab.loadState == LoadState.FINISHED) {
            tab.view.post(TabRunnable(this, tab, 2))
        }

        val fastScroller = webViewFastScroller as DefaultWebViewFastScroller
        if (fastScroller.isEnabled) {
            // the fast scroll handle replaces the page's own scrollbar
            tab.webView.setVerticalScrollBarEnabled(false)
            // These ValueRefs are fresh on each addTab, so the handle's touch state is not shared
            // with the previous tab's listener.
            val touchStart = ValueRef<Float>()
            val touchOffset = ValueRef<Float>()
            (fastScroller.binding.scrollHandle as View).setOnTouchListener(
                ScrollHandleTouchListener(fastScroller, touchStart, touchOffset, tab)
            )
            // Side ordinal 0 is left and 1 is right; any other value throws. The background and
            // gravity below must agree on the side.
            val handleBackground = when (CoreUtils.ordinalOf(fastScroller.position)) {
                0 -> 2131231043
                1 -> 2131231044
                else -> throw NoWhenBranchMatchedException()
            }
            (fastScroller.binding.scrollHandle as View).setBackgroundResource(handleBackground)
            val scrollHandle = fastScroller.binding.scrollHandle as View
            val params = scrollHandle.layoutParams as FrameLayout.LayoutParams
            params.gravity = when (CoreUtils.ordinalOf(fastScroller.position)) {
                0 -> Gravity.LEFT
                1 -> Gravity.RIGHT
                else -> throw NoWhenBranchMatchedException()
            }
            // The params are set back so the view picks up the new gravity.
            scrollHandle.layoutParams = params
            fastScroller.scrollInfo = tab
            fastScroller.updateHeight()
            fastScroller.updateWidth()
            // The handle is hidden on a timer only after it is bound and laid out for this tab.
            fastScroller.fadeOut(true)
        }

        tab.webView.setWebViewClient(TabWebViewClient(this, tab))
        tab.webView.setChromeClient(BrowserChromeClient(this, tab, tabManager))
        // The page's downloads (releaseTab clears this listener): DownloadStartHandler, as TabManagerBridge.setupTab sets it.
        tab.webView.setDownloadListener(DownloadStartHandler(this, tab))
        // Listeners hear about the tab last, once it is attached, resumed and bound to every
        // toolbar.
        tabEventDispatcher.dispatchTabAdded(tab)
        pendingAction?.let { if (runAction(it)) pendingAction = null }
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
            (itemView.binding.titleText as TitleTextView).rightIcon =
                ClipboardUtils.drawable(itemView.context, 2131230948)
            (itemView.binding.titleText as TitleTextView).rightIconTint = itemView.context.getColor(2131099757)
        } else {
            (itemView.binding.titleText as TitleTextView).rightIcon = null
            (itemView.binding.titleText as TitleTextView).rightIconTint = null
        }
        KotlinUtils.launch(Extensions.lifecycleScope(this), null, 0, TabItemUpdateJob(this, tabData, item, null), 3, null)
    }

    override fun moveTab(from: Int, to: Int) {
        // Item positions change here, so the remembered tap time is reset to 0.
        lastTabChangeTime = 0L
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
            Collections.swap(toolbar.tabItems, from, to)
        }
    }

    override fun removeTab(pos: Int, tabData: EntryPayload) {
        lastTabChangeTime = 0L
        val toolbar = tabToolbar as DefaultTabToolbar
        (toolbar.binding.tabContainer as LinearLayout).removeViewAt(pos)
        toolbar.tabItems.removeAt(pos)
        val store = searchEngineStore
        val id = tabData.id
        val storeImpl = store as DefaultSearchEngineStore
        // The in-memory entry goes at once. The persisted removal runs later in the store owner's
        // lifecycle scope.
        storeImpl.items.remove(id)
        KotlinUtils.launch(Extensions.lifecycleScope(storeImpl.owner), null, 0, RemoveEntryJob(storeImpl, id, null), 3, null)
        launchSpeedDialSync()
    }

    override fun releaseTab(i: Int, tab: BrowserTab) {
        // The tab is marked unavailable and paused before its clients and listeners are set to
        // null, so the detached view stops calling back into this activity.
        tab.dirty = false
        tab.foreground = false
        tab.webView.onPause()
        tab.webView.pauseTimers()
        tab.loading = false
        tab.webView.setWebViewClient(null)
        tab.webView.setChromeClient(null)
        tab.browserMenu?.onWebViewDetached(null)
        tab.webView.setDownloadListener(null)

        findInPageToolbar.hide()
        (webViewAutoScroller as WebViewAutoScrollerImpl).stop()

        val tabView = (tabToolbar as TabToolbarImpl).findTabItem(tab.entry.id)
        if (tabView != null) {
            (tabView as TabViewImpl).detach(tab)
        }

        (binding.webviewContainer as FrameLayout).removeAllViews()
        (mousePointer as MousePointerImpl).detach(binding.webviewContainer as FrameLayout)
        tab.webView.setScrollChangeListener(null)

        val fastScroller = webViewFastScroller as WebViewFastScrollerImpl
        // Fast scroller state is only reset when it is attached. The tab's own scrollbar is
        // re-enabled and the thumb is hidden.
        if (fastScroller.scrollInfo != null) {
            fastScroller.dragging = false
            tab.webView.setVerticalScrollBarEnabled(true)
            (fastScroller.binding.scrollHandle as View).setOnTouchListener(null)
            fastScroller.fadeOut(false)
        }
    }

    override fun reloadCurrentTab() {
        tabManager.currentTab!!.webView.reload()
    }

    fun updateTabItem(
        position: Int,
        tab: BrowserTab
    ) {
        lastTabChangeTime = 0L
        val vh = tabToolbar.tabItemAt(position, tab.entry.id) as TabViewHolder
        vh.bindTab(tab)
        vh.bindState(tab)
        launchSpeedDialSync()
    }

    fun launchSpeedDialSync() {
        lifecycleScope.launch {
            SpeedDialSync.sync()
        }
    }

    /**
     * Applies the light or dark theme to the specified tab.
     */
    fun applyTabTheme(tab: BrowserTab) {
        val themeMode = when (tab.themeStyle) {
            ThemeStyle.LIGHT -> false
            ThemeStyle.DARK -> true
            // APP follows the global night setting instead of a per-tab choice.
            ThemeStyle.APP -> RuntimeConfig.isNightMode // inherit
        }
        tab.isDarkMode = themeMode

        // Any pending task is cancelled on every call, before the themeEnabled check.
        tab.pendingTask?.cancel()

        // With theming off, the tab keeps its current colors and background.
        if (!tab.themeEnabled)
            return
        if (themeMode) {
            val toolbarColor = getColor(2131100307)
            tab.colorController.setToolbarColor(toolbarColor)

            binding.contentBackground.setBackgroundResource(R.color.tab_background_dark)

            val accentColor = getColor(2131099673)
            tab.colorController.setAccentColor(accentColor)

            val textColor = getColor(2131100307)
            tab.colorController.setTextColor(textColor)
        } else {
            val toolbarColor = getColor(2131100308)
            tab.colorController.setToolbarColor(toolbarColor)

            binding.contentBackground.setBackgroundResource(R.color.tab_background_light)

            val accentColor = getColor(2131099673)
            tab.colorController.setAccentColor(accentColor)

            val textColor = getColor(2131100308)
            tab.colorController.setTextColor(textColor)
        }
    }

    fun setNightMode(enabled: Boolean) {
        // The global setting is written on every call, even when the local state already matches.
        ThemeSettings.isNightMode = enabled

        // Repeated calls with the same value skip setFullscreen. Since darkThemeEnabled
        // starts false, a first call with false never reaches it.
        if (darkThemeEnabled == enabled) return
        darkThemeEnabled = enabled
        setFullscreen(enabled)
    }

    /**
     * With no current tab, nothing changes. A special URL or a pinned toolbar locks the toolbar in
     * place, and any other page gets scrolling back.
     */
    private fun syncToolbarState() {
        val currentTab = tabManager.currentTab
        if (currentTab != null) {
            if (!UrlValidator.isSpecialUrl(currentTab.url) && !currentTab.isToolbarPinned()) {
                restoreToolbarScrolling()
                resetPadding()
            } else {
                lockToolbarScrolling()
                updateToolbarPadding()
                toolbarBehavior?.setLocked(true)
            }
        }
    }

    private fun getBottomSheet(): BottomSheetController = bottomSheetLazy.value as BottomSheetController

    private fun getTabTray(): TabTrayController = tabTrayLazy.value as TabTrayController

    fun configureToolbars(configuration: Configuration) {
        val overlayBars = binding.overlayBars
        // The behavior is stored both in the layout params and in toolbarBehavior. The params are
        // assigned back so the CoordinatorLayout picks up the new behavior.
        val params = overlayBars.layoutParams as CoordinatorLayout.LayoutParams
        val behavior: CoordinatorLayout.Behavior<*>
        val barBehavior: BrowserToolbarBehavior
        if (AppContainer.instance.toolbarPrefs.isScrollToHideOverlay) {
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
            placeToolbarView(configuration, tabToolbar, AppContainer.instance.tabToolbarSettings, slot)
            placeToolbarView(configuration, urlToolbar, AppContainer.instance.urlToolbarPrefs, slot)
            placeToolbarView(configuration, progressToolbar, AppContainer.instance.toolbarSettings2, slot)
            placeToolbarView(configuration, customToolbar, AppContainer.instance.themeRepository, slot)
        }

        binding.findInPageTop.removeAllViews()
        binding.findInPageBottom.removeAllViews()
        // A find-in-page position of 1 puts the bar at the bottom. Any other value puts it at the
        // top. Landscape and portrait each have their own setting.
        if (configuration.isLandscape()) {
            if (AppContainer.instance.appPreferences.findInPagePositionLandscape2 == 1) {
                binding.findInPageBottom.addView(findInPageToolbar.root)
            } else {
                binding.findInPageTop.addView(findInPageToolbar.root)
            }
        } else {
            if (AppContainer.instance.appPreferences.findInPagePositionPortrait2 == 1) {
                binding.findInPageBottom.addView(findInPageToolbar.root)
            } else {
                binding.findInPageTop.addView(findInPageToolbar.root)
            }
        }

        // The follow-up task runs 100 ms later, after the views above have been added: the
        // toolbar scrolling and padding follow the current tab again.
        binding.rootLayout.postDelayed({ syncToolbarState() }, 100L)
    }

    fun placeToolbarView(
        configuration: Configuration,
        toolbarView: ToolbarView,
        source: ToolbarConfigSource,
        slot: Int
    ) {
        val toolbar = source as ToolbarLayoutConfig
        val thisSlot = if (configuration.isLandscape()) toolbar.landscapeSlot
            else toolbar.portraitSlot
        // Only the toolbar whose slot for the current orientation equals slot is placed. Calls for
        // other slots leave it untouched.
        if (thisSlot != slot) return

        val position = if (configuration.isLandscape()) {
            ToolbarPosition.fromValue(toolbar.landscapePosition)
        } else {
            ToolbarPosition.fromValue(toolbar.portraitPosition)
        }

        // setup internal behavior
        toolbarView.behavior = position.behavior

        // place view
        val params = when (position.behavior) {
            // Horizontal bars span the full width with a configured height. Vertical bars span the
            // full height with a configured width.
            ToolbarBehavior.HORIZONTAL -> LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                DimensionUtils.toPixels(toolbar.heightDp)
            )

            ToolbarBehavior.VERTICAL -> LinearLayout.LayoutParams(
                DimensionUtils.toPixels(toolbar.widthDp),
                LinearLayout.LayoutParams.MATCH_PARENT
            )
        }
        when (position) {
            ToolbarPosition.TOP -> {
                binding.toolbarTop.addView(toolbarView.view, params)
                toolbarView.setOpacity(255)
            }

            ToolbarPosition.BOTTOM -> {
                binding.toolbarBottom.addView(toolbarView.view, params)
                // Only the bottom position uses the configured opacity; every other position is
                // fully opaque at 255.
                toolbarView.setOpacity(AppContainer.instance.toolbarPrefs.let { if (RuntimeConfig.isNightMode) it.getOverlayAlphaDark2() else it.getOverlayAlphaLight2() })
            }

            ToolbarPosition.LEFT -> {
                binding.toolbarLeft.addView(toolbarView.view, params)
                toolbarView.setOpacity(255)
            }

            ToolbarPosition.RIGHT -> {
                binding.toolbarRight.addView(toolbarView.view, params)
                toolbarView.setOpacity(255)
            }

            ToolbarPosition.TOP_SCROLLING -> {
                binding.toolbarTopScrolling.addView(toolbarView.view, params)
                toolbarView.setOpacity(255)
            }

            ToolbarPosition.BOTTOM_SCROLLING -> {
                binding.toolbarBottomScrolling.addView(toolbarView.view, params)
                toolbarView.setOpacity(255)
            }

            ToolbarPosition.FLOATING -> {
                binding.toolbarFloating.addView(toolbarView.view, params)
                toolbarView.setOpacity(255)
            }

            else -> {
                // Do nothing
            }
        }
        // The shown tab bar (TabBar) is laid out for the slot it was placed in, as ToolbarManager attaches its parts.
        if (toolbarView is TabToolbarView) unnamed.WindowInsetsState.values().firstOrNull { it.name == position.name }?.let { toolbarView.tabBar.attach(it) }

        // visibility
        val hideToolbar = if (configuration.isLandscape()) toolbar.landscapeHidden
            else toolbar.portraitHidden
        // Visibility is applied whenever the slot matches, even if the position fell into the else
        // branch and the view was not added.
        if (hideToolbar) {
            toolbarView.setVisible(false)
        } else {
            toolbarView.setVisible(true)
        }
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
        toolbarBehavior?.showToolbar(true)
        updateToolbarLayout()
    }

    /**
     * Shows the top bar fully once lockToolbarScrolling has stopped it scrolling, in case it was partly
     * collapsed (the setExpanded(true) that lockToolbarScrolling's comment names).
     */
    fun updateToolbarLayout() {
        binding.appBar.setExpanded(true)
    }

    fun restoreToolbarScrolling() {
        // This runs only after bottomSheetShown was set. Clearing the flag makes a second call a
        // no-op.
        if (!bottomSheetShown)
            return
        bottomSheetShown = false

        val layoutParams = binding.toolbarTopScrolling.layoutParams as AppBarLayout.LayoutParams
        // AppBarLayout flags: the bar scrolls off with content, reappears on any upward scroll,
        // and snaps fully shown or hidden.
        layoutParams.scrollFlags = (AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
            or AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS
            or AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP)
        // Reassigning the params makes the view request a new layout so the new flags take effect.
        binding.toolbarTopScrolling.layoutParams = layoutParams

        toolbarBehavior?.setLocked(false)

        launchSpeedDialSync()
    }

    fun updateToolbarPadding() {
        binding.contentFrame.run {
            // The content is padded by the bottom toolbar's height so it is not covered. Before
            // layout that height is 0, which gives no padding.
            setPadding(0, 0, 0, binding.toolbarBottom.height)
        }
    }

    fun resetPadding() {
        (binding.gestureFrame as GestureFrameLayout).setPadding(0, 0, 0, 0)
    }

    fun setFullscreen(fullscreen: Boolean) {
        // each toolbar follows its own layout setting for fullscreen, landscape and portrait
        val tabToolbarView: ToolbarView = tabToolbar
        // In fullscreen a toolbar stays visible only if it already was and its config allows it.
        // Leaving fullscreen does not restore the earlier state; visibility is recomputed from the
        // current orientation alone.
        tabToolbarView.isVisible = if (fullscreen) {
            tabToolbarView.isVisible &&
                !AppContainer.instance.tabToolbarSettings.hideInFullscreen()
        } else {
            val configuration = resources.configuration
            !(if (configuration.isLandscape())
                AppContainer.instance.tabToolbarSettings.hideInLandscape()
            else
                AppContainer.instance.tabToolbarSettings.hideInPortrait())
        }

        val urlToolbarView: ToolbarView = urlToolbar
        urlToolbarView.isVisible = if (fullscreen) {
            urlToolbarView.isVisible &&
                !AppContainer.instance.urlToolbarPrefs.hideInFullscreen()
        } else {
            val configuration = resources.configuration
            !(if (configuration.isLandscape())
                AppContainer.instance.urlToolbarPrefs.hideInLandscape()
            else
                AppContainer.instance.urlToolbarPrefs.hideInPortrait())
        }

        val progressToolbarView: ToolbarView = progressToolbar
        progressToolbarView.isVisible = if (fullscreen) {
            progressToolbarView.isVisible &&
                !AppContainer.instance.toolbarSettings2.hideInFullscreen()
        } else {
            val configuration = resources.configuration
            !(if (configuration.isLandscape())
                AppContainer.instance.toolbarSettings2.hideInLandscape()
            else
                AppContainer.instance.toolbarSettings2.hideInPortrait())
        }

        val customToolbarView: ToolbarView = customToolbar
        customToolbarView.isVisible = if (fullscreen) {
            customToolbarView.isVisible &&
                !AppContainer.instance.themeRepository.hideInFullscreen()
        } else {
            val configuration = resources.configuration
            !(if (configuration.isLandscape())
                AppContainer.instance.themeRepository.hideInLandscape()
            else
                AppContainer.instance.themeRepository.hideInPortrait())
        }

        if (fullscreen) {
            // Each bar has its own hide setting (both hide by default).
            val hideStatusBar = AppContainer.instance.systemUiPreferences.isFullscreenHideStatusBar()
            val hideNavigationBar = AppContainer.instance.systemUiPreferences.isFullscreenHideNavBar()
            val useDisplayCutout = AppContainer.instance.systemUiPreferences.isFullscreenExtendCutout()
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
            val contentView = (menuWindow as DefaultMenuWindow).popup.contentView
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
            val contentView = (menuWindow as DefaultMenuWindow).popup.contentView
            contentView.systemUiVisibility = contentView.systemUiVisibility and
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY.inv() and
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION.inv()
        }
        launchSpeedDialSync()
    }

    override fun showOverlayText(action: BrowserAction) {
        binding.overlayText.isVisible = true
        binding.overlayText.text = action.name
    }

    override fun hideOverlayText() {
        binding.overlayText.visibility = View.GONE
    }

    // Members that other files call on this window: each forwards to what the window
    // already holds for that job, or is the window's object that the caller casts.

    /** The context menu's action handler (DialogRouter): ServiceFactory's kind 25 for this window. */
    @JvmField
    val contextMenuHandler: Lazy<*> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, unnamed.ServiceFactory(this, 25.toByte()))

    /** The text-selection view state (ActionModeCallbackWrapper): ServiceFactory's kind 28 for this window. */
    @JvmField
    val viewModelState: Lazy<*> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, unnamed.ServiceFactory(this, 28.toByte()))

    /** The scoped action launcher that ServiceFactory's kind 25 hands the context menu handler: its kind 26. */
    @JvmField
    val copyWriter: Lazy<*> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, unnamed.ServiceFactory(this, 26.toByte()))

    /** The page flick's state (SelectionState: the flick actions and the blocklist) that ServiceFactory's kind 5 builds. */
    val flickState: Lazy<*> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, unnamed.ServiceFactory(this, 5.toByte()))

    /** The haptic feedback (VibrationHelper) that ServiceFactory's kind 23 builds; UrlSwipeListener vibrates on a flick. */
    val vibrator: Lazy<*> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, unnamed.ServiceFactory(this, 23.toByte()))

    /** The link navigator (UrlNavigator2) that ServiceFactory's kind 3 builds for this window. */
    val navigationStateLazy: Lazy<*> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, unnamed.ServiceFactory(this, 3.toByte()))

    /** The link navigator the click and long-click listeners cast to UrlNavigator2. */
    fun getNavigationState(): Any? = navigationStateLazy.value

    /** BerryUrlRouter's launcher for the bookmark, history and reading-list screens: the window's page launcher. */
    @JvmField
    val launcherForResultB: ResultLauncher<Intent> = openPageLauncher

    /** BerryUrlRouter route 18's launcher: its contract is in no file, so no file registers it. */
    lateinit var inputLauncher: ResultLauncher<unnamed.LauncherInput>

    /** A list of numbered choices for a long-pressed phone number, text or address (DialogRouter): the dialog manager's list. */
    fun showHistoryItemDialog(event: Any?, actions: List<BrowserAction>, callback: (BrowserAction) -> Unit) =
        browserDialogManager.showList(actions, callback)

    /** The same list of choices under BrowserMenuDispatcher's name. */
    fun showActionDialog(event: Any?, actions: List<BrowserAction>, callback: (BrowserAction) -> Unit) =
        showHistoryItemDialog(event, actions, callback)

    /**
     * A private tab's site settings changed (SiteSettingsController). This window keeps site settings on each
     * tab (applySiteSettings) and shows no site-settings state, so nothing else reacts here.
     */
    fun onSiteSettingsChanged() {
    }

    /** The thumbnails by tab id (ThumbnailLoader puts the captured pages): the window's thumbnail cache. */
    fun getThumbnailStore(): android.util.LruCache<Int, android.graphics.Bitmap> = thumbnailCache.cache

    /** The window's coroutine scope under BrowserCoroutineTask's name. */
    fun activityScope(): kotlinx.coroutines.CoroutineScope = getActivityScope()

    /** The tab switcher's pick (TabSwitcherDialog2): the tab with [tabId], as selectTabAt. */
    fun selectTab(tabId: Int) = selectTabAt(tabId)

    /** The window's tabs by id (ClickDispatcher3 reads getTab(id)): the tab manager. */
    fun getTabs(): TabManager = tabManager

    /** Runs [action] on [tab] (TaggedCallback's suggestion menu, ContextMenuActionHandler's other ids): as a context action when an event comes with it. */
    fun showPageContextMenu(action: BrowserAction, tab: BrowserTab, event: BrowserEvent?): Boolean =
        if (event == null) dispatchAction(action, tab) else handleContextAction(action, tab, event)

    // Named only by MenuActionHandler (no file creates it); members from those calls.
    /** MenuActionHandler's fallback for ids it does not list: as the live ContextMenuActionHandler's, showPageContextMenu with no event (a join). */
    fun handleAction(action: BrowserAction, tab: BrowserTab): Boolean = showPageContextMenu(action, tab, null)

    /** TabSearchFragment's filter (SwitchingTextWatcher kind 7) reads getBrowserViewModel().tabs.snapshot(): this window's tabs. */
    fun getBrowserViewModel(): TabSearchModel = TabSearchModel(unnamed.TabListModel(tabManager))

    /** What the tab filter reads: [tabs].snapshot() copies the open tabs as TabAdapter2 rows, in the tab manager's order. */
    class TabSearchModel(model: unnamed.TabListModel) {
        @JvmField val tabs = Tabs(model)

        class Tabs(private val model: unnamed.TabListModel) {
            fun snapshot(): List<Any?> = ArrayList<Any?>(model.tabs)
        }
    }

    /**
     * MenuActionHandler's search-by-image upload page, placed right after the current tab ([index]): opened as a new
     * tab to the right of the current one. GUESS: no file shows how [image] reaches the page, so only the URL loads.
     */
    fun openUploadTab(index: Int, url: String, image: Uri) {
        loadUrlInTab(tabManager.currentTab ?: return, url, LoadType.NEW_RIGHT)
    }

    /** A speed dial pick opened from [tab] (SpeedDialView): loadUrl under its name. */
    fun openUrl(tab: BrowserTab, url: String, type: LoadType) = loadUrl(tab, url, type)

    /** The long-press event router (DialogRouter) that ServiceFactory's kind 9 builds for this window. */
    val dialogRouter: Lazy<*> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, unnamed.ServiceFactory(this, 9.toByte()))

    /** The berry: URL router (ServiceFactory kind 10: BerryUrlRouter) that TabWebViewClient hands URLs to. */
    val urlRouter: Lazy<*> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, unnamed.ServiceFactory(this, 10.toByte()))

    /** Where LongClickDispatcher sends a long-pressed link, number or image: the dialog router. */
    fun getDispatcher() = DialogEventDispatcher(dialogRouter.value as unnamed.DialogRouter)

    /** LongClickDispatcher's dispatch(event) is DialogRouter.handleEvent(event). */
    class DialogEventDispatcher(val router: unnamed.DialogRouter) {
        fun dispatch(event: unnamed.DialogEvent) = router.handleEvent(event)
    }

    /** Draws a tab's page for its thumbnail (ThumbnailLoader, which puts it in getThumbnailStore()). */
    fun getTabCapturer() = TabCapturer

    /** The same capturer under TabManagerBridge's name. */
    fun getThumbnailCapturer() = TabCapturer

    /** The tab's view drawn at its own size, as TabThumbnailCache.capture draws it; null while it is not laid out. */
    object TabCapturer {
        fun capture(tab: unnamed.WebViewTab): android.graphics.Bitmap? {
            val view = tab.view
            if (view.width <= 0 || view.height <= 0) return null
            val bitmap = android.graphics.Bitmap.createBitmap(view.width, view.height, android.graphics.Bitmap.Config.ARGB_8888)
            view.draw(android.graphics.Canvas(bitmap))
            return bitmap
        }

        /** capture under the name TabUpdateTask calls it by (getDialogController().c(tab)). */
        fun c(tab: unnamed.WebViewTab): android.graphics.Bitmap? = capture(tab)
    }

    /** The remote config under ContextMenuActionHandler's name (it reads the search-by-image template through it). */
    @JvmField
    val configSource: Lazy<*> = remoteConfig

    /** The site permission store (ActionModeCallbackWrapper): the Koin singleton. */
    fun getPermissionStore(): unnamed.PermissionStore = get()

    /** The saved tab states (SuspendActionTask): the Koin singleton. */
    val tabStateStoreLazy: Lazy<unnamed.TabStateStore> = inject()

    /** The favicon store (BrowserSuspendLambda 13 saves a page's icon there): the window module's FaviconRepository. */
    val faviconRepository: Lazy<unnamed.FaviconRepository> = inject()

    /** The internal log (DispatchTask 3 casts it to AdBlockEngine): the Koin AdBlockEngine, bound as Notifier. */
    fun getLogger(): Any = get<unnamed.AdBlockEngine>()

    /**
     * The window's site settings, its BrowserPermissionManager (a SiteSettingsRepository): SiteSettingsApplier's
     * repository (ServiceFactory kind 12), the pending permission prompts (BrowserResultHandler 6/7) and the start-up wait.
     */
    val settingsStore: BrowserPermissionManager
        get() = permissionLazy.value as BrowserPermissionManager

    /** The tab's per-site settings applier (images, pop-ups, zoom, ...), which the tab's client runs at each page start. */
    val siteSettingsController by lazy { unnamed.SiteSettingsController(this, this, settingsStore, get<unnamed.ResourceUiState>()) }

    /** [settingsStore] under StartupWaiter's name. */
    fun siteSettings(): BrowserPermissionManager = settingsStore

    /**
     * The window's download service (DownloadEnvironment; built as its DefaultRequestDispatcher, which DownloadOpener casts to): the app scope, file namer, event bus, cookies and
     * downloads table of the Koin graph (the Java start path's modules bind FileNameResolver, CookieRepository and the database).
     */
    val downloadEnvironment: unnamed.DownloadEnvironment by lazy {
        unnamed.DefaultRequestDispatcher(this, get<ApplicationScope>(), get<unnamed.FileNameResolver>(), get<unnamed.EventSink>(),
            get<unnamed.CookieRepository>(), get<jp.prideto.berrybrowser.download.db.DownloadsDatabase>().getDownloadDao())
    }

    /**
     * The window's download opener (ContextLongClickListener 0, DownloadStartHandler, MenuActionHandler): its dialogs on this
     * window, the download settings, and [downloadEnvironment] as the dispatcher that DownloadOpener.openFallback casts to
     * DefaultRequestDispatcher. No file hands in or reads its DownloadOpenListener / SystemBridge (null).
     */
    val downloadOpenerLazy: Lazy<unnamed.DownloadOpener> = lazy {
        unnamed.DownloadOpener(this, null, AppContainer.instance.downloadPreferences, null, downloadEnvironment)
    }

    fun getDownloadOpener(): unnamed.DownloadOpener = downloadOpenerLazy.value

    /** A WebView download of [tab] as BrowserDownloadListener (the other version of DownloadStartHandler) hands it on: the same handling. */
    fun handleDownload(tab: unnamed.BrowserTab, url: String, userAgent: String, contentDisposition: String, mimetype: String, contentLength: Long, extra: Any?) =
        unnamed.DownloadStartHandler(this, tab).onDownloadStart(url, userAgent, contentDisposition, mimetype, contentLength)

    /** What ServiceFactory's kind 3 builds the link navigator (UrlNavigator2) from: downloads table, settings, download service. */
    @JvmField
    val lazyDependencyC0: Lazy<*> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        unnamed.LinkSource(get<unnamed.DownloadsDao>(), unnamed.Settings, downloadEnvironment)
    }

    /** The window's intent launcher, which ServiceFactory's kind 19 builds (SwitchLambda 9/10/11 open mail, phone and map links through it). */
    @JvmField
    val intentLauncherLazy: Lazy<*> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, unnamed.ServiceFactory(this, 19.toByte()))

    fun intentLauncher(): unnamed.IntentLauncher = intentLauncherLazy.value as unnamed.IntentLauncher

    /** The page-message bridge of blob downloads (ClickHandler kind 4 and BlobDownloadDialog write their messages with its codec). */
    @JvmField
    val blobBridge: Lazy<unnamed.BlobBridge> = lazy { unnamed.BlobBridge() }

    /** The engine the search settings select, as a URL formatter (DragDropListener searches dropped text with it). */
    fun getSearchEngine(): unnamed.SearchUrlFormatter = unnamed.SearchUrlFormatter(get<EngineList>().getSelectedEngine().url)

    // What ServiceFactory's activity branch reads of this window: each is BA's own member for the same
    // thing where it holds one, else the Koin binding or plain instance of the type that kind casts it to.
    @JvmField val cookieLazy2: Lazy<*> = lazy { unnamed.CookieStoreType() }
    @JvmField val fullscreenHelperLazy: Lazy<*> = lazy { unnamed.FullscreenHelperType() }
    @JvmField val clipboardLazy2: Lazy<*> = lazy { unnamed.ClipboardStoreData() }
    /** Kind 9 (dialogRouter) builds the DialogRouter from this holder's tracker (DialogTracker has no member). */
    @JvmField val downloadLazy2: Lazy<*> = lazy { unnamed.SourceHolder2(object : unnamed.DialogTracker {}) }
    @JvmField val layoutStore: Lazy<*> = lazy { unnamed.LayoutStore() }
    @JvmField val lazyDependencyW: Lazy<*> = inject<unnamed.UrlGroupViewModel>()
    /** The window's tab manager (UrlNavigator, kind 15, names it its tabManager). */
    fun getColorStore(): TabManager = tabManager
    /** The TokenFactory that kind 11 builds (ThemeColorController, kind 22, takes it). */
    val proxyStoreLazy: Lazy<*> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, unnamed.ServiceFactory(this, 11.toByte()))
    fun getProxyStore(): unnamed.TokenFactory = proxyStoreLazy.value as unnamed.TokenFactory
    @JvmField val externalLauncherLazy: Lazy<*> = inject<unnamed.Session2>()
    @JvmField val bookmarkLazy2: Lazy<*> = inject<unnamed.PageSource>()
    @JvmField val historyLazy2: Lazy<*> = inject<unnamed.Listener>()
    @JvmField val lazyDependencyD0: Lazy<*> = lazy { unnamed.DependencyBundleConfig() }
    /** The window's intent launcher (kind 19) under UrlNavigator's name for it. */
    fun getRecentTabsStore(): unnamed.IntentLauncher = intentLauncher()
    @JvmField val lazyServiceI1: Lazy<*> = inject<unnamed.ActionStore>()
    /** This window loads the URLs itself (it is the UrlLoader). */
    @JvmField val quickActions: Lazy<*> = lazyOf(this)
    /** The URL-pattern registry (UrlHandler, UrlNavigator), made from the pattern store. */
    @JvmField val menuController: Lazy<*> = lazy { unnamed.UrlHandlerRegistry(patternStore) }
    fun getTabSelectionStore(): unnamed.UrlResolver = get()
    @JvmField val lazyDependencyS0: Lazy<*> = inject<unnamed.ConfigSource>()
    @JvmField val lazyServiceT0: Lazy<*> = inject<unnamed.EventSink>()
    /** The logger the intent launcher (kind 19) writes to (the Koin FileLogger). */
    fun getRecentTabsHolder(): unnamed.FileLogger = get()
    @JvmField val drawableCache: Lazy<*> = lazyOf(unnamed.AppSettings.INSTANCE)
    @JvmField val lazyDependencyB0: Lazy<*> = lazy { unnamed.DelegatingHolder(get<unnamed.CacheSettings>()) }
    @JvmField val clipboardLazy: Lazy<*> = lazy { unnamed.FlagStore() }
    @JvmField val valueHolderJ2: Lazy<*> = lazy { unnamed.ProgressHolder(this) }
    /** The text share helper of the context menu (kind 25), launching through the window's intent launcher. */
    @JvmField val homeScreenShortcuts: Lazy<*> = lazy {
        unnamed.TextShareHelper(this, get<unnamed.j63>(), get<unnamed.FileUriProvider>(), intentLauncher())
    }

    // What TabManagerBridge reads of this window.
    /** The window's pending clean-up, run when a tab leaves the window (TabManagerBridge.detachTab); none is set. */
    @JvmField var cleanupTask: unnamed.Cleanup2? = null
    /** The tab shown full screen while a page holds it; detachTab exits it when that tab leaves. */
    @JvmField var fullscreenSession: unnamed.FullscreenSession? = null
    /** The renderer reporter that posts RenderProcess(Un)responsiveEvent on the app's event bus. */
    fun getCrashReporter(): unnamed.AppCrashReporter = unnamed.AppCrashReporter(get<unnamed.EventSink>())
    /** The status-bar controller ([statusBar]) under TabManagerBridge's name. */
    @JvmField val statusBarController: Lazy<*> = statusBar
    /** The discarded tabs' saved states ([resultHandler]); a tab set up again takes its own back. */
    @JvmField val savedStates: HashMap<Int, Bundle> = resultHandler.states
    /** Whether the saved tabs are still being restored (the start-up restore or a loader restore, as restoreTabsSuspend). */
    fun isRestoringState(): Boolean = tabRestoreJob?.isActive == true || loadJob?.isActive == true
    /** The accept-language source of the tabs' web views. */
    @JvmField val languageProvider: Lazy<*> = lazy {
        unnamed.LanguageChooserDialog(this, get<unnamed.UserAgentSource>(), get<unnamed.UserAgentCollection>())
    }

    /** The page-script config ([scripts]) under DownloadStartHandler's name. */
    fun getScriptHelper(): unnamed.ViewModelConfig = scripts
    /** The Koin URL-group view model ([lazyDependencyW]) under DispatchClickListener's name. */
    @JvmField val injectedService: Lazy<*> = lazyDependencyW
    /** MenuActionHandler's loader of the remote-config values. */
    @JvmField val loaderLazy: Lazy<*> = lazy { unnamed.LoaderProvider(get<unnamed.ConfigSource>()) }
    /** Shows the certificate / page-info dialogs on this window's fragment manager (MenuActionHandler, ContextMenuActionHandler). */
    val certificateReporter: unnamed.CertificateReporter by lazy { unnamed.CertificateReporter(this) }
    fun getPageInfoSender(): unnamed.CertificateReporter = certificateReporter
    /** The window's event hub: its listener posts to the app's event sink (DispatchTask kind 3's drawn event). */
    fun getEventHub(): unnamed.EventHub =
        unnamed.EventHub(object : unnamed.BrowserEventListener { override fun post(event: Any) = get<unnamed.EventSink>().post(event) })

    /** Waits for the start-up tab restore (restoreTabsSuspend) under BrowserActivityCoroutine's / ActivityContinuation's name. */
    suspend fun awaitStartupConfig() = restoreTabsSuspend()
    /** Set while an intent waits for this window; BrowserActivityCoroutine 18 clears it 3 s later when the window is not resumed. */
    var hasPendingIntent = false
    /** The immersive-mode setting changed (BrowserActivityTask 10): the bars follow it as in fullscreen. */
    fun onImmersiveModeChanged(enabled: Boolean) = setFullscreen(enabled)

    /** Closes each selected tab (the tab switcher's delete, ToolbarMenuListener) as the close action does. */
    fun closeSelectedTabs(tabIds: unnamed.TabIdSet) = tabIds.forEach { closeTab(it) }
    /** A menu action's visible sub-actions as a list of choices (MenuActionHandler, ContextMenuActionHandler). */
    fun showActionsDialog(event: Any?, actions: List<BrowserAction>, callback: (BrowserAction) -> Unit) =
        showHistoryItemDialog(event, actions, callback)
    fun showActionSubmenu(menu: Any?, actions: List<BrowserAction>, callback: (BrowserAction) -> Unit) =
        showHistoryItemDialog(menu, actions, callback)

    /**
     * Where TabWebViewClient hands a URL no handler took: the window's URL navigation handler, built from the ad-block
     * interceptor (adBlockHolder, as TabWebViewClient reads it), the intent launcher and the URL pattern rules.
     */
    val navigationHandler: unnamed.UrlNavigationHandler by lazy {
        unnamed.UrlNavigationHandler(this, this, adBlockHolder.value as unnamed.ResourceInterceptor, intentLauncher(),
            get<unnamed.ComponentLoader>(), unnamed.CustomTabsLauncher(this), unnamed.ConfigHolder5(urlRules))
    }

    /** The window's short messages (the notifier() extension) under MenuActionHandler's name. */
    fun getNotifier(): unnamed.WindowNotices = unnamed.WindowNotices(this)

    /** The app's components (Koin AppComponents) that BrowserActivityCoroutine 11/16 run the session start-up steps on. */
    @JvmField val sessionStartup: Lazy<*> = inject<unnamed.AppComponents>()

    class DiscardedTabStates {
        val states = HashMap<Int, Bundle>()

        fun onTabDiscarded(id: Int, state: Bundle) {
            states[id] = state
        }

        fun onRemoved(id: Int) {
            states.remove(id)
        }
    }

    /**
     * What browser/widget/GestureFrameLayout (another version's gesture frame, not built: its overlay
     * CustomGestureOverlayView stands in no file) casts its listener to; it reaches this activity through
     * [activity]. This window's frame is view_browser.GestureFrameLayout, so no supertype ties it to that file.
     */
    class GestureListener(val activity: BrowserActivity)

    companion object {
        /** Read by callers only to make sure this class is initialised (R8 keeps such reads). */
        const val DEFAULT_FLAGS = 0

        /** A tab's page finished loading: the tab is FINISHED and, when shown, its progress bar completes and its toolbar shows the page. */
        @JvmStatic
        fun onPageLoaded(activity: BrowserActivity, tab: BrowserTab) {
            tab.setLoadState(LoadState.FINISHED)
            if (tab.loading) {
                (activity.progressToolbar as DefaultProgressToolbar).setShown(true)
                activity.refreshToolbar()
            }
            // The user scripts that run at the page's end (the scripts' default run-at), as onPageStarted injects those of its start.
            if (tab.userScriptsEnabled) {
                val store = unnamed.ScriptStore().apply { parsedScripts.addAll(activity.userScripts.value.cachedItems as Collection<*>) }
                unnamed.storageMatchingScripts(store, tab.entry.url ?: "", unnamed.TransitionState.END).forEach { tab.evaluateJavascript(it.body, null) }
            }
        }
    }

    // Named only by BrowserActivityTask kinds 0/2/5/6/9/11-14/16/else and BrowserActivityCoroutine kinds 4/5/7-10/21
    // (another window version's lines); members from those calls.
    /** The regular and private tab stores: this window keeps both kinds of tab in its one TabManager (guess). */
    fun getRegularTabStore(): TabManager = tabManager

    fun getPrivateTabStore(): TabManager = tabManager

    /** The tab group store BrowserActivityCoroutine 5 hands to its IO task: the window's tabs. */
    fun getTabGroupStore(): TabManager = tabManager

    /** The shown tab, as BrowserActivityCoroutine 7 reads it. */
    val currentPage: Lazy<BrowserTab?> get() = lazyOf(tabManager.currentTab)

    /** The runtime-permission requests of BrowserActivityTask 0 / else; the answers go to ActivityBinding's results. */
    @JvmField
    val notificationPermissionLauncher = unnamed.PermissionLauncher(this, unnamed.ActivityBinding.notificationPermissionResult)

    @JvmField
    val storagePermissionLauncher = unnamed.PermissionLauncher(this, unnamed.ActivityBinding.storagePermissionResult)

    /** The find-in-page bar, under the name BrowserActivityTask 9 asks it by whether its search is the tab's. */
    fun getFindInPageStore(): unnamed.FindBar = findInPageToolbar

    /** BrowserActivityTask 5/16: the toolbars follow the current tab again (a join: syncToolbarState). */
    fun updateBars() = syncToolbarState()

    /** The toolbars overlay the page (BrowserActivityTask 16): the switch TabManagerBridge's padding reads. */
    fun onToolbarOverlayChanged(enabled: Boolean) {
        unnamed.PopupHelper.overlayToolbarEnabled.value = enabled
    }

    /** The window's four toolbars under the other version's bar names (unnamed.WindowBars). */
    fun getBars() = unnamed.WindowBars(tabToolbar, customToolbar, urlToolbar, progressToolbar)

    /** The context BrowserActivityTask 11's message is shown in: this window. */
    fun getMessageContext(): android.content.Context = this

    /** A tab waiting for the network hears it is back (BrowserActivityTask 12): it stops waiting and loads again (guess). */
    fun dispatchNetworkEvent(tab: BrowserTab, event: String) {
        tab.waitingForNetwork = false
        tab.reload()
    }

    /** The host's flag events (BrowserHost; BrowserActivityCoroutine 4); no file emits one. */
    private val hostEvents = kotlinx.coroutines.flow.MutableSharedFlow<Boolean>(extraBufferCapacity = 1)

    override fun getEvents(): kotlinx.coroutines.flow.Flow<Boolean> = hostEvents

    fun getBrowserHost(): BrowserHost = this

    /** The window's tab strip (BrowserActivityCoroutine 21 attaches it once the tabs are restored). */
    @JvmField
    val downloadManager: Lazy<*> = lazy { unnamed.TabStripController(this, this, tabManager) }

    /** The other version's bar manager as BrowserActivityCoroutine 8-10 read it (unnamed.WindowSearchStore). */
    val windowSearchStore by lazy { unnamed.WindowSearchStore(this, downloadManager) }

    fun getSearchStore(): unnamed.WindowSearchStore = windowSearchStore

    /** The slot BrowserActivityCoroutine 21 attaches the tab strip at (TransitionListener): the top one (a join onto WindowInsetsState.TOP; guess). */
    override fun isDark(): Boolean = unnamed.WindowInsetsState.TOP.isDark()

    override fun getOrientation(): unnamed.ToolbarOrientation = unnamed.WindowInsetsState.TOP.orientation

    // ServiceFactory kind 25's ContextMenuActionHandler: its PageNavigator and ToastHelper.
    /** The page navigator ServiceFactory kind 16 builds (PageNavigator over the tab selection store). */
    @JvmField
    val pageNavigatorLazy: Lazy<*> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, unnamed.ServiceFactory(this, 16.toByte()))

    fun getPageNavigator(): unnamed.PageNavigator = pageNavigatorLazy.value as unnamed.PageNavigator

    /** The context-menu actions' short messages over this window. */
    val toastHelper: unnamed.ToastHelper by lazy { unnamed.ToastHelper(this) }

    // Named only by other window versions' lines that the closure holds (TabManagerBridge, SwitchLambda's back
    // press, ComponentHolder3, TabUpdateTask); members from those calls.
    /** The bottom bar overlays the page (TabManagerBridge); no file sets it. */
    @JvmField
    var bottomBarOverlay = false

    /** A running tab drag that a back press cancels first (SwitchLambda); no file starts one. */
    @JvmField
    var tabDragJob: kotlinx.coroutines.Job? = null

    /** The main popup menu a back press dismisses (SwitchLambda); no file sets it. */
    @JvmField
    var mainMenu: unnamed.PopupMenuHolder? = null

    /** Closing the last page leaves the app (SwitchLambda's back press); no file sets it. */
    @JvmField
    var exitOnClose = false

    /** The window has focus (ComponentHolder3's padding); kept by onWindowFocusChanged. */
    @JvmField
    var hasWindowFocus = false

    /** TabUpdateTask reports a ready tab's network event ("CONNECTED"): logged. */
    fun logLoadError(tab: BrowserTab, event: String) {
        timber.log.Timber.d("tab %d: %s", tab.id, event)
    }

    /** The window's sync point (BrowserActivityCoroutine 3/15: unnamed.SuspendingAction2). */
    @JvmField
    val suspendingAction: Lazy<*> = lazy { unnamed.SuspendingAction2() }

    /** TabManagerBridge's tab event log: the debug log engine that getLogger hands out (a join). */
    fun getDebugLog(): unnamed.Notifier = get<unnamed.AdBlockEngine>()

    /** TabUpdateTask's thumbnail capturer: the window's TabCapturer (a join, as getThumbnailCapturer). */
    fun getDialogController() = TabCapturer

    /** DownloadStartHandler's window UI: its progress is the window's progress toolbar. */
    fun getBrowserUi(): unnamed.WindowUi = unnamed.WindowUi(progressToolbar as DefaultProgressToolbar)

    /** The tab switchers' "close checked tabs" confirm (DialogClickListener2 22/23): closes each tab, as closeSelectedTabs. */
    fun restoreTabSelection(tabIds: androidx.collection.MutableIntList) = tabIds.forEach { closeTab(it) }

    /** getRecentTabsHolder() / getDebugLog() under the property names Kotlin readers use (BrowserStartupWaiter, TabLoadCoroutine). */
    val recentTabsHolder: unnamed.FileLogger
        @JvmName("recentTabsHolderValue") get() = getRecentTabsHolder()

    val logger: unnamed.Notifier
        @JvmName("loggerValue") get() = getDebugLog()

    /** UrlNavigator's custom-tab open (ServiceFactory kind 15 hands it this window): the window's CustomTabsLauncher (a join). */
    override fun loadUrl(url: String, packageName: String?, z: Boolean, z2: Boolean, z3: Boolean): Boolean =
        unnamed.CustomTabsLauncher(this).openUrl(url, packageName, z, z2, z3)

    /** The berry intent factory that BerryUrlRouter (ServiceFactory kind 10) and the download snackbar (DispatchClickListener 3) take. */
    fun getDownloadStoreLazy(): unnamed.IntentFactory = unnamed.DataRepositoryImpl(this)

    // Named only by BrowserCoroutineTask kind 0 and BrowserSuspendLambda kind 14 that no file creates;
    // members from those calls.
    /** BrowserCoroutineTask 0 checks idle tabs only while tabState().mode is 3: the tab manager (its container state). */
    fun tabState(): TabManager = tabManager

    /** BrowserCoroutineTask 0 reports idle tab ids: the app's event sink (EventSink posts tab events). */
    val tabIdEvents: unnamed.EventSink by inject()

    /** BrowserSuspendLambda 14: the tab manager's published current tab id (TabFlows.SELECTED_TAB_ID, a join). */
    @Suppress("UNCHECKED_CAST")
    val activeTabId: kotlinx.coroutines.flow.MutableStateFlow<Int>
        get() = unnamed.TabFlows.SELECTED_TAB_ID as kotlinx.coroutines.flow.MutableStateFlow<Int>

    /** TabManagerBridge.setupTab's URL-rule settings (no file calls it; UrlRules2): the window keeps one. */
    val urlRules2: unnamed.UrlRules2 = unnamed.UrlRules2()

    /** TabManagerBridge.setupTab's settings holder for normal tabs: the batched settings holder (AppContext.settingsHolder, a join). */
    fun getSettingsPresenter(): unnamed.AppSettingsHolder = unnamed.AppContext.settingsHolder()

    /** The same for private tabs (GUESS: this window keeps one set of settings for both). */
    fun getPrivateSettingsPresenter(): unnamed.AppSettingsHolder = unnamed.AppContext.settingsHolder()

    // Named only by DispatchCallback kind 5 and SwitchLambda kinds 5/6 that no file creates; members from those calls.
    /** The gesture recognizer both versions' touch handlers feed: DispatchCallback 5 (GestureRecognizer2) and SwitchLambda 6 (its GestureRecognizer supertype). */
    @JvmField
    val gestureRecognizer: Lazy<*> = lazy { unnamed.GestureRecognizer2(this) }

    /** The helper whose pending gestures a new touch resets (DispatchCallback 5): the recognizer above (a join). */
    fun getGestureHelper(): unnamed.GestureRecognizer = gestureRecognizer.value as unnamed.GestureRecognizer

    /** The swipe-pattern detector DispatchCallback 5 feeds each touch. */
    @JvmField
    val patternDetector: Lazy<*> = lazy { unnamed.PatternDetector(this) }

    /** A tracked scroll that a new touch ends (DispatchCallback 5); no file starts one. */
    @JvmField
    var scrollTracker: unnamed.ScrollTracker? = null

    /** The panel over the page that a back press closes and a touch hides the keyboard of (SwitchLambda 5/6); no file sets it. */
    @JvmField
    var overlayPanel: unnamed.OverlayPanel? = null

    /** The menu level a back press returns through (SwitchLambda 5); its current item is performed by this window. */
    private val windowMenuStack by lazy { unnamed.MenuStack(this) }

    fun menuStack(): unnamed.MenuStack = windowMenuStack

    // Named only by SwitchLambda kind 5 that no file creates; member from that call.
    /** Told the URL a tab goes back to before the back press takes it there; nothing sets [backNavigation]. */
    @JvmField
    var backNavigation: unnamed.BackNavigationListener? = null

    fun backNavigationListener(): unnamed.BackNavigationListener = backNavigation ?: unnamed.BackNavigationListener { _, _ -> }

    // Named only by TabManagerBridge's host methods addTab/attachTab/detachTab that no file calls; members from those calls.
    /** The window's tab views under the other version's names (unnamed.ViewComponents). */
    private val windowViewComponents by lazy { unnamed.ViewComponents(this) }

    fun getViewComponents(): unnamed.ViewComponents = windowViewComponents

    /** The order this window showed its tabs in (attachTab records each). */
    private val tabHistory = unnamed.TabHistory()

    fun getTabHistory(): unnamed.TabHistory = tabHistory

    /** The bars follow the current tab again (a join: updateBars / syncToolbarState). */
    fun refreshTabViews() = updateBars()

    /** The list state attachTab's touch handlers share; no file gives it a source or a scheduler. */
    @JvmField
    val listStateHolder: Lazy<*> = lazy { unnamed.ListStateHolder(null, null) }

    /** The window's auto-hide controller (SwitchLambda 6 cancels its pending hide on touch down); it drives the app bar (GUESS). */
    private val windowAutoHide by lazy { unnamed.AutoHideController(binding.appBar) }

    fun autoHideController(): unnamed.AutoHideController = windowAutoHide

    /** The scroll handle the other version's touch handler (SwitchLambda 6) arms and fades; this version's is webViewFastScroller. Nothing sets it. */
    @JvmField
    var scrollHandle: unnamed.ScrollHandleController? = null

    /** A menu or gesture entry is performed through its action when that is a browser action (SwitchLambda 5/6); else nothing runs. */
    fun performAction(item: unnamed.ActionItem): Boolean = (item.action as? BrowserAction)?.let { performAction(it, null) } ?: false

    // Named only by DispatchRunnable2 kind 0 that no file creates; members from those calls.
    /** The tab dialog item's primary (action 0) and secondary (action 1) action: what they run shows in no file, so nothing runs (GUESS). */
    fun onPrimaryAction() {}

    fun onSecondaryAction() {}

    // Named only by BrowserTask kind 0 that no file creates; member from that call.
    /** Binds a tab's action menu to its anchor and result callback: what the menu holds shows in no file, so nothing is added (GUESS). */
    fun bindMenu(menu: android.view.Menu, tab: BrowserTab, anchor: View, callback: unnamed.ActionCallback) {}

    // Named only by ClickActionListener2 kind 21 that no file creates; member from that call.
    /** The go-back action with a TripleEnumAction's settings: how they apply shows in no file, so the window's go-back (action 1) runs on [tab] (GUESS). */
    fun handleBackNavigation(tab: BrowserTab, action: unnamed.TripleEnumAction, fromUser: Boolean) {
        dispatchAction(actionOf(1), tab)
    }

    // Named only by PageNavigator.openUrl (a context menu's 'open link'); member from that call.
    /** Opens [url] from [tab] as the request's load type asks: the window's loadUrlInTab (a join). */
    fun openInTab(tab: BrowserTab, url: String, request: unnamed.OpenRequest) = loadUrlInTab(tab, url, request.loadType)

    // Named only by ClickDispatcher3 kinds 3 and 27 that no file creates; members from those calls.
    /** Kind 3 opens an intent through the window's tab controller: this window (openUrl below). */
    fun getTabController(): BrowserActivity = this

    /** Starts [intent] as launchIntent does; [showErrorMessage] as startActivitySafely's (a join). */
    fun openUrl(intent: Intent, showErrorMessage: Boolean): Boolean = startActivitySafely(intent, showErrorMessage)

    /** Kind 3's intent factory (the downloads screen): the Koin bean type, made with this window as its context (no Koin bean here). */
    fun getIntentFactory(): unnamed.DefaultIntentFactory = unnamed.DefaultIntentFactory().also { it.context = this }

    /** Kind 27 after unloading a private tab: ends the private session's cookies (GUESS: no file says more). */
    fun closeIncognito() {
        CookieManager.getInstance().removeSessionCookies(null)
    }

    // Named only by BrowserCoroutine2 bodies 5/26/27 and ActionIconFactory kind 154: plain fields; no
    // file sets either (BA builds no tab or widget holder), so they stay null until something does.
    /** The window's tab holder (its quick-control state); null: none is held. */
    @JvmField
    var tabHolder: unnamed.TabHolder? = null

    /** The window's widget holder (BrowserCoroutine2 body 27 hands it to ManagerTask kind 14); null: none is held. */
    @JvmField
    var widgetHolder: Any? = null

    // Named only by TabContextMenuListener (TabManagerBridge sets it on each tab): the router for a tab's
    // long-press hit (phone, geo, e-mail, image, link, page), BrowserMenuDispatcher over this window.
    val contextMenuDispatcher: Lazy<unnamed.BrowserMenuDispatcher> = lazy(LazyThreadSafetyMode.NONE) {
        unnamed.BrowserMenuDispatcher(this, this as unnamed.BrowserMenuHost,
            org.koin.core.context.GlobalContext.get().getOrNull<unnamed.PreferenceRepository>())
    }

    fun getContextMenuHandler() = ContextMenuRequests(contextMenuDispatcher.value)

    /** TabContextMenuListener's handle(event) is BrowserMenuDispatcher.showMenu(event). */
    class ContextMenuRequests(val dispatcher: unnamed.BrowserMenuDispatcher) {
        fun handle(event: BrowserEvent) = dispatcher.showMenu(event)
    }
    // Named only by TabWebViewClient: whether a tab is the one this window shows (the tab manager's
    // current tab), and the other window version's swipe handle, which no file sets here.
    fun getTabFocus() = TabFocus(tabManager)

    class TabFocus(val tabManager: TabManager) {
        fun isFocused(tab: BrowserTab): Boolean = tabManager.currentTab === tab
    }

    @JvmField
    var swipeHandle: unnamed.SwipeController? = null

    /** TabWebViewClient's download-fail page only reads this lazy; what it notifies shows in no file. */
    @JvmField
    val downloadFailureNotifier: Lazy<Unit> = lazy { }
}

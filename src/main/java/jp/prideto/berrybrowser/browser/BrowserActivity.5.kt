package jp.prideto.berrybrowser.browser

import android.animation.LayoutTransition
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.appbar.AppBarLayout
import jp.prideto.berrybrowser.view_browser.GestureFrameLayout
import jp.prideto.berrybrowser.view_browser.RootConstraintLayout
import jp.prideto.berrybrowser.view_browser.ToolbarCoordinatorLayout
import unnamed.ActionCallback
import unnamed.AndroidHelpers
import unnamed.AppBarOffsetCallback
import unnamed.AutoScroller
import unnamed.AutoScrollerImpl
import unnamed.BaseActivity
import unnamed.BrowserActionManager
import unnamed.BrowserActionManagerImpl
import unnamed.BrowserBinding
import unnamed.BrowserDialogManager
import unnamed.BrowserFastScroller
import unnamed.BrowserHost
import unnamed.BrowserUrlFilter
import unnamed.ControlSettings
import unnamed.CustomToolbar
import unnamed.CustomToolbarListener
import unnamed.CustomToolbarView
import unnamed.DialogCallback
import unnamed.DialogManagerImpl
import unnamed.DispatchTouchCallback
import unnamed.DisplaySettings
import unnamed.DownloadController
import unnamed.EighthStartupJob
import unnamed.FastScroller
import unnamed.FifthStartupJob
import unnamed.FindInPageListener
import unnamed.FindInPageToolbar
import unnamed.FindInPageToolbarView
import unnamed.FirstStartupJob
import unnamed.FloatingView
import unnamed.FloatingViewImpl
import unnamed.FloatingViewListener
import unnamed.FloatingViewSettings
import unnamed.FourthStartupJob
import unnamed.GestureExclusion
import unnamed.GestureHandler
import unnamed.GestureListener
import unnamed.GesturePerformedCallback
import unnamed.KotlinUtils
import unnamed.LazyViewModel
import unnamed.MenuWindow
import unnamed.MenuWindowListener
import unnamed.MenuWindowView
import unnamed.MousePointer
import unnamed.MousePointerImpl
import unnamed.OverlayListener
import unnamed.PageCallback
import unnamed.ProgressToolbar
import unnamed.ProgressToolbarView
import unnamed.QuickControl
import unnamed.QuickControlListener
import unnamed.QuickControlView
import unnamed.ScreenshotManager
import unnamed.SecondStartupJob
import unnamed.SettingsHolder
import unnamed.SeventhStartupJob
import unnamed.SixthStartupJob
import unnamed.TabCallback
import unnamed.TabState
import unnamed.TabToolbar
import unnamed.TabToolbarListener
import unnamed.TabToolbarView
import unnamed.ThemeSettings
import unnamed.ThemeState
import unnamed.ThirdStartupJob
import unnamed.ToolbarBehavior
import unnamed.ToolbarSettings
import unnamed.TouchActionListener
import unnamed.TouchActionManager
import unnamed.TouchActionManagerImpl
import unnamed.UrlFilterImpl
import unnamed.UrlFilterSettings
import unnamed.UrlToolbar
import unnamed.UrlToolbarListener
import unnamed.UrlToolbarView
import unnamed.ViewInsetsApi
import unnamed.ViewPropertyRegistry
import unnamed.WindowInsetsCallback

/**
 * The activity implements each component's listener interface so it can pass itself as the
 * listener when creating toolbars, menus, quick controls and the floating view.
 */
class BrowserActivity : BaseActivity(),
    TabCallback,
    TabToolbarListener,
    CustomToolbarListener,
    UrlToolbarListener,
    FindInPageListener,
    ActionCallback,
    GestureListener,
    QuickControlListener,
    TouchActionListener,
    MenuWindowListener,
    PageCallback,
    DialogCallback,
    FloatingViewListener,
    OverlayListener,
    BrowserHost {

    lateinit var binding: BrowserBinding
    lateinit var tabToolbar: TabToolbar
    lateinit var customToolbar: CustomToolbar
    lateinit var urlToolbar: UrlToolbar
    lateinit var progressToolbar: ProgressToolbar
    lateinit var findInPageToolbar: FindInPageToolbar
    lateinit var menuWindow: MenuWindow
    lateinit var quickControl: QuickControl
    lateinit var floatingView: FloatingView
    lateinit var mousePointer: MousePointer
    lateinit var touchActionManager: TouchActionManager
    lateinit var browserActionManager: BrowserActionManager
    lateinit var screenshotManager: ScreenshotManager
    lateinit var browserDialogManager: BrowserDialogManager
    lateinit var overlayController: TabState
    lateinit var webViewFastScroller: FastScroller
    lateinit var webViewAutoScroller: AutoScroller
    var darkThemeEnabled = false
    var fullscreenEnabled = false
    var lastTabChangeTime: Long = 0L
    lateinit var preferenceStore2: ToolbarBehavior
    val lazyDelegate: LazyViewModel<*>
    val downloadLazy: LazyViewModel<DownloadController>
    val desktopMode: GestureHandler

    /**
     * The order matters here. The window and system bars are set up first, then the layout is
     * bound and shown, then every lateinit component is created, and the startup jobs are launched
     * last. Those jobs receive this activity, so they must start only after every field is
     * assigned.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val settings = SettingsHolder.instance
        val displaySettings = settings.displaySettings() as DisplaySettings
        val displayProperties = DisplaySettings.properties
        // The window only paints a custom status bar color while FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
        // is set, so the flag is added before the color is applied.
        if (displaySettings.statusBarColorEnabled.getValue(displaySettings, displayProperties[8]) as Boolean) {
            with(window) {
                val colorSettings = settings.displaySettings() as DisplaySettings
                val color = (colorSettings.statusBarColor.getValue(colorSettings, displayProperties[7]) as Number).toInt()
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
                this.statusBarColor = color
            }
        }

        val statusIconSettings = settings.displaySettings() as DisplaySettings
        if (statusIconSettings.statusBarIconEnabled.getValue(statusIconSettings, displayProperties[9]) as Boolean) {
            // Mode 1 clears the light-status-bar flag, which gives light icons. Mode 2 sets it,
            // which gives dark icons. Any other mode follows ThemeSettings.isLight.
            when (ThemeState.mode) {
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
                    val isLight = ThemeSettings.isLight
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

        val navigationSettings = settings.displaySettings() as DisplaySettings
        if (navigationSettings.navigationBarColorEnabled.getValue(navigationSettings, displayProperties[11]) as Boolean) {
            with(window) {
                val colorSettings = settings.displaySettings() as DisplaySettings
                val color = (colorSettings.navigationBarColor.getValue(colorSettings, displayProperties[10]) as Number).toInt()
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
                navigationBarColor = color
            }
        }

        val navigationIconSettings = settings.displaySettings() as DisplaySettings
        if (navigationIconSettings.navigationBarIconEnabled.getValue(navigationIconSettings, displayProperties[12]) as Boolean) {
            when (ThemeState.mode) {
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
                    val isLight = ThemeSettings.isLight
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

        val orientationSettings = settings.displaySettings() as DisplaySettings
        // The stored number is used directly as the activity's requested screen orientation
        // constant.
        requestedOrientation =
            (orientationSettings.orientation.getValue(orientationSettings, displayProperties[2]) as Number).toInt()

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
        getBookmarkStore()
        tabToolbar = TabToolbarView(this, this)
        getBookmarkStore()
        customToolbar = CustomToolbarView(this, this)
        getBookmarkStore()
        urlToolbar = UrlToolbarView(this, this)
        getBookmarkStore()
        progressToolbar = ProgressToolbarView(this)
        getBookmarkStore()
        findInPageToolbar = FindInPageToolbarView(this, this)
        getBookmarkStore()
        menuWindow = MenuWindowView(this, this)
        getBookmarkStore()
        floatingView = FloatingViewImpl(this, this)
        getBookmarkStore()
        browserActionManager = BrowserActionManagerImpl(this)
        getBookmarkStore()
        overlayController = DialogManagerImpl(this)
        getUserScriptStore()
        webViewFastScroller = BrowserFastScroller(this)
        getUserScriptStore()
        webViewAutoScroller = AutoScrollerImpl(this)
        getUserScriptStore()
        screenshotManager = DialogManagerImpl(this)
        getThemeStore()
        mousePointer = MousePointerImpl(this)
        getThemeStore()
        quickControl = QuickControlView(this, this)
        getThemeStore()
        touchActionManager = TouchActionManagerImpl(this, this)
        // Reading value forces the download controller to be created now rather than on first use.
        downloadLazy.value
        browserDialogManager = DialogManagerImpl(this)

        val decorView = window.decorView
        val insetsCallback = WindowInsetsCallback(this, 0)
        ViewPropertyRegistry.animatorMap
        // Window insets are handled by a listener on the decor view, which sees the insets before
        // any child does.
        ViewInsetsApi.setOnApplyWindowInsetsListener(decorView, insetsCallback)

        val urlFilter: BrowserUrlFilter = getUrlFilter()
        // The general URL filter flag is copied from the settings once, at creation.
        val generalEnabled = (settings.urlFilterSettings() as UrlFilterSettings).isGeneralEnabled()
        (urlFilter as UrlFilterImpl).general = generalEnabled

        val controlSettings = settings.controlSettings() as ControlSettings
        val controlProperties = ControlSettings.properties
        desktopMode.isPreviousStateDesktopMode =
            controlSettings.previousStateDesktopMode.getValue(controlSettings, controlProperties[20]) as Boolean

        val controlFrame: ViewGroup = binding.gestureFrame as GestureFrameLayout
        val quickControlView = quickControl as QuickControlView
        val startPanel = quickControlView.startPanel
        // Both quick control panels are added as full-size children (MATCH_PARENT in both
        // directions) of the gesture frame, so they can cover the whole page area.
        controlFrame.addView(startPanel.view, ViewGroup.LayoutParams(-1, -1))
        val endPanel = quickControlView.endPanel
        controlFrame.addView(endPanel.view, ViewGroup.LayoutParams(-1, -1))

        val quickControlSettings = settings.controlSettings() as ControlSettings
        val isQuickControlEnabled =
            quickControlSettings.quickControlEnabled.getValue(quickControlSettings, controlProperties[6]) as Boolean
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
        val floatingViewSettings = settings.floatingViewSettings() as FloatingViewSettings
        val isFloatingViewEnabled = floatingViewSettings.floatingViewEnabled.getValue(
            floatingViewSettings,
            FloatingViewSettings.properties[2]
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

        val colorSettings = settings.toolbarSettings() as ToolbarSettings
        val scrollerColor = colorSettings.scrollerColor.getValue(colorSettings, ToolbarSettings.properties[2]) as String?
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
            (fastScroller.binding.thumb as View).backgroundTintList = ColorStateList.valueOf(parsedColor)
        }

        val modeSettings = settings.toolbarSettings() as ToolbarSettings
        // Modes 1 and 2 enable the fast scroller and pass the mode on as its position. Any other
        // value, including 0, disables it.
        when ((modeSettings.scrollerMode.getValue(modeSettings, ToolbarSettings.properties[3]) as Number).toInt()) {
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

        (binding.gestureFrame as GestureFrameLayout).setOnDispatchTouchEventListener(DispatchTouchCallback(this, 0))

        val thresholdSettings = settings.controlSettings() as ControlSettings
        val gestureProperties = ControlSettings.properties
        // The threshold is read once here. A later settings change takes effect only after the
        // activity is recreated.
        val gestureThreshold =
            (thresholdSettings.gestureThreshold.getValue(thresholdSettings, gestureProperties[2]) as Number).toFloat()
        (binding.gestureFrame as GestureFrameLayout).setOnGesturePerformedListener(
            GesturePerformedCallback(this, gestureThreshold)
        )

        val gestureFrame = binding.gestureFrame as GestureFrameLayout
        val gestureSettings = settings.controlSettings() as ControlSettings
        gestureFrame.setGestureEnabled(
            gestureSettings.gestureEnabled.getValue(gestureSettings, gestureProperties[0]) as Boolean
        )

        val rootLayout = binding.rootLayout as RootConstraintLayout
        val exclusionSettings = settings.displaySettings() as DisplaySettings
        val exclusionMode =
            (exclusionSettings.gestureExclusion.getValue(exclusionSettings, DisplaySettings.properties[6]) as Number).toInt()
        // Values 1 to 3 pick which screen edges are excluded from system gestures. Any other
        // stored value falls back to no exclusion.
        rootLayout.setSystemGestureExclusion(
            when (exclusionMode) {
                1 -> GestureExclusion.LEFT
                2 -> GestureExclusion.RIGHT
                3 -> GestureExclusion.LEFT_AND_RIGHT
                else -> GestureExclusion.NONE
            }
        )

        (binding.appBar as AppBarLayout).addOnOffsetChangedListener(AppBarOffsetCallback(this))

        // Each job runs in the activity's lifecycle scope and is cancelled when the activity is
        // destroyed. The jobs are launched independently, so no order among them is guaranteed.
        // SeventhStartupJob is the only one not given this activity.
        KotlinUtils.launch(AndroidHelpers.lifecycleScope(this), null, 0, FirstStartupJob(this, null), 3, null)
        KotlinUtils.launch(AndroidHelpers.lifecycleScope(this), null, 0, SecondStartupJob(this, null), 3, null)
        KotlinUtils.launch(AndroidHelpers.lifecycleScope(this), null, 0, ThirdStartupJob(this, null), 3, null)
        KotlinUtils.launch(AndroidHelpers.lifecycleScope(this), null, 0, FourthStartupJob(this, null), 3, null)
        KotlinUtils.launch(AndroidHelpers.lifecycleScope(this), null, 0, FifthStartupJob(this, null), 3, null)
        KotlinUtils.launch(AndroidHelpers.lifecycleScope(this), null, 0, SixthStartupJob(this, null), 3, null)
        KotlinUtils.launch(AndroidHelpers.lifecycleScope(this), null, 0, SeventhStartupJob(null), 3, null)
        KotlinUtils.launch(AndroidHelpers.lifecycleScope(this), null, 0, EighthStartupJob(this, null), 3, null)
    }
}

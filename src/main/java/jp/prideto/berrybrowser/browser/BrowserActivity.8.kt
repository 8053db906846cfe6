package jp.prideto.berrybrowser.browser

import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.widget.LinearLayout
import com.google.android.material.appbar.AppBarLayout
import jp.prideto.berrybrowser.R
import unnamed.ActionGroup
import unnamed.ActionLauncher
import unnamed.ActionWithDialog
import unnamed.BaseActivity
import unnamed.BrowserAction
import unnamed.BrowserBinding
import unnamed.BrowserDialogManager
import unnamed.BrowserEvent
import unnamed.BrowserEventListener
import unnamed.BrowserTab
import unnamed.ClipboardUtils
import unnamed.ConfigurationUtils
import unnamed.ContextMenuListener
import unnamed.DialogLauncher
import unnamed.DialogManagerImpl
import unnamed.DimensionUtils
import unnamed.GestureHandler
import unnamed.ImageEvent
import unnamed.LazyViewModel
import unnamed.LifecycleHelper
import unnamed.LinkEvent
import unnamed.LoggerProvider
import unnamed.MenuHost
import unnamed.NavigationListener
import unnamed.NavigationOptions
import unnamed.OpenTarget
import unnamed.PageInfoEvent
import unnamed.PageRequest
import unnamed.PermissionHandler
import unnamed.ScrollListener
import unnamed.SettingsHolder
import unnamed.ShareHandler
import unnamed.SnackbarUtils
import unnamed.StringProvider
import unnamed.StringUtils
import unnamed.TabEventListener
import unnamed.TabInfo
import unnamed.TabManager
import unnamed.TabSettings
import unnamed.TabState
import unnamed.ThemeListener
import unnamed.ThemeSettings
import unnamed.ThemeStyle
import unnamed.ToolbarBehavior
import unnamed.ToolbarConfigSource
import unnamed.ToolbarFeature
import unnamed.ToolbarLayoutConfig
import unnamed.ToolbarListener
import unnamed.ToolbarPosition
import unnamed.ToolbarSettings
import unnamed.ToolbarStateHolder
import unnamed.ToolbarView
import unnamed.UrlHandler
import unnamed.UrlValidator
import unnamed.ViewActionListener
import unnamed.ViewModelHelper

class BrowserActivity : BaseActivity(),
    BrowserEventListener,
    TabEventListener,
    MenuHost,
    UrlHandler,
    ContextMenuListener,
    ViewActionListener, ToolbarListener, StringProvider, ShareHandler,
    ThemeListener,
    NavigationListener,
    LifecycleHelper,
    PermissionHandler,
    ScrollListener,
    LoggerProvider {
    lateinit var binding: BrowserBinding

    lateinit var browserDialogManager: BrowserDialogManager

    /**
     * Cleared by restoreToolbarScrolling, which does nothing while this is false.
     */
    var bottomSheetShown = false

    /**
     * Last value applied by setNightMode. Used only to skip redundant toolbar updates.
     */
    var darkThemeEnabled = false

    val tabRepositoryLazy: LazyViewModel = ViewModelHelper.lazyInject(this, null, null, 23, 1)
    lateinit var searchEngineHolder: LazyViewModel
    lateinit var historyViewModel: LazyViewModel
    lateinit var bookmarkViewModel: LazyViewModel
    lateinit var downloadLazy: LazyViewModel
    lateinit var bookmarkListModel: LazyViewModel

    lateinit var desktopMode: GestureHandler

    lateinit var tabListener: ToolbarStateHolder

    lateinit var shareLauncher: ActionLauncher

    lateinit var dialogLauncher: DialogLauncher

    lateinit var downloadLauncher: ActionLauncher

    lateinit var overlayController: TabState

    var homeTriggerSource: ToolbarFeature? = null

    var lastTabChangeTime = 0L

    /**
     * Runs [action] for the context menu [event] of [tab].
     *
     * @return false if the event does not fit the action, else true or the result of [runAction].
     */
    fun handleContextAction(action: BrowserAction, tab: TabInfo, event: BrowserEvent): Boolean {
        return when (action.actionId) {

            // Ids 102 to 106 differ only in OpenTarget. Each passes the tab's window id, and its
            // source URL as referrer.
            102 -> {
                (event as? LinkEvent)?.let {
                    loadUrl(it.linkUrl, OpenTarget.CURRENT, NavigationOptions(fromWindowId = tab.windowId, referrer = tab.sourceUrl))
                    true
                } ?: false
            }

            103 -> {
                (event as? LinkEvent)?.let {
                    loadUrl(it.linkUrl, OpenTarget.NEW, NavigationOptions(fromWindowId = tab.windowId, referrer = tab.sourceUrl))
                    true
                } ?: false
            }

            104 -> {
                (event as? LinkEvent)?.let {
                    loadUrl(it.linkUrl, OpenTarget.BACKGROUND, NavigationOptions(fromWindowId = tab.windowId, referrer = tab.sourceUrl))
                    true
                } ?: false
            }

            105 -> {
                (event as? LinkEvent)?.let {
                    loadUrl(it.linkUrl, OpenTarget.NEW_RIGHT, NavigationOptions(fromWindowId = tab.windowId, referrer = tab.sourceUrl))
                    true
                } ?: false
            }

            106 -> {
                (event as? LinkEvent)?.let {
                    loadUrl(it.linkUrl, OpenTarget.BACKGROUND_RIGHT, NavigationOptions(fromWindowId = tab.windowId, referrer = tab.sourceUrl))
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
                        request = PageRequest(
                            url = it.linkUrl,
                            profile = (tab.settings as TabSettings).profile,
                            referer = tab.sourceUrl,
                            originalFilename = tab.title
                        )
                    )
                    true
                } ?: false
            }

            112 -> {
                (event as? LinkEvent)?.let {
                    // Sends the same request as id 111, through start instead of launch.
                    downloadLauncher.start(
                        request = PageRequest(
                            url = it.linkUrl,
                            profile = (tab.settings as TabSettings).profile,
                            referer = tab.sourceUrl,
                            originalFilename = tab.title
                        )
                    )
                    true
                } ?: false
            }

            // Ids 113 to 117 mirror 102 to 106 for the image URL.
            113 -> {
                (event as? ImageEvent)?.let {
                    loadUrl(it.imageUrl, OpenTarget.CURRENT, NavigationOptions(fromWindowId = tab.windowId, referrer = tab.sourceUrl))
                    true
                } ?: false
            }

            114 -> {
                (event as? ImageEvent)?.let {
                    loadUrl(it.imageUrl, OpenTarget.NEW, NavigationOptions(fromWindowId = tab.windowId, referrer = tab.sourceUrl))
                    true
                } ?: false
            }

            115 -> {
                (event as? ImageEvent)?.let {
                    loadUrl(it.imageUrl, OpenTarget.BACKGROUND, NavigationOptions(fromWindowId = tab.windowId, referrer = tab.sourceUrl))
                    true
                } ?: false
            }

            116 -> {
                (event as? ImageEvent)?.let {
                    loadUrl(it.imageUrl, OpenTarget.NEW_RIGHT, NavigationOptions(fromWindowId = tab.windowId, referrer = tab.sourceUrl))
                    true
                } ?: false
            }

            117 -> {
                (event as? ImageEvent)?.let {
                    loadUrl(it.imageUrl, OpenTarget.BACKGROUND_RIGHT, NavigationOptions(fromWindowId = tab.windowId, referrer = tab.sourceUrl))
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
                        request = PageRequest(
                            url = it.imageUrl,
                            profile = (tab.settings as TabSettings).profile,
                            referer = tab.sourceUrl,
                            originalFilename = tab.title
                        )
                    )
                    true
                } ?: false
            }

            123 -> {
                (event as? ImageEvent)?.let {
                    downloadLauncher.start(
                        request = PageRequest(
                            url = it.imageUrl,
                            profile = (tab.settings as TabSettings).profile,
                            referer = tab.sourceUrl,
                            originalFilename = tab.title
                        )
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
                    loadUrlInTab((tabRepository() as TabManager).currentTab(), url, OpenTarget.NEW_RIGHT, NavigationOptions(fromWindowId = tab.windowId, referrer = tab.sourceUrl))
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
                    val title = tab.pageInfo.title ?: return true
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
                (browserDialogManager as DialogManagerImpl).showActionDialog(event, tab, action.items) { selected ->
                    handleContextAction(selected, tab, event)
                }
                true
            }

            92 -> {
                if (action !is ActionGroup) return false
                // Children run in order, and each may itself be a group or dialog action. Their
                // results are ignored, so a group reports true even if every child returned false.
                for (a in action.children) {
                    handleContextAction(a, tab, event)
                }
                true
            }

            else -> runAction(action)
        }
    }

    fun setNightMode(enabled: Boolean) {
        // The global setting is written on every call, even when the local state already matches.
        ThemeSettings.darkTheme = enabled

        // Repeated calls with the same value skip updateToolbarVisibility. Since darkThemeEnabled
        // starts false, a first call with false never reaches it.
        if (darkThemeEnabled == enabled) return
        darkThemeEnabled = enabled
        updateToolbarVisibility(enabled)
    }

    fun placeToolbarView(
        configuration: Configuration,
        toolbarView: ToolbarView,
        source: ToolbarConfigSource,
        slot: Int
    ) {
        val toolbar = source as ToolbarLayoutConfig
        val thisSlot = if (ConfigurationUtils.isLandscape(configuration)) toolbar.landscapeSlot
            else toolbar.portraitSlot
        // Only the toolbar whose slot for the current orientation equals slot is placed. Calls for
        // other slots leave it untouched.
        if (thisSlot != slot) return

        val position = if (ConfigurationUtils.isLandscape(configuration)) {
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
                toolbarView.setOpacity((SettingsHolder.toolbarSettings as ToolbarSettings).opacity)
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

        // visibility
        val hideToolbar = if (ConfigurationUtils.isLandscape(configuration)) toolbar.landscapeHidden
            else toolbar.portraitHidden
        // Visibility is applied whenever the slot matches, even if the position fell into the else
        // branch and the view was not added.
        if (hideToolbar) {
            toolbarView.setVisible(false)
        } else {
            toolbarView.setVisible(true)
        }
    }

    fun updateToolbarPadding() {
        binding.contentFrame.run {
            // The content is padded by the bottom toolbar's height so it is not covered. Before
            // layout that height is 0, which gives no padding.
            setPadding(0, 0, 0, binding.toolbarBottom.height)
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
            ThemeStyle.APP -> ThemeSettings.nightTheme // inherit
        }
        (tab.settings as TabSettings).setDarkMode(themeMode)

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

        homeTriggerSource?.setScrollable(false)

        launchSpeedDialSync()
    }

}

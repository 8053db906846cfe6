package jp.prideto.berrybrowser.browser

import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.ContentResolver
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.VibrationEffect
import android.os.Vibrator
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.view.Gravity
import android.webkit.CookieManager
import androidx.core.content.getSystemService
import androidx.lifecycle.lifecycleScope
import java.util.Locale
import jp.prideto.berrybrowser.R
import jp.prideto.berrybrowser.bookmark.ui.activity.BookmarksActivity
import jp.prideto.berrybrowser.download.ui.activity.DownloadsActivity
import jp.prideto.berrybrowser.history.ui.activity.HistoryActivity
import jp.prideto.berrybrowser.reading.ui.activity.ReadingListActivity
import kotlinx.coroutines.launch
import unnamed.ActionGroup
import unnamed.ActionWithDialog
import unnamed.AutoScrollAction
import unnamed.BackAction
import unnamed.BookmarkStore
import unnamed.BrowserAction
import unnamed.BrowserBinding
import unnamed.BrowserCallback
import unnamed.BrowserController
import unnamed.BrowserDialogManager
import unnamed.BrowserHelper
import unnamed.BrowserHost
import unnamed.BrowserTab
import unnamed.CloseAction
import unnamed.ConfigBuilder
import unnamed.CustomToolbar
import unnamed.CustomToolbarListener
import unnamed.DelegateAction
import unnamed.DialogLauncher
import unnamed.ErrorLog
import unnamed.ExternalAction
import unnamed.FindInPageListener
import unnamed.FindInPageToolbar
import unnamed.FindListener
import unnamed.FloatingView
import unnamed.FloatingViewListener
import unnamed.GestureOverlay
import unnamed.GestureOverlayListener
import unnamed.GroupAction
import unnamed.LazyValue
import unnamed.LazyViewModel
import unnamed.LoadState
import unnamed.LoaderActivity
import unnamed.MenuWindow
import unnamed.MenuWindowListener
import unnamed.MessageAction
import unnamed.MousePointer
import unnamed.NavigateAction
import unnamed.OpenExternalAction
import unnamed.PageInfo
import unnamed.PageInfoAction
import unnamed.PageInfoEvent
import unnamed.PageTextAction
import unnamed.PanAction
import unnamed.PasteAction
import unnamed.PointerAction
import unnamed.QuickControl
import unnamed.QuickControlListener
import unnamed.ResultLauncher
import unnamed.ScreenshotAction
import unnamed.ScreenshotManager
import unnamed.ScreenshotTarget
import unnamed.ScrollAction
import unnamed.SessionSaver
import unnamed.SettingsHolder
import unnamed.SystemInsets
import unnamed.TabFragmentListener
import unnamed.TabFragmentManager
import unnamed.TabListCallback
import unnamed.TabListener
import unnamed.TabPlacement
import unnamed.TabSwitchAction
import unnamed.TabToolbar
import unnamed.TabToolbarListener
import unnamed.TextDialogListener
import unnamed.ThemeSettings
import unnamed.TitleInfoEvent
import unnamed.ToggleAction
import unnamed.ToolbarBehavior
import unnamed.TouchActionListener
import unnamed.TouchActionManager
import unnamed.TranslateAction
import unnamed.TranslateLangAction
import unnamed.UrlInfoEvent
import unnamed.UrlToolbar
import unnamed.UrlToolbarListener
import unnamed.UrlValidator
import unnamed.UserAgentProvider
import unnamed.VibrateAction
import unnamed.WebViewAutoScroller
import unnamed.ZoomAction
import unnamed.ZoomStepAction
import unnamed.actionOf
import unnamed.choosePackage
import unnamed.clipboardText
import unnamed.copyToClipboard
import unnamed.groupActions
import unnamed.injectLazy
import unnamed.isLandscape
import unnamed.makeLong
import unnamed.makeText
import unnamed.positive
import unnamed.toLocalFile

class BrowserActivity : LoaderActivity(), TabListener, TabToolbarListener, CustomToolbarListener,
    UrlToolbarListener, FindInPageListener, BrowserHost, GestureOverlayListener, QuickControlListener,
    TouchActionListener, MenuWindowListener, TextDialogListener, BrowserController, FloatingViewListener,
    TabFragmentListener, BrowserCallback {

    lateinit var binding: BrowserBinding

    // Alternative toolbars
    lateinit var tabToolbar: TabToolbar
    lateinit var customToolbar: CustomToolbar
    lateinit var urlToolbar: UrlToolbar
    lateinit var findInPageToolbar: FindInPageToolbar

    lateinit var menuWindow: MenuWindow
    lateinit var quickControl: QuickControl
    lateinit var floatingView: FloatingView
    lateinit var mousePointer: MousePointer
    lateinit var touchActionManager: TouchActionManager
    lateinit var screenshotManager: ScreenshotManager
    lateinit var browserDialogManager: BrowserDialogManager
    lateinit var tabFragmentManager: TabFragmentManager
    lateinit var webViewAutoScroller: WebViewAutoScroller

    var darkThemeEnabled = false
    var fullscreenEnabled = false
    var lastTabChangeTime = 0L
    var bottomSheetShown = false
    var preferenceStore2: ToolbarBehavior? = null
    var pendingTabCount = 0

    val sessionManagerDelegate: LazyValue = injectLazy(this, null, null, 17, 1)
    val urlFilterDelegate: LazyValue = injectLazy(this, null, null, 21, 1)
    val browserConfigDelegate: LazyValue = injectLazy(this, null, null, 22, 1)
    val historyStoreDelegate: LazyValue = injectLazy(this, null, null, 23, 1)
    val patternStoreDelegate: LazyValue
    val externalAppsDelegate: LazyValue
    val resourceStoreDelegate: LazyValue
    val dialogLauncherDelegate: LazyValue
    val searchEngineDelegate: LazyValue
    val speedDialHolderDelegate: LazyValue
    val tabManagerDelegate: LazyValue
    val userScriptStoreDelegate: LazyValue

    val gestureOverlay: GestureOverlay
    val tabListCallback: TabListCallback
    val browserHelper: BrowserHelper
    val sessionSaver: SessionSaver
    val userAgentProvider: UserAgentProvider
    val zoomState: LazyViewModel
    val bookmarkStore: BookmarkStore
    val activityLauncher: ResultLauncher
    val intentLauncher: ResultLauncher
    val downloadLauncher: ResultLauncher
    var systemInsets: SystemInsets

    /**
     * Runs the specified action on the given tab.
     * @param action The action to run.
     * @param tab The tab the action applies to.
     * @return True if the action was handled, or false if not.
     */
    fun dispatchAction(action: BrowserAction, tab: BrowserTab): Boolean {
        // An action is only run for a tab the tab manager still holds. For an unknown tab nothing
        // runs, even for actions that ignore the tab, and the result is "not handled".
        val tabIndex = getTabManager().indexOf(tab.id) ?: return false
        // Action ids
        when (action.id) {
            1 -> {
                val backAction = action as? BackAction ?: return false
                if (tab.canGoBack()) {
                    val history = tab.history()
                    // The adjacent history entry is applied before navigating, so the tab's
                    // metadata already shows the destination. getOrNull yields null at either end
                    // of the history, and then no metadata is applied.
                    history.getOrNull(history.currentIndex() - 1)?.also {
                        applyTabMetadata(tab, it.url())
                    }
                    tab.goBack()
                } else {
                    // When the tab cannot go back, fallback ordinal 1 closes the tab through
                    // action 39 and ordinal 2 loads the home page through action 6. Any other
                    // ordinal does nothing.
                    when (backAction.fallback().ordinal) {
                        1 -> {
                            dispatchAction(CloseAction(
                                39, kind = backAction.closeKind(), position = backAction.closePosition()), tab)
                        }
                        2 -> {
                            dispatchAction(actionOf(6), tab)
                        }
                    }
                }
            }

            2 -> {
                if (tab.canGoForward()) {
                    val history = tab.history()
                    history.getOrNull(history.currentIndex() + 1)?.also {
                        applyTabMetadata(tab, it.url())
                    }
                    tab.goForward()
                }
            }

            3 -> {
                // In load state ordinal 1 the action stops loading and marks the tab finished. In
                // ordinals 0 and 2 it loads again. Any other state is left alone.
                when (tab.loadState().ordinal) {
                    1 -> {
                        tab.stop()
                        tab.setLoadState(LoadState.FINISHED)
                        launchSpeedDialSync()
                    }
                    0, 2 -> {
                        tab.url()?.also { url ->
                            if (UrlValidator.isHttp(url)) {
                                // Only http URLs are marked pending before loading starts.
                                tab.setLoadState(LoadState.PENDING)
                            }
                            // Without a pending URL the page is loaded afresh, with metadata
                            // applied. Otherwise the current navigation is reloaded.
                            if (tab.pendingUrl() == null) {
                                applyTabMetadata(tab, url)
                                tab.loadUrl(url)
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
                when (scrollAction.direction().ordinal) {
                    0 -> tab.pageUp(false)
                    1 -> tab.scrollBy(0, -tab.scrollRange())
                }
            }

            10 -> {
                val scrollAction = action as? ScrollAction ?: return false
                when (scrollAction.direction().ordinal) {
                    0 -> tab.pageDown(false)
                    1 -> tab.scrollBy(0, tab.scrollRange())
                }
            }

            11 -> {
                val scrollAction = action as? ScrollAction ?: return false
                when (scrollAction.direction().ordinal) {
                    0 -> tab.pageUp(true)
                    1 -> tab.scrollBy(0, -tab.pageHeight())
                }
            }

            12 -> {
                val scrollAction = action as? ScrollAction ?: return false
                when (scrollAction.direction().ordinal) {
                    0 -> tab.pageDown(true)
                    1 -> tab.scrollBy(0, tab.pageWidth())
                }
            }

            13 -> {
                val panAction = action as? PanAction ?: return false
                when (panAction.direction().ordinal) {
                    0 -> {
                        // Ordinal 0 jumps to an absolute position and ordinal 1 scrolls by an
                        // offset. In both cases x is derived from the view width and y from the
                        // scroll range.
                        tab.setPosition(
                            panAction.x(tab.width()),
                            panAction.y(tab.scrollRange())
                        )
                    }
                    1 -> {
                        tab.scrollBy(
                            panAction.dx(tab.width()),
                            panAction.dy(tab.scrollRange())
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
                    webViewAutoScroller.start(tab, autoScrollAction.speed())
                    binding.appBar.setExpanded(false, true)
                    preferenceStore2?.setVisible(true)
                }
            }

            21 -> {
                val toggleAction = action as? ToggleAction ?: return false
                val nightMode = tab.settings().javaScript().not()
                tab.settings().setJavaScript(nightMode)
                zoomState.update(tab.webView()) {
                    tab.reloadWithSettings()
                }
                if (toggleAction.showMessage()) {
                    makeText(if (nightMode) R.string.message_mode_private_on else R.string.message_mode_private_off).show()
                }
                launchSpeedDialSync()
            }

            22 -> {
                val toggleAction = action as? ToggleAction ?: return false
                val nightMode = tab.settings().images().not()
                tab.settings().setImages(nightMode)
                zoomState.update(tab.webView()) {
                    tab.reloadWithSettings()
                }
                if (toggleAction.showMessage()) {
                    makeText(if (nightMode) R.string.message_mode_private_on else R.string.message_mode_private_off).show()
                }
                launchSpeedDialSync()
            }

            23 -> {
                val toggleAction = action as? ToggleAction ?: return false
                val nightMode = CookieManager.getInstance().acceptCookie().not()
                CookieManager.getInstance().setAcceptCookie(nightMode)
                if (toggleAction.showMessage()) {
                    makeText(if (nightMode) R.string.message_mode_private_on else R.string.message_mode_private_off).show()
                }
                launchSpeedDialSync()
            }

            24 -> {
                val toggleAction = action as? ToggleAction ?: return false
                val nightMode = tab.isDesktopMode().not()
                tab.setDesktopMode(nightMode)
                if (toggleAction.showMessage()) {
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
                    tab.setToolbarMode(if (zoomAction.flag()) 2 else 1)
                }
                tabToolbar.itemAt(tab.id)?.refresh(tab)
                launchSpeedDialSync()
            }

            27 -> {
                // A tab with no URL still counts as handled.
                val url = tab.url() ?: return true
                // Clipboard text is capped at 2048 characters.
                copyToClipboard(url.take(2048))
                makeText(R.string.context_copy_link_message).show()
            }

            28 -> {
                val url = tab.url() ?: return true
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
                val items = tab.history()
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
                        tab.view(),
                        pointerAction.value()
                    )
                }
            }

            32 -> {
                val currentTab = getTabManager().current()
                // The find listener is cleared on close so the tab stops sending results.
                // Reopening starts from the last query. This branch always works on the current
                // tab, not on the tab passed in.
                if (findInPageToolbar.isVisible()) {
                    findInPageToolbar.close()
                    currentTab.setFindListener(null)
                } else {
                    val findName = currentTab.lastFindQuery()
                    findInPageToolbar.open(findName)
                    currentTab.setFindListener(FindListener(this@BrowserActivity))
                }
            }

            33 -> {
                val screenshotAction = action as? ScreenshotAction ?: return false
                when (screenshotAction.kind().ordinal) {
                    0 -> {
                        // Below Android Q the shot goes to a path in the public Pictures
                        // directory. From Q on it goes through MediaStore on the primary external
                        // volume.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                            val parent = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                            val target = ScreenshotTarget.ofPath(parent)
                            screenshotManager.capture(tab, target)
                        } else {
                            val parent = MediaStore.Images.Media.getContentUri("external_primary")
                            screenshotManager.captureUri(tab, parent)
                        }
                    }

                    1 -> {
                        // The configured location is tried in this order: a file path, a document
                        // tree, then a content URI from the media authority. Anything else only
                        // shows the failure message.
                        val setting = Uri.parse(SettingsHolder.general().url())
                        when {
                            setting.scheme == "file" && setting.path != null -> {
                                val path = setting.toLocalFile()
                                val target = ScreenshotTarget.ofPath(path)
                                screenshotManager.capture(tab, target)
                            }

                            DocumentsContract.isTreeUri(setting) -> {
                                val target = ScreenshotTarget.ofTree(this, setting)
                                screenshotManager.capture(tab, target)
                            }

                            setting.scheme == ContentResolver.SCHEME_CONTENT && setting.authority == "media" -> {
                                screenshotManager.captureUri(tab, setting)
                            }

                            else -> {
                                makeText(R.string.message_directory_create_failed).show()
                            }
                        }
                    }
                }
            }

            34 -> {
                screenshotManager.captureFullPage(tab)
            }

            36 -> {
                val readerAction = action as? TranslateAction ?: return false
                // A javascript: URL runs in the current tab instead of opening anywhere.
                if (UrlValidator.isJavascriptUrl(readerAction.url())) {
                    tab.runJavascriptUrl(readerAction.url())
                    return true
                }
                val url = UrlValidator.toUrl(readerAction.url())
                if (url != null) {
                    openTabWithDefaults(tab, url, readerAction.target())
                } else {
                    makeText(2131755590).show()
                }
            }

            37 -> {
                val bookModeAction = action as? TranslateLangAction ?: return false
                val url = tab.url()
                if (UrlValidator.isHttp(url)) {
                    // Without an explicit language, the device locale is used as a BCP 47 tag.
                    val lang = bookModeAction.lang() ?: Locale.getDefault().toLanguageTag()
                    openTabWithDefaults(tab, bookModeAction.build(lang, url), bookModeAction.target())
                } else {
                    makeText(2131755590).show()
                }
            }

            38 -> {
                // Without a TabSwitchAction, a new tab is appended at the end, selected, and given
                // the home page.
                val nextAction = action as? TabSwitchAction ?: run {
                    val index = getTabManager().lastIndex() + 1
                    val tab = getTabManager().insertAt(index)
                    getTabManager().select(tab)
                    loadHomePage(tab)
                    return true
                }
                // The new tab goes right after the selected tab when previous() is set, otherwise
                // after the last tab. With three tabs and tab 0 selected, that is index 1 or index
                // 3.
                val position = if (nextAction.previous()) {
                    getTabManager().selectedIndex()
                } else {
                    getTabManager().lastIndex()
                }
                val index = position + 1
                val tab = getTabManager().insertAt(index)
                // With keepSelection the tab is created and loaded in the background, and the
                // current tab stays selected.
                if (!nextAction.keepSelection()) {
                    getTabManager().select(tab)
                }
                loadHomePage(tab)
            }

            39 -> {
                val closeAction = action as? CloseAction ?: return false
                // For a private tab the kind decides whether the task moves to the back (91) or
                // the whole task is finished (89). The tab-closing logic below still runs
                // afterwards.
                if (tab.isPrivate()) {
                    when (closeAction.kind().ordinal) {
                        1 -> runAction(actionOf(91))
                        2 -> runAction(actionOf(89))
                    }
                }
                // When this is the last tab, the position decides the outcome. Ordinal 0 replaces
                // it with a fresh tab (40), ordinal 1 sends the task to the back (91), and ordinal
                // 2 sets the closing flag and finishes the task (89). Other ordinals do nothing.
                if (getTabManager().count() <= 1) {
                    when (closeAction.position().ordinal) {
                        0 -> {
                            runAction(actionOf(40))
                        }

                        1 -> {
                            runAction(actionOf(91))
                        }

                        2 -> {
                            if (getTabManager().count() <= 1) {
                                SettingsHolder.general().setClosing(true)
                            } else {
                                getTabManager().removeAt(getTabManager().selectedIndex())
                            }
                            runAction(actionOf(89))
                        }
                    }
                } else {
                    // With more than one tab, only this tab is removed, by the index found at the
                    // top.
                    getTabManager().removeAt(tabIndex)
                }
            }

            40 -> {
                val tab = getTabManager().insertAt(0)
                getTabManager().select(tab)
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
                if (getTabManager().count() <= 1) {
                    return true
                }
                // At the first tab, the selection moves to the last tab only when wrap is set.
                if (getTabManager().selectedIndex() == 0) {
                    if (previousAction.wrap()) {
                        getTabManager().selectAt(getTabManager().lastIndex())
                    }
                } else {
                    getTabManager().selectAt(getTabManager().selectedIndex() - 1)
                }
                return true
            }

            43 -> {
                val nextAction = action as? NavigateAction ?: return false
                if (getTabManager().count() <= 1) {
                    return true
                }
                // At the last tab, the selection moves to the first tab only when wrap is set.
                if (getTabManager().selectedIndex() == getTabManager().lastIndex()) {
                    if (nextAction.wrap()) {
                        getTabManager().selectAt(0)
                    }
                } else {
                    getTabManager().selectAt(getTabManager().selectedIndex() + 1)
                }
                return true
            }

            44 -> {
                // The first tab cannot move further left, and the request is treated as handled.
                if (tabIndex == 0) {
                    return true
                }
                val index = tabIndex - 1
                getTabManager().move(index, tabIndex)
                tabToolbar.onTabMoved(index)
                lifecycleScope.launch {
                    launchSpeedDialSync()
                }
            }

            45 -> {
                // The last tab cannot move further right, and the request is treated as handled.
                if (tabIndex == getTabManager().lastIndex()) {
                    return true
                }
                val index = tabIndex + 1
                getTabManager().move(index, tabIndex)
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
                    getTabManager().removeAt(index)
                }
            }

            48 -> {
                // This also runs from the last index down to tabIndex + 1, so earlier removals
                // never shift later targets. The range is empty when the tab is already last.
                val end = tabIndex + 1
                (getTabManager().lastIndex() downTo end).forEach { index ->
                    getTabManager().removeAt(index)
                }
            }

            49 -> {
                // A null result from restoreTab shows an error and leaves the selection unchanged.
                val currentTab = getTabManager().restoreTab(0)
                if (currentTab == null) {
                    makeText(R.string.message_exception).show()
                } else {
                    getTabManager().select(currentTab)
                }
            }

            50 -> {
                // The tab's state is captured in a Bundle and restored into a copy inserted right
                // after it.
                val metadata = Bundle().also {
                    tab.saveState(it)
                }
                val addition = getTabManager().insertAt(tabIndex + 1)
                addition.setUrl(tab.url())
                addition.setTitle(tab.getTitle())
                addition.restoreState(metadata)
                getTabManager().select(addition)
            }

            51 -> {
                val searchAction = action as? PageTextAction ?: return false
                val url = tab.url()
                val tracked = if (url == null || UrlValidator.isBlocked(url)) {
                    null
                } else {
                    // The ideographic space U+3000 is replaced with its UTF-8 percent form. A null
                    // or blocked URL passes null to the dialog.
                    UrlValidator.encode(url).replace("\u3000", "%E3%80%80")
                }
                getDialogLauncher().show(supportFragmentManager, tracked, searchAction.title(), searchAction.flag())
            }

            52 -> {
                val searchAction = action as? PageTextAction ?: return false
                val label = clipboardText()?.trim()
                getDialogLauncher().show(supportFragmentManager, label, searchAction.title(), searchAction.flag())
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
                    openTabWithDefaults(tab, url, clipboard.target())
                } else {
                    openTabWithDefaults(
                        tab,
                        UrlValidator.search(label, getSearchEngine().find(SettingsHolder.search().engineId()).url()),
                        clipboard.target())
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
                startActivity(DownloadsActivity.create(this@BrowserActivity))
            }

            57 -> {
                startActivity(getResourceStore().open())
            }

            59 -> {
                sessionSaver.save(tab)
            }

            60 -> {
                val value = tab.url() ?: ""
                val title = tab.getTitle() ?: ""
                getSpeedDialHolder().add(supportFragmentManager, value, title)
            }

            61 -> {
                browserDialogManager.show(tab)
            }

            62 -> {
                sessionSaver.saveAll(getTabManager().tabs())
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
                tab.settings().setUserAgent(if (isReaderMode) {
                    userAgentProvider.on()
                } else {
                    userAgentProvider.off()
                })
                if (tab.isPageLoaded()) {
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
                val requestedPosition = renderings.indexOf(SettingsHolder.rendering().defaultRendering())
                DialogLauncher(this).apply {
                    setTitle(R.string.string_label_renderer)
                    setSingleChoiceItems(R.array.options_rendering, requestedPosition) { _, index ->
                        SettingsHolder.rendering().setDefaultRendering(renderings[index])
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
                val gesturesEnabled = binding.gestureFrame.isGestureEnabled().not()
                binding.gestureFrame.setGestureEnabled(gesturesEnabled)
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
                val enabled = getUrlFilter().isEnabled().not()
                getUrlFilter().setEnabled(enabled)
                if (toggleAction.showMessage()) {
                    makeText(if (enabled) R.string.message_mode_private_on else R.string.message_mode_private_off).show()
                }
                launchSpeedDialSync()
                lifecycleScope.launch {
                    lockToolbarScrolling()
                }
            }

            82 -> {
                val toggleAction = action as? ToggleAction ?: return false
                val url = tab.url()
                if (!UrlValidator.isHttp(url)) {
                    return true
                }
                val uri = Uri.parse(url)
                val enabled = getUrlFilter().contains(uri)
                if (enabled) {
                    getUrlFilter().remove(uri)
                } else {
                    getUrlFilter().add(uri)
                }
                if (toggleAction.showMessage()) {
                    makeText(if (enabled) R.string.message_mode_private_on else R.string.message_mode_private_off).show()
                }
                launchSpeedDialSync()
            }

            83 -> {
                val url = tab.url()
                // An empty URL, or one longer than 2048 characters, is refused before any intent
                // is built. The subject is cut to the same 2048 limit.
                if (url.isNullOrEmpty() || url.length > 2048) {
                    makeText(2131755576).show()
                    return true
                }
                val title = tab.getTitle()?.take(2048)
                val selected = getResourceStore().build()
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
                val url = tab.url()
                if (UrlValidator.isHttp(url)) {
                    browserDialogManager.openUri(Uri.parse(url))
                } else {
                    makeText(2131755576).show()
                }
            }

            85 -> {
                val externalAction = action as? ExternalAction ?: return false
                val hit = externalAction.build(
                    tab.url() ?: "",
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
                    SettingsHolder.menu().orientation()
                } else {
                    SettingsHolder.menu().portrait()
                }
                // Panel widths and system insets are only added when the menu setting is off.
                // Otherwise the menu sits flush against the window edge.
                val handleSystemGesture = SettingsHolder.menu().enabled().not()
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
                            binding.topPanel.height + binding.gestureFrame.getVerticalOffset() + systemInsets.top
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
                browserDialogManager.showList(tab, blockAction.items()) { selected ->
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
                related.items().forEach { entry ->
                    if (getTabManager().indexOf(tab.id) != null) {
                        dispatchAction(entry, tab)
                    } else {
                        runAction(entry)
                    }
                }
            }

            93 -> {
                val vibrateAction = action as? VibrateAction ?: return false
                val duration = vibrateAction.duration()
                // requireNotNull throws when there is no vibrator service.
                val vibrator = requireNotNull(getSystemService<Vibrator>())
                // Before Android O only the duration can be set. From O on, the strength ordinal
                // picks an amplitude up to the maximum of 255, and any other ordinal throws.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    vibrator.vibrate(duration)
                } else {
                    val amplitude = when (vibrateAction.strength().ordinal) {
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
                val value = messageAction.text()?.takeIf {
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
                ThemeSettings.flag = ThemeSettings.flag.not()
                val enabled = ThemeSettings.flag
                launchSpeedDialSync()
                if (toggleAction.showMessage()) {
                    makeText(if (enabled) R.string.message_mode_private_on else R.string.message_mode_private_off).show()
                }
                return true
            }

            96 -> {
                val url = tab.url()
                if (url.isNullOrEmpty()) {
                    return true
                }
                // The source view opens in a new tab to the right and leaves this tab untouched.
                loadUrlInTab("view-source:$url", TabPlacement.NEW_RIGHT)
            }

            97 -> {
                getUserScriptStore().run(tab)
            }

            99 -> {
                val intent = getSessionManager().createIntent()
                intentLauncher.launch(intent)
            }

            100 -> {
                val url = tab.url()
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
                // PageInfo.show runs in lifecycleScope, so it is cancelled with the activity.
                lifecycleScope.launch {
                    PageInfo.show(pageInfoAction, this@BrowserActivity)
                }
            }

            126 -> {
                val delegateAction = action as? DelegateAction ?: return false
                dispatchAction(delegateAction.target(), tab)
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
                val tabs = getTabManager().list()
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
                    getHistoryStore().show(this, R.string.string_label_given_url, actions) { }
                } else {
                    lifecycleScope.launch {
                        PageInfo.group(this@BrowserActivity, actions)
                    }
                    makeText(R.string.message_save_bookmark).show()
                }
            }

            131 -> {
                val current = tab.settings().zoom()
                // This picks the first entry, in array order, above the current zoom. When none is
                // larger, the zoom stays as it is.
                val zoom = resources.getIntArray(R.array.page_zoom_values).firstOrNull { value -> value > current }
                if (zoom != null) {
                    tab.settings().setZoom(zoom)
                    launchSpeedDialSync()
                    zoomState.notify(tab.webView(), tab.settings().zoom())
                }
            }

            132 -> {
                val current = tab.settings().zoom()
                // The array is scanned in reverse for the first entry below the current zoom. When
                // none is smaller, the zoom stays as it is.
                val zoom = resources.getIntArray(R.array.page_zoom_values).reversedArray().firstOrNull { value -> value < current }
                if (zoom != null) {
                    tab.settings().setZoom(zoom)
                    launchSpeedDialSync()
                    zoomState.notify(tab.webView(), tab.settings().zoom())
                }
            }

            133 -> {
                val current = zoomState.reset(tab)
                // The reset value is applied and announced only when it differs from the current
                // zoom.
                if (tab.settings().zoom() != current) {
                    tab.settings().setZoom(current)
                    launchSpeedDialSync()
                    zoomState.notify(tab.webView(), tab.settings().zoom())
                }
            }

            134 -> {
                getTabManager().selectAt(0)
            }

            135 -> {
                getTabManager().selectAt(getTabManager().lastIndex())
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
                val pattern = getPatternStore().open(this@BrowserActivity, 0x19, 0x1f4, 0x01)
                val current = tab.settings().zoom()
                pattern.setValue(current)
                DialogLauncher(this).apply {
                    setTitle(R.string.action_zoom_choose)
                    setView(pattern.view())
                    positive(
                        android.R.string.ok,
                        { _, _ -> tab.setZoom(pattern.value()) },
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
                if (!tab.isPageLoaded()) {
                    makeText(2131755576).show()
                    return true
                }
                val url = tab.url()
                val uri = Uri.parse(url ?: "")
                val intent = Intent(Intent.ACTION_VIEW, uri)

                // The list holds every app that can view the URL, minus this app. choosePackage
                // may still yield null, and then the error message is shown.
                val packages = getExternalApps().query(intent).map { item ->
                    item.activityInfo
                }.map { activity -> activity.packageName }.filterNot { packageName ->
                    packageName == this@BrowserActivity.packageName
                }
                val packageName = choosePackage(packages)
                if (packageName != null) {
                    // Only mode ordinals 0 to 2 are mapped. Any other ordinal throws.
                    val launcher = when (externalAction.mode().ordinal) {
                        0 -> 0
                        1 -> 1
                        2 -> 2
                        else -> throw NoWhenBranchMatchedException()
                    }
                    val gesture = ConfigBuilder().apply {
                        setMode(launcher)
                        setNewTask(true)
                        setTitle(externalAction.title())
                    }.build()
                    // The launch is restricted to the chosen package, so no system chooser is
                    // involved.
                    gesture.intent.setPackage(packageName)

                    try {
                        gesture.launch(this@BrowserActivity, uri)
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
                if (lazy.showMessage()) {
                    makeText(if (enabled) R.string.message_mode_private_on else R.string.message_mode_private_off).show()
                }
                launchSpeedDialSync()
            }

            144 -> {
                val url = tab.url()
                getBrowserConfig().open(this@BrowserActivity, url.takeIf {
                    UrlValidator.isHttp(it)
                })
            }

            146 -> {
                val url = tab.url()
                if (url.isNullOrEmpty() || url.length > 2048) {
                    makeText(2131755576).show()
                    return true
                }
                // The saved share target is a flattened component name. If it does not parse,
                // sharing falls back to the chooser in action 83.
                val target = SettingsHolder.general().shareTarget().let {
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
                    SettingsHolder.general().setShareTarget("")
                }
            }

            147 -> {
                val pageInfo = tab.pageInfo()
                val title = pageInfo.title()
                val url = pageInfo.url()
                when {
                    title != null && url != null -> {
                        val event = PageInfoEvent(title, url)
                        // A known title and URL get the full action list. A title alone gets the
                        // first five actions and a URL alone the last five.
                        val actions = listOf(107, 109, 110, 111, 112, 119, 121, 122, 123, 124).map { id ->
                            actionOf(id)
                        }
                        browserDialogManager.showPageInfo(event, tab, actions) { selected ->
                            dispatchAction(selected, tab)
                        }
                    }
                    title != null -> {
                        val event = TitleInfoEvent(title)
                        val actions = listOf(107, 109, 110, 111, 112).map { id ->
                            actionOf(id)
                        }
                        browserDialogManager.showPageInfo(event, tab, actions) { selected ->
                            dispatchAction(selected, tab)
                        }
                    }
                    url != null -> {
                        val actions = listOf(119, 121, 122, 123, 124).map { id ->
                            actionOf(id)
                        }
                        val event = UrlInfoEvent(url)
                        browserDialogManager.showPageInfo(event, tab, actions) { selected ->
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
                val currentZoom = tab.zoomFactor()
                val value = zoomAction.value()
                if (value != null) {
                    // The step is a percentage added to the current factor and passed on as a
                    // ratio of the current factor. For example, factor 1.0 with value 25 gives
                    // 1.25 / 1.0 = 1.25, and factor 2.0 with value 25 gives 2.25 / 2.0 = 1.125.
                    val increase = (value.toFloat() / 100) + currentZoom
                    tab.setZoomFactor(increase / currentZoom)
                } else {
                    tab.resetZoom()
                }
            }

            149 -> {
                val zoomAction = action as? ZoomStepAction ?: return true
                val currentZoom = tab.zoomFactor()
                val value = zoomAction.value()
                if (value != null) {
                    // This mirrors the zoom-in step with a subtraction. For example, factor 1.0
                    // with value 25 gives 0.75 / 1.0 = 0.75, and factor 2.0 gives 1.75 / 2.0 =
                    // 0.875.
                    val reduction = currentZoom - (value.toFloat() / 100)
                    tab.setZoomFactor(reduction / currentZoom)
                } else {
                    tab.clearZoom()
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
}

// Named only by BrowserActivityCoroutine kinds 8/9/10 and DelayedUpdateTask (another window version's bar manager);
// members from those calls.
package unnamed

import jp.prideto.berrybrowser.browser.BrowserActivity

/**
 * The window's bar states as the other version's kinds read them: the toolbar state is the window's tab strip
 * (its binding's container is the strip's toolbar, where a pending tab switch is posted; d() under DelayedUpdateTask's
 * name), e() the title toolbar over the window's tabs; the primary and secondary states are handed to the IO
 * cleaners, and no file sets them.
 */
class WindowSearchStore(private val activity: BrowserActivity, private val tabStrip: Lazy<*>) {
    private var primary: Any? = null
    private var secondary: Any? = null
    private val titleToolbar by lazy { ToolbarTitleController(activity, activity, activity.tabManager) }

    fun toolbarState(): TabStripController = tabStrip.value as TabStripController

    fun d(): TabStripController = toolbarState()

    /** The tab strip under the name TabSwitchRunnable reads it by (BAC kind 8's pending tab position). */
    fun getController(): TabStripController = toolbarState()

    // Named only by DeferredInitTask kinds 0 and 6 that no file creates; members from those calls.
    /** The window's content panel (its root view; showing a tab selects it). */
    fun getPanel(): WindowContentPanel = WindowContentPanel(activity)

    /** Kind 6: after a configuration change the window is laid out again (GUESS). */
    fun onConfigurationChanged(config: android.content.res.Configuration) = activity.binding.root.requestLayout()

    fun e(): ToolbarTitleController = titleToolbar

    fun primaryState(): Any? = primary

    fun secondaryState(): Any? = secondary
}

/** DeferredInitTask kind 0's panel: [binding] is the panel itself, [rootView] the window's root; showTab = selectTabAt (join). */
class WindowContentPanel(private val activity: BrowserActivity) {
    @JvmField
    val binding: WindowContentPanel = this

    @JvmField
    val rootView: android.view.View = activity.binding.root

    fun showTab(tab: BrowserTab) = activity.selectTabAt(tab.id)
}

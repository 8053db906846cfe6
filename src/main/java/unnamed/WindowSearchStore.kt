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

    fun e(): ToolbarTitleController = titleToolbar

    fun primaryState(): Any? = primary

    fun secondaryState(): Any? = secondary
}

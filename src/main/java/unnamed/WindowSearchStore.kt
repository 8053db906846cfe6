// Named only by BrowserActivityCoroutine kinds 8/9/10 (another window version's bar manager); members from those calls.
package unnamed

/**
 * The window's bar states as the other version's kinds read them: the toolbar state is the window's tab strip
 * (its binding's container is the strip's toolbar, where a pending tab switch is posted); the primary and
 * secondary states are handed to the IO cleaners, and no file sets them.
 */
class WindowSearchStore(private val tabStrip: Lazy<*>) {
    private var primary: Any? = null
    private var secondary: Any? = null

    fun toolbarState(): TabStripController = tabStrip.value as TabStripController

    fun primaryState(): Any? = primary

    fun secondaryState(): Any? = secondary
}

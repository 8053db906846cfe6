// Named only by BrowserActivityTask kind 16 (another window version's bars); members from those calls.
package unnamed

/** A bar that BrowserActivityTask 16 shows or hides: the window's toolbar views. */
typealias BarView = ToolbarView

/** A bar's show/hide preferences: the toolbar layout settings (ViewState's isShown.../isHiddenWithOverlay). */
typealias BarPreferences = ViewState

/** The window's four bars under the other version's names: tab bar, toolbar (the custom one), address bar and the bottom one (guess: the progress bar, the fourth toolbar the window places). */
class WindowBars(
    private val tabBar: ToolbarView,
    private val toolbar: ToolbarView,
    private val addressBar: ToolbarView,
    private val bottomBar: ToolbarView,
) {
    fun getTabBar() = tabBar
    fun getToolbar() = toolbar
    fun getAddressBar() = addressBar
    fun getBottomBar() = bottomBar
}

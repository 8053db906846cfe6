package unnamed

/**
 * The floating toolbar's settings under the names ToolbarSetupContinuation kind 13 reads them by:
 * the floating button bar's keys in BrowserSettings (icon colour, swipe sensitivity, and the button
 * width in dp, which is the side of each square button).
 */
class FloatingToolbarSettings(private val settings: BrowserSettings) {
    val iconColor: String
        get() = settings.floatingButtonIconColor.getValue(settings, BrowserSettings.PROPERTIES[3]) as String

    val swipeDistance: Int
        get() = (settings.floatingButtonSwipeDistance.getValue(settings, BrowserSettings.PROPERTIES[1]) as Number).toInt()

    fun buttonSize(): Int = settings.getFloatingButtonWidth()
}

// SettingsSyncTask's populateButtons reads the settings locator as a value (`val prefs = AppSettings.INSTANCE`) and calls
// its toolbar settings on it; Kotlin reaches a Java static only through the class, so these are extensions.
package unnamed

/**
 * The address toolbar's settings under the names populateButtons reads them by; its twin, ToolbarSetupContinuation's
 * setUpToolbar, reads the same values from AppPrefs.toolbarSettings() (height, box colour, text colour and size).
 */
class BottomBarSettings(private val prefs: UrlToolbarPrefs) {
    fun size(): Float = prefs.height()

    val pillColor: String get() = prefs.getBoxColor()

    val textColor: String get() = prefs.getTextColor()

    val textSize: Float get() = prefs.getTextSize()
}

/** The address toolbar's settings through the locator instance. */
fun AppSettings.bottomBar(): BottomBarSettings = BottomBarSettings(AppPrefs.toolbarSettings())

/** AppSettings.buttons() (the toolbar button settings) through the locator instance. */
fun AppSettings.buttons(): ToolbarPrefs = AppSettings.buttons()

// SettingsSyncTask's populateButtons reads the settings locator as a value (`val prefs = AppSettings.INSTANCE`) and calls
// its toolbar settings on it; Kotlin reaches a Java static only through the class, so these forward to the statics.
package unnamed

/** AppSettings.bottomBar() (the address toolbar's settings) through the locator instance. */
fun AppSettings.bottomBar(): UrlToolbarPrefs = AppSettings.bottomBar()

/** AppSettings.buttons() (the toolbar button settings) through the locator instance. */
fun AppSettings.buttons(): ToolbarPrefs = AppSettings.buttons()

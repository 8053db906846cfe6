package unnamed

/**
 * The browser window's settings groups by name, over the app's preference holders (AppContainer):
 * the general settings (floating view position), the URL filter's (its general flag, kept with the
 * ad-block settings) and the tab settings (thumbnail cache size, kept with the tab switcher's).
 * BrowserActivity also looks it up as SettingsRegistry.
 */
object SettingsHolder {
    val instance: SettingsHolder
        get() = this

    fun browserSettings(): BrowserSettings = AppContainer.instance.browserSettings

    fun urlFilterSettings(): UrlFilterSettings = AppContainer.instance.adBlockSettings

    fun tabSettings(): BrowserSettings = AppContainer.instance.browserSettings

    /** The speed dial's settings, with the search action the settings screen picks. */
    val speedDial: SpeedDialPreferences
        get() = AppContainer.instance.speedDialPreferences

    /** The speed dial cache's timestamp, kept with the speed dial's settings. */
    val speedDialCache: SpeedDialPreferences
        get() = AppContainer.instance.speedDialPreferences

    /** The display settings' primary and secondary toolbars (plain stored positions). */
    val primaryToolbarLayout = ToolbarLayoutSetting("primary")

    val secondaryToolbarLayout = ToolbarLayoutSetting("secondary")
}

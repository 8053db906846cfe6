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
}

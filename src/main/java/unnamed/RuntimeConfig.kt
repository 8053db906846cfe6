package unnamed

import java.util.Locale

/**
 * Process state that BerryBrowserApplication sets at start: the chosen locale and whether the configuration is night.
 * The browser window keeps here whether it is started (isVisible) and whether a theme change waits for it (changed).
 */
object RuntimeConfig {
    var locale: Locale? = null
    var isNightMode = false
    var isVisible = false
    var changed = false
}

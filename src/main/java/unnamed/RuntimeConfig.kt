package unnamed

import java.util.Locale

/** Process state that BerryBrowserApplication sets at start: the chosen locale and whether the configuration is night. */
object RuntimeConfig {
    var locale: Locale? = null
    var isNightMode = false
}

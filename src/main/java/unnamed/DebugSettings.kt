package unnamed

/** A switch read through [isEnabled]. */
class FeatureFlag(private val source: () -> Boolean) {
    fun isEnabled(): Boolean = source()
}

/** Debug switches: the timing log of tabs (BrowserTab.logTiming) and entity jobs follows the debug flag. */
object DebugSettings {
    @JvmField
    val loggingFlag: Lazy<FeatureFlag> = lazy { FeatureFlag { DebugFlags.isEnabled } }

    @JvmStatic
    fun logging(): FeatureFlag = loggingFlag.value
}

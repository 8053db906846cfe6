// The debug-message call of the Kotlin steps (CoroutineBlock, FilterListLoader, BlockPatternSync, WebViewProfileCleaner):
// the first argument is the message sink the Java version hands to Notifier.sendMessage (BrowserViewModel's logger).
// Callers check their own logging switch first.
package unnamed

object DebugLog {
    @JvmStatic
    fun log(logger: Notifier, message: String) = Notifier.sendMessage(logger, message)

    @JvmStatic
    fun d(logger: Notifier, message: String) = log(logger, message)

    @JvmStatic
    fun write(logger: Notifier, message: String) = log(logger, message)
}

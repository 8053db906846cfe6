// The debug-message call of the Kotlin steps (CoroutineBlock, FilterListLoader, BlockPatternSync, WebViewProfileCleaner):
// the first argument is the message sink the Java version hands to Notifier.sendMessage (BrowserViewModel's logger).
// Callers check their own logging switch first.
package unnamed

object DebugLog {
    @JvmStatic
    fun log(logger: Notifier, message: String) = Notifier.sendMessage(logger, message)

    /** The sink-less form (BrowserTaskLambda kind 6): the message goes to the app's Timber log. */
    @JvmStatic
    fun log(message: String) = timber.log.Timber.d(message)

    @JvmStatic
    fun d(logger: Notifier, message: String) = log(logger, message)

    @JvmStatic
    fun write(logger: Notifier, message: String) = log(logger, message)
}

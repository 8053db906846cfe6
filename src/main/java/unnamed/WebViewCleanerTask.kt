// WebViewDataCleaner's IO-thread task (no hub kind holds this body): kind 0 clears the WebView database's saved
// HTTP-auth data, kind 1 looks the database up. The continuation argument is unused (callers pass null).
package unnamed

import kotlin.coroutines.Continuation

class WebViewCleanerTask(
    private val cleaner: WebViewDataCleaner,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    private val kind: Int,
) {
    fun run(): Any? {
        // getDatabase() is null while the settings disable the database; there is nothing to clear then.
        val database = cleaner.getDatabase()
        if (kind == 1) return database
        database?.clearHttpAuthUsernamePassword()
        return Unit
    }
}

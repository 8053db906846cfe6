package unnamed

import android.util.Log

class ConfigErrorHandler(private val mode: Byte) : suspend (ContinuationCallback, Throwable) -> Unit {
    // Both modes handle the error the same way.
    override suspend fun invoke(callback: ContinuationCallback, cause: Throwable) {
        // The error is not rethrown: the callback gets the default configs.
        Log.w("FirebaseSessions", "Failed to read config values: $cause")
        callback.invoke(SessionConfigSerializer.DEFAULT_CONFIGS)
    }
}

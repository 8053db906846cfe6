package unnamed

/**
 * The timing lines the window's start-up waits (StartupWaiter) and the data clearing
 * (ClearDataAction) write to the app's file log: prefix, the milliseconds, suffix. The same line as
 * FileUtils2.logJoined, which writes it.
 */
object LogUtils {
    @JvmStatic
    fun logDuration(prefix: String, millis: Long, suffix: String, logger: FileLogger) {
        FileUtils2.logJoined(prefix, millis, suffix, logger)
    }

    @JvmStatic
    fun logTimed(prefix: String, millis: Long, suffix: String, logger: FileLogger) {
        FileUtils2.logJoined(prefix, millis, suffix, logger)
    }
}

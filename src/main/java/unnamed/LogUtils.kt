package unnamed

/**
 * The timing lines the window's start-up waits (StartupWaiter) and the data clearing
 * (ClearDataAction) write to the app's file log: prefix, the milliseconds, suffix.
 */
object LogUtils {
    @JvmStatic
    fun logDuration(prefix: String, millis: Long, suffix: String, logger: FileLogger) {
        FileLogger.log(logger, prefix + millis + suffix)
    }

    @JvmStatic
    fun logTimed(prefix: String, millis: Long, suffix: String, logger: FileLogger) {
        logDuration(prefix, millis, suffix, logger)
    }
}

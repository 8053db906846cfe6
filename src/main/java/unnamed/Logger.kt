package unnamed

import timber.log.Timber

/** The app's error log: errors go to Timber. */
object Logger {
    val instance: Logger
        get() = this

    @JvmStatic
    fun error(e: Throwable) {
        Timber.e(e)
    }
}

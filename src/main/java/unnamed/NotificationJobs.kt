// Named only by BrowserActivityTask's handleFlag id 8 that no file creates; members from those calls.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope

/**
 * The interstitial notification's launch block (interval, notifier, title, message, continuation slot), handed to
 * rw0.u as its Function2 block. What it schedules or shows is in no file, so running it does nothing.
 */
class InterstitialNotificationJob(
    val interval: Long,
    val notifier: StartupNotifier,
    val title: String,
    val message: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? = Unit
}

/**
 * The version notification's launch block when it cannot be shown at once (interval, time since the last one,
 * notifier, continuation slot). Its work is in no file, so running it does nothing.
 */
class VersionNotificationJob(
    val interval: Duration,
    val elapsed: Duration,
    val notifier: StartupNotifier,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? = Unit
}

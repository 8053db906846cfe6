/*
 * Works on the navigation state of activity in one of four ways, chosen by kind. Kind 0 writes a
 * filtered, mapped list of entries into output, and kind 1 writes the current entry. Kind 2 runs a
 * BrowserStateUpdater only when activity.stateJob is null or inactive. Any other kind runs the
 * updater unconditionally, built with the activity-first constructor.
 */
package unnamed

import jp.prideto.berrybrowser.browser.BrowserActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * Loads navigation state of [activity] into [output], or runs a [BrowserStateUpdater]
 * for it, depending on [kind].
 */
class BrowserStateLoader(
    private val kind: Int,
    private val activity: BrowserActivity,
    private var pending: LongHolder?,
    private val output: LongHolder,
) {
    /**
     * Leaves pending null, so an updater created from this form receives a null pending holder.
     */
    constructor(kind: Int, activity: BrowserActivity, output: LongHolder) : this(kind, activity, null, output)

    suspend operator fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                val entries = (activity.getNavigationState() as NavigationStateImpl).entries()
                output.value = entries.asSequence()
                    .filter(SharedLambdas(17))
                    .map(StateLambdas.TO_ENTRY)
                    .toList()
            }
            1 -> {
                output.value = (activity.getNavigationState() as NavigationStateImpl).current()
            }
            2 -> {
                // Only start the update when no earlier one is still running.
                val job = activity.stateJob
                if (job == null || !job.isActive) {
                    // coroutineScope suspends until everything the updater launches inside it has
                    // finished.
                    coroutineScope { BrowserStateUpdater(pending, output, activity).invoke(this) }
                }
            }
            else -> {
                coroutineScope { BrowserStateUpdater(activity, pending, output).invoke(this) }
            }
        }
    }
}

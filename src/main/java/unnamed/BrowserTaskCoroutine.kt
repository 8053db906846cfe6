package unnamed

import jp.prideto.berrybrowser.R
import jp.prideto.berrybrowser.browser.BrowserActivity
import kotlinx.coroutines.CoroutineScope

/**
 * caseId selects the branch and fixes the type of argument: 0 takes ToggleOptionState, 1 takes
 * DelayedAction, anything else takes TaskOptions. A mismatch throws ClassCastException.
 */
class BrowserTaskCoroutine(val caseId: Int, val argument: Any?, val target: Any?) : suspend (CoroutineScope) -> Unit {
    /**
     * The Java creators pass (kind, the compiled lambda's continuation slot, receiver); the bodies below are the
     * BrowserActivity ones, so they read the receiver as the activity.
     */
    val activity: BrowserActivity
        get() = target as BrowserActivity

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend fun invoke() {
        // The Java creators' kinds on other targets (BrowserTaskKinds); the branches below are BrowserActivity's.
        if (target !is BrowserActivity) return BrowserTaskKinds.run(caseId, target)
        when (caseId) {
            0 -> {
                // prepareToFinish always runs before either finish call.
                activity.prepareToFinish()
                if ((argument as QuitAction).removeTask) {
                    activity.finishAndRemoveTask()
                } else {
                    activity.finish()
                }
            }
            1 -> {
                val delayed = argument as DelayedAction
                // The action runs only after the delay has elapsed.
                kotlinx.coroutines.delay(delayed.delay)
                activity.performAction(delayed.action)
            }
            else -> {
                val value = activity.lazyProxyConfig.value as ProxyConfig
                (value as AdBlockSetup).update((argument as TaskOptions).id)
                activity.notifier().show(R.string.adblock_mode2, (argument as TaskOptions).label.toString())
            }
        }
    }
}

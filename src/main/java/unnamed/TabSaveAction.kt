/*
 * Saves one BrowserTab to the activity's SessionStoreImpl in one of two ways picked by variant.
 * Variant 0 runs a SaveTabTask in the jc1.p context, and variant 1 calls saveTab directly. invoke
 * copies activity, tab and variant into a fresh instance through n and starts it with Unit.
 * invokeSuspend sets label before its single suspending call, returns COROUTINE_SUSPENDED while
 * that call is pending, and returns Unit once it finishes.
 */
package unnamed

import jp.prideto.berrybrowser.browser.BrowserActivity
import kotlin.coroutines.Continuation

class TabSaveAction(
    val activity: BrowserActivity,
    val tab: BrowserTab,
    completion: Continuation?,
    val variant: Byte
) : SuspendLambda(2, completion), Function2 {
    /**
     * Marks that the save has been started, so a resumed pass only checks the result and never
     * saves again.
     */
    var label = false

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = Unit.INSTANCE
        val completion = p2 as Continuation?
        when (variant.toInt()) {
            0 -> return (n(completion, p1) as TabSaveAction).invokeSuspend(unit)
            else -> return (n(completion, p1) as TabSaveAction).invokeSuspend(unit)
        }
    }

    override fun n(completion: Continuation?, value: Any?): Continuation {
        when (variant.toInt()) {
            0 -> return TabSaveAction(activity, tab, completion, 0)
            else -> return TabSaveAction(activity, tab, completion, 1)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        var unit: Any? = Unit.INSTANCE
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (variant.toInt()) {
            0 -> {
                val started = label
                if (started) {
                    if (started) {
                        AppUtils.throwOnFailure(result)
                    } else {
                        ErrorHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    AppUtils.throwOnFailure(result)
                    val sessionStore = activity.getSessionStore()
                    label = true
                    // getSessionStore must return a SessionStoreImpl, or this cast throws.
                    val store = sessionStore as SessionStoreImpl
                    val outcome = BuildersKt.withContext(jc1.p, SaveTabTask(tab, store, null), this)
                    // The value of withContext is dropped in favor of Unit; only the suspended
                    // marker leaves early.
                    if ((if (outcome !== suspended) unit else outcome) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            else -> {
                val started = label
                if (started) {
                    if (started) {
                        AppUtils.throwOnFailure(result)
                    } else {
                        ErrorHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    AppUtils.throwOnFailure(result)
                    val sessionStore = activity.getSessionStore()
                    label = true
                    // No withContext is used here; saveTab is called in the current context and
                    // its result is dropped unless it is the suspended marker.
                    if ((sessionStore as SessionStoreImpl).saveTab(tab, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
        }
    }
}

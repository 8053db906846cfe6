/*
 * Acts as a two-argument suspend block whose variant byte picks one suspending call on owner. Each
 * invoke call goes through n to build a fresh instance with the same owner and variant, bound to
 * the caller's continuation, and starts it with Unit. invokeSuspend then runs in at most two
 * passes. The first pass sets label and makes the call, returning COROUTINE_SUSPENDED if the
 * callee suspends. A resumed pass only rethrows a failed result, and either way a finished run
 * returns Unit.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE")

package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers

/**
 * Three single-step jobs on owner. Variant 0 clears baseDao through RepositoryOps.clear. Variant 1
 * runs BackgroundTask on Dispatchers.IO for localStore. Variant 2 runs TrackerConstantsTask on wl3.a.r.
 */
class HistoryClearer(
    val owner: AppComponents,
    completion: Continuation<*>?,
    val variant: Byte
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * False until the one suspending call has been started; a resume finds it true and goes
     * straight to checking the result, so the call is not made a second time.
     */
    var label: Boolean = false

    /**
     * p1 is handed to n, which ignores it, so the block's first argument has no effect; p2 must be
     * the caller's Continuation. The three branches behave the same because n already keeps the
     * variant.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = Unit.INSTANCE
        val completion = p2 as Continuation<*>?
        when (variant.toInt()) {
            0 -> return (n(completion, p1) as HistoryClearer).invokeSuspend(unit)
            1 -> return (n(completion, p1) as HistoryClearer).invokeSuspend(unit)
            else -> return (n(completion, p1) as HistoryClearer).invokeSuspend(unit)
        }
    }

    /**
     * Only owner and variant carry over; label starts false, so the new instance begins at its
     * first pass.
     */
    override fun n(completion: Continuation<*>?, value: Any?): Continuation<*> {
        when (variant.toInt()) {
            0 -> return HistoryClearer(owner, completion, 0)
            1 -> return HistoryClearer(owner, completion, 1)
            else -> return HistoryClearer(owner, completion, 2)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val unit = Unit.INSTANCE
        when (this.variant.toInt()) {
            0 -> {
                val started = this.label
                if (started) {
                    if (!started) {
                        ErrorHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Resumed pass: throwOnFailure rethrows if the clear failed, otherwise the run
                    // ends with Unit below.
                    AppUtils.throwOnFailure(result)
                } else {
                    AppUtils.throwOnFailure(result)
                    val dao = this.owner.baseDao
                    // label is set before the call so that, when clear suspends and later resumes
                    // this continuation, the resumed pass does not clear again.
                    this.label = true
                    // Identity compare: only the COROUTINE_SUSPENDED marker means the clear is
                    // still pending.
                    if (RepositoryOps.clear(dao, this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                return unit
            }
            1 -> {
                val started = this.label
                if (started) {
                    if (!started) {
                        ErrorHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    AppUtils.throwOnFailure(result)
                } else {
                    AppUtils.throwOnFailure(result)
                    val localStore = this.owner.localStore
                    this.label = true
                    // The cast throws ClassCastException if localStore holds any other
                    // implementation.
                    val store = localStore as LocalStoreImpl
                    val o2 = BuildersKt.withContext(Dispatchers.IO, BackgroundTask(20, null, store), this)
                    // Any finished value of withContext is replaced by Unit, so only the suspended
                    // marker leaves early and the task's own result is dropped.
                    if ((if (o2 !== coroutineSuspended) unit else o2) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                return unit
            }
            else -> {
                val started = this.label
                if (started) {
                    if (!started) {
                        ErrorHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    AppUtils.throwOnFailure(result)
                } else {
                    AppUtils.throwOnFailure(result)
                    val constants = this.owner.trackerConstants
                    this.label = true
                    // The cast throws ClassCastException unless trackerConstants is a
                    // BatteryNotLowTrackerConstants.
                    val tracker = constants as BatteryNotLowTrackerConstants
                    // This variant uses wl3.a.r as its context, unlike the Dispatchers.IO context of
                    // variant 1.
                    val o2 = BuildersKt.withContext(wl3.a.r, TrackerConstantsTask(tracker, null), this)
                    // As in variant 1, the task's result is dropped and Unit is returned once it
                    // completes.
                    if ((if (o2 !== coroutineSuspended) unit else o2) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                return unit
            }
        }
    }
}

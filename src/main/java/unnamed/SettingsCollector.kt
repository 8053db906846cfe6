/*
 * Reacts to settings events from a SettingsWatcher's SettingsEventSource by running a
 * SettingsWatcherTask. Variants 1 and 3 pass booleanEvents or valueEvents, together with a fresh
 * variant 0 or variant 2 instance, to gb1.j. Variants 0 and 2 are those per-event blocks: each
 * runs SettingsWatcherTask in the jc1.p context and returns Unit. Variants 1 and 3 are not
 * expected to return; if their call to gb1.j ever finishes, they throw IllegalStateException.
 */
package unnamed

import kotlin.coroutines.Continuation

class SettingsCollector(
    val owner: SettingsWatcher,
    completion: Continuation?,
    val variant: Byte
) : SuspendLambda(2, completion), Function2 {
    var label = false

    /**
     * Variants 1 and 3 return COROUTINE_SUSPENDED to the caller whatever their first pass
     * returned; variant 2 builds its instance directly instead of through n, with the same result
     * as n gives.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = Unit.INSTANCE
        when (variant.toInt()) {
            0 -> {
                return (n(p2 as Continuation?, p1) as SettingsCollector).invokeSuspend(unit)
            }
            1 -> {
                (n(p2 as Continuation?, p1) as SettingsCollector).invokeSuspend(unit)
                return CoroutineSingletons.COROUTINE_SUSPENDED
            }
            2 -> {
                return SettingsCollector(owner, p2 as Continuation?, 2).invokeSuspend(unit)
            }
            else -> {
                (n(p2 as Continuation?, p1) as SettingsCollector).invokeSuspend(unit)
                return CoroutineSingletons.COROUTINE_SUSPENDED
            }
        }
    }

    /**
     * Only owner and variant carry over; the new instance starts with label false.
     */
    override fun n(completion: Continuation?, value: Any?): Continuation {
        when (variant.toInt()) {
            0 -> return SettingsCollector(owner, completion, 0)
            1 -> return SettingsCollector(owner, completion, 1)
            2 -> return SettingsCollector(owner, completion, 2)
            else -> return SettingsCollector(owner, completion, 3)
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
                    label = true
                    // Any finished result of withContext is replaced by Unit, so only the
                    // suspended marker is passed on.
                    val outcome = BuildersKt.withContext(jc1.p, SettingsWatcherTask(owner, null), this)
                    if ((if (outcome !== suspended) unit else outcome) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            1 -> {
                val started = label
                if (started) {
                    if (!started) {
                        ErrorHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    AppUtils.throwOnFailure(result)
                } else {
                    AppUtils.throwOnFailure(result)
                    // Each boolean event runs the variant 0 block.
                    val events = (owner.source as SettingsEventSource).booleanEvents
                    // Created with a null completion; its invoke makes a fresh copy bound to
                    // whatever continuation it is handed.
                    val collector = SettingsCollector(owner, null, 0)
                    label = true
                    if (gb1.j(events, collector, this) === suspended) {
                        return suspended
                    }
                }
                // Reached only when gb1.j returns without suspending or this block is resumed
                // normally; in both cases it ends in an IllegalStateException, never Unit.
                ErrorHelper.throwIllegalState("SharedFlow never completes, this call should never return.")
                return null
            }
            2 -> {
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
                    label = true
                    // Same work as variant 0; the two differ only in which event stream's block
                    // uses them.
                    val outcome = BuildersKt.withContext(jc1.p, SettingsWatcherTask(owner, null), this)
                    if ((if (outcome !== suspended) unit else outcome) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            else -> {
                val started = label
                if (started) {
                    if (!started) {
                        ErrorHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    AppUtils.throwOnFailure(result)
                } else {
                    AppUtils.throwOnFailure(result)
                    // Each value event runs the variant 2 block.
                    val events = (owner.source as SettingsEventSource).valueEvents
                    val collector = SettingsCollector(owner, null, 2)
                    label = true
                    // Same flow as variant 1, with valueEvents and the variant 2 block.
                    if (gb1.j(events, collector, this) === suspended) {
                        return suspended
                    }
                }
                // As in variant 1, finishing here always throws.
                ErrorHelper.throwIllegalState("SharedFlow never completes, this call should never return.")
                return null
            }
        }
    }
}

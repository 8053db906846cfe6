/*
 * Runs work on a fragment host as a two-argument suspend lambda, with the path chosen by variant.
 * create copies host and variant into a new instance, and invoke runs invokeSuspend on that copy.
 * Variant 9 subscribes a collector to the host event bus and suspends. Every other variant runs
 * the host's task and returns Unit once the task finishes, or COROUTINE_SUSPENDED while it is
 * pending.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "ACCIDENTAL_OVERRIDE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import unnamed.TaggedItem as SuspendLambda
import kotlinx.coroutines.CoroutineScope

class HostedInvokeCoroutine(
    @JvmField val host: GestureFragmentHost,
    completion: Continuation<Any?>?,
    @JvmField val variant: Byte
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<*>, Any?> {

    @JvmField
    var started: Boolean = false

    /**
     * Result.success(Unit) starts the copy fresh, so its started flag is false and invokeSuspend
     * takes its first-run branch.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<*>): Any? {
        when (variant.toInt()) {
            9 -> {
                // This variant never completes normally.
                (create(scope, completion) as HostedInvokeCoroutine).invokeSuspend(Result.success(Unit))
                return COROUTINE_SUSPENDED
            }
            else -> return (create(scope, completion) as HostedInvokeCoroutine).invokeSuspend(Result.success(Unit))
        }
    }

    /**
     * The value argument is ignored; only the continuation is taken over. Variants 0 to 9 are
     * copied as they are, so variant 4 yields a new variant-4 instance, while 12 or -1 yields
     * variant 10, which takes the task path.
     */
    override fun create(completion: Continuation<*>?, value: Any?): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        return when (variant.toInt()) {
            0 -> HostedInvokeCoroutine(host, continuation, 0)
            1 -> HostedInvokeCoroutine(host, continuation, 1)
            2 -> HostedInvokeCoroutine(host, continuation, 2)
            3 -> HostedInvokeCoroutine(host, continuation, 3)
            4 -> HostedInvokeCoroutine(host, continuation, 4)
            5 -> HostedInvokeCoroutine(host, continuation, 5)
            6 -> HostedInvokeCoroutine(host, continuation, 6)
            7 -> HostedInvokeCoroutine(host, continuation, 7)
            8 -> HostedInvokeCoroutine(host, continuation, 8)
            9 -> HostedInvokeCoroutine(host, continuation, 9)
            else -> HostedInvokeCoroutine(host, continuation, 10)
        }
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (variant.toInt()) {
            9 -> {
                val started = this.started
                if (started) {
                    if (started) {
                        // A resumption of variant 9 throws the error that Unreachable.error builds
                        // from the delivered value.
                        throw Unreachable.error(result.value)
                    }
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                } else {
                    result.throwOnFailure()
                    val bus = HostEvents.bus
                    val collector = HostEventCollector(host, 10)
                    // started is set before subscribing, so any later resumption of this instance
                    // takes the branch above instead of subscribing again.
                    this.started = true
                    bus.events.subscribe(collector, this)
                    return COROUTINE_SUSPENDED
                }
            }
            else -> {
                var outcome: Any? = Unit
                val started = this.started
                if (started) {
                    if (started) {
                        result.throwOnFailure()
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    result.throwOnFailure()
                    // started is set before the task runs. A later resume then only rethrows a
                    // failure and returns Unit.
                    val task = host.task()
                    this.started = true
                    // The task gets this as its continuation. If the task suspends, this instance
                    // is resumed when the task completes.
                    if (task.run(this) === COROUTINE_SUSPENDED) {
                        outcome = COROUTINE_SUSPENDED
                    }
                }
                return outcome
            }
        }
    }
}

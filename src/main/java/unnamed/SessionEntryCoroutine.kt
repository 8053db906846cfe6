/*
 * Runs one of four operations on a session entry, as a suspend lambda that receives a Session,
 * with variant choosing which one. create copies operations, entry and variant into a new instance
 * and stores the session as receiver; invoke then runs invokeSuspend on that copy. Variants 0 and
 * 2 pass the session and entry to the primary or secondary handler and return Unit. Variants 1 and
 * 3 ask the counter or the meter, may suspend, and return the answer as a Long.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "ACCIDENTAL_OVERRIDE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import unnamed.TaggedItem as SuspendLambda

class SessionEntryCoroutine(
    @JvmField val operations: SessionOperations,
    @JvmField val entry: SessionEntry,
    completion: Continuation<Any?>?,
    @JvmField val variant: Byte
) : SuspendLambda(2, completion), Function2<Session, Continuation<*>, Any?> {

    @JvmField
    var started: Boolean = false

    /**
     * The session passed to create. Each variant reads it into a local and clears this field
     * before calling out.
     */
    @JvmField
    var receiver: Any? = null

    override fun invoke(session: Session, completion: Continuation<*>): Any? =
        (create(session, completion) as SessionEntryCoroutine).invokeSuspend(Result.success(Unit))

    /**
     * The value passed here becomes the receiver. For example, variant 2 with a session yields a
     * new variant-2 instance holding that session, while variant 7 or -1 yields variant 3, the
     * meter path.
     */
    override fun create(completion: Continuation<*>?, value: Any?): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        val coroutine = when (variant.toInt()) {
            0 -> SessionEntryCoroutine(operations, entry, continuation, 0)
            1 -> SessionEntryCoroutine(operations, entry, continuation, 1)
            2 -> SessionEntryCoroutine(operations, entry, continuation, 2)
            else -> SessionEntryCoroutine(operations, entry, continuation, 3)
        }
        coroutine.receiver = value
        return coroutine
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (variant.toInt()) {
            0 -> {
                var outcome: Any? = Unit
                val session = this.receiver as Session?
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
                    val handler = operations.primaryHandler
                    this.receiver = null
                    this.started = true
                    // handle is called without this continuation, so this variant never suspends
                    // and returns Unit right after the call.
                    handler.handle(session, entry)
                }
                return outcome
            }
            1 -> {
                val session = this.receiver as Session?
                val started = this.started
                val value: Any?
                if (started) {
                    if (!started) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    value = result.getOrThrow()
                } else {
                    result.throwOnFailure()
                    val counter = operations.counter
                    this.receiver = null
                    this.started = true
                    // The counter gets this as its continuation. If it suspends, the count arrives
                    // later through result on resumption.
                    value = counter.count(session, entry, this)
                    if (value === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // Any Number answer is converted to Long. For example, the Int 5 becomes 5L, and
                // the Double 2.9 is truncated to 2L.
                return (value as Number).toLong()
            }
            2 -> {
                var outcome: Any? = Unit
                val session = this.receiver as Session?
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
                    val handler = operations.secondaryHandler
                    this.receiver = null
                    this.started = true
                    // Same flow as variant 0, but with the secondary handler.
                    handler.handle(session, entry)
                }
                return outcome
            }
            else -> {
                val session = this.receiver as Session?
                val started = this.started
                val value: Any?
                if (started) {
                    if (!started) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    value = result.getOrThrow()
                } else {
                    result.throwOnFailure()
                    val meter = operations.meter
                    this.receiver = null
                    this.started = true
                    // Same flow as the counter variant, with the meter's measurement as the
                    // answer.
                    value = meter.measure(session, entry, this)
                    if (value === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return (value as Number).toLong()
            }
        }
    }
}

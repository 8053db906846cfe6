// Thin joins for the hubs (BrowserSuspendLambda, SuspendTaskRunner, AppWidgetCoroutine): each name stands for the library class on its line.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.receiveAsFlow

/** androidx.datastore.core.DataStore (the store whose update BrowserSuspendLambda kinds 20/21 run). */
typealias DataStoreHandle = androidx.datastore.core.DataStore<Any?>

/** kotlin.coroutines.CoroutineContext (DataStore's updating-context element, accepted and not kept). */
typealias UpdateContext = kotlin.coroutines.CoroutineContext

/** androidx.datastore.migrations.SharedPreferencesMigration (AppWidgetCoroutine kind 1 runs a list of them). */
typealias PrefsMigration = androidx.datastore.migrations.SharedPreferencesMigration<Any?>

/** SharedPreferencesMigration.shouldMigrate in the hub's call form (the caller's continuation). */
fun PrefsMigration.shouldRun(current: Any?, continuation: Continuation<Any?>): Any? =
    suspend { shouldMigrate(current) }.startCoroutineUninterceptedOrReturn(continuation)

/** SharedPreferencesMigration.migrate in the hub's call form (the caller's continuation). */
fun PrefsMigration.migrate(current: Any?, continuation: Continuation<Any?>): Any? =
    suspend { migrate(current) }.startCoroutineUninterceptedOrReturn(continuation)

/** The clean-up step recorded for a migration that ran: SharedPreferencesMigration.cleanUp. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun MigrationCleanup(migration: PrefsMigration, completion: Continuation<*>?, kind: Int): suspend () -> Unit =
    { migration.cleanUp() }

/** kotlinx.coroutines.CoroutineScope (the receiver scope of Glance's goAsync, BrowserSuspendLambda kind 19). */
typealias ScopeImpl = kotlinx.coroutines.CoroutineScope

/** kotlinx.coroutines.flow.Flow (the upstream flow of a map, BrowserSuspendLambda kind 7). */
typealias ValueFlow = kotlinx.coroutines.flow.Flow<Any?>

/** The transform of kotlinx.coroutines.flow.map (BrowserSuspendLambda kind 7, SuspendTaskRunner kind 5). */
typealias ValueMapper = suspend (Any?) -> Any?

/** kotlinx.coroutines.flow.Flow whose channel Flow.produceIn opens (BrowserSuspendLambda kind 16). */
typealias ChannelSource = kotlinx.coroutines.flow.Flow<Any?>

/** kotlinx.coroutines.flow.emitAll(channel) in the hub's call form; consume = false reads it as receiveAsFlow. */
object FlowEmitters {
    @JvmStatic
    fun emitAll(collector: FlowCollector<Any?>, channel: ReceiveChannel<Any?>, consume: Boolean, continuation: Continuation<Any?>): Any? =
        suspend { if (consume) collector.emitAll(channel) else collector.emitAll(channel.receiveAsFlow()) }
            .startCoroutineUninterceptedOrReturn(continuation)
}

/** Flow.collect(collector) in the hubs' call form (the caller's continuation). */
fun kotlinx.coroutines.flow.Flow<Any?>.collect(collector: FlowCollector<Any?>, continuation: Continuation<Any?>): Any? =
    suspend { collect(collector) }.startCoroutineUninterceptedOrReturn(continuation)

/** kotlin.sequences.Sequence of path segments (AppWidgetCoroutine kind 5). */
typealias StringSequence = Sequence<Any?>

/** The path-prefix block (parts, continuation slot, kind) that AppWidgetCoroutine kind 5 runs: ListPathCoroutine, as BrowserDataCoroutine kind 10 names it. */
typealias PrefixSteps = ListPathCoroutine

/** kotlin.sequences.sequenceOf(value): the one-segment sequence (AppWidgetCoroutine kind 5, kind 6 of the merged sequence class). */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun SimpleSequence(kind: Int, value: Any?): Sequence<Any?> = sequenceOf(value)

/** kotlin.sequences.sequence(block) over a path-prefix block (AppWidgetCoroutine kind 5). */
@Suppress("FunctionName", "UNCHECKED_CAST")
fun SimpleSequence(block: PrefixSteps): Sequence<Any?> =
    sequence(block as suspend SequenceScope<Any?>.() -> Unit)

/** kotlin.sequences.emptySequence(): no segments (AppWidgetCoroutine kind 5). */
class NoStrings private constructor() {
    companion object {
        @JvmField
        val INSTANCE: Sequence<Any?> = emptySequence()
    }
}

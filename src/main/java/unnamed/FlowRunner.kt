/*
 * Runs one of several coroutine jobs for BrowserViewModel, picked by kind, as a suspend lambda
 * that can be passed to launch. Kinds 0, 1, 2 and 4 collect flows with collectLatest, which
 * cancels the handler still running for an older value when a new one arrives. Kind 3 sends one
 * Unit into flushRequests, and kind 4 runs kind 3 for each AppEvents.flushes emission. Any other
 * kind waits for AppStatus.ready, then groups pendingItems into batches with a five-second
 * timeout.
 */
package unnamed

import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class FlowRunner(
    private val viewModel: BrowserViewModel,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    /** BrowserViewModel's form (view model, the compiled lambda's continuation slot, kind). */
    constructor(viewModel: BrowserViewModel, completion: Continuation<*>?, kind: Int) : this(viewModel, kind)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        when (kind) {
            0 -> {
                val c = viewModel.repository.allowPatterns
                val os = arrayOf<Any>()
                val sy = RoomFlows.createFlow(c.dao.database, false, arrayOf("allow_pattern"), MultiModeTask(2))
                val m = c.logger
                val list = os.toList()
                // The query is logged with an empty argument list and 0L before the flow is
                // collected.
                m.logQuery("allow_pattern", "activeStream", list, 0L)
                sy.collectLatest(ViewModelUpdater(viewModel, null, 0))
            }
            1 -> {
                val ww = viewModel.repository.store.observe()
                ww.collectLatest(ViewModelUpdater(viewModel, null, 1))
            }
            2 -> {
                val b = AppEvents.updates
                b.collectLatest(UpdateHandler(viewModel, null, 0))
            }
            3 -> {
                val o1 = viewModel.flushRequests
                o1.send(Unit)
            }
            4 -> {
                val a1 = AppEvents.flushes
                a1.collectLatest { FlowRunner(viewModel, 3).run() }
            }
            else -> {
                val e = AppStatus.ready
                // Suspends until AppStatus.ready emits a value the predicate accepts; first then
                // stops collecting.
                e.first(ReadyPredicate(2, 1, null))
                val n = viewModel.pendingItems
                val l = 5.toDuration(DurationUnit.SECONDS)
                val o1 = viewModel.flushRequests
                // Items are emitted in batches, at the latest after the timeout.
                if (!l.isPositive()) {
                    throw IllegalArgumentException("Failed requirement.")
                }
                val ca = BufferTimeoutProducer(n, l, o1, null)
                val j = ElementNodeFlow(ca)
                // BatchCollector receives each batch the producer emits and hands it to the view
                // model.
                j.collect(BatchCollector(0, viewModel))
            }
        }
    }
}

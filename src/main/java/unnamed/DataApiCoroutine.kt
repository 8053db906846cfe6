// StreamStartCoroutine kind 0's collector (named only there): the enabled ad_block_entity rows, as
// BlockPatternCollector is for block_pattern. GUESS: FilterListsCoroutine (another version's shape) does the same job.
package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.jvm.internal.Ref.BooleanRef

/**
 * Stores the collected filter lists on [holder] (reportList, which getRuleDescription reads), then marks [loaded]
 * and, if [other] stream is already in, sends the ready signal on [step].
 */
class DataApiCoroutine(
    private val holder: BrowserViewModel,
    private val mutex: Mutex,
    private val loaded: BooleanRef,
    private val other: BooleanRef,
    private val step: StepImpl,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(rows: Any?) {
        val lists = rows as List<*>
        holder.reportList = lists
        holder.timestamp = System.currentTimeMillis()
        if (AppContainer.INSTANCE.getDebugSettings().isAdBlockingLog()) {
            Notifier.sendMessage(holder.logger, "[ad] Filter lists collected: ${lists.size}")
        }
        mutex.withLock {
            loaded.element = true
            if (other.element) {
                step.send(Unit)
            }
        }
    }
}

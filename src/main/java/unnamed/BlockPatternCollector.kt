package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.jvm.internal.Ref.BooleanRef as BooleanFlag

/**
 * Stores collected block patterns on [holder], then marks [listenerA] and,
 * if [listenerB] is already set, emits on [step].
 */
class BlockPatternCollector(private val holder: BrowserViewModel, private val mutex: Mutex,
                            private val listenerA: BooleanFlag,
                            private val listenerB: BooleanFlag,
                            private val step: StepImpl) : suspend (Any?) -> Unit {
    /** The form StreamStartCoroutine hands to collectLatest: each pattern list collected (its flow is untyped). */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(patterns: Any?) = collect(patterns as List<BlockPattern>)

    suspend fun collect(patterns: List<BlockPattern>){
        // Only the pattern strings are kept; the logged count is the size of the incoming list.
        holder.reportSink = patterns.map { it.pattern }
        holder.timestamp = System.currentTimeMillis()
        if(AppContainer.INSTANCE.getDebugSettings().isAdBlockingLog()) {
            Notifier.sendMessage(holder.logger, "[ad] Block patterns collected: ${patterns.size}")
        }
        // listenerA is set and listenerB read under one lock, so this check never interleaves with
        // other holders of the mutex.
        mutex.withLock {
            listenerA.value = true
            if(listenerB.value) {
                step.emit(Unit)
            }
        }
    }
}

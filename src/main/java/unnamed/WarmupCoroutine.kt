/*
 * Each extension subscribes the repository to one stream and hands every value to its matching
 * handler, suspending until the flow ends or the caller is cancelled. collectLatest variants
 * cancel a still-running handler when a newer value arrives, while collect variants handle values
 * one by one in order.
 */
package unnamed

import kotlinx.coroutines.flow.collectLatest

suspend fun AppRepository.warmup0() {
    statusFlow.collectLatest { onStatusChanged(it) }
}

suspend fun AppRepository.warmup1() {
    configFlow.collectLatest { onConfigChanged(it) }
}

suspend fun AppRepository.warmup2() {
    sessionEvents.flow.collect { onSessionEvent(it) }
}

suspend fun AppRepository.warmup3() {
    accountEvents.flow.collect { onAccountEvent(it) }
}

suspend fun AppRepository.warmup4() {
    refreshEvents.collect { onRefreshEvent(it) }
}

suspend fun AppRepository.warmup5() {
    syncEvents.flow.collect { onSyncEvent(it) }
}

suspend fun AppRepository.warmup6() {
    val preference = dataSource.events
    preference.flow.collect { onDataSourceEvent(it) }
}

suspend fun AppRepository.warmup7() {
    reloadRequests.collectLatest { onReloadRequested(it) }
}

suspend fun AppRepository.warmup8() {
    clearRequests.collectLatest { onClearRequested(it) }
}

/*
 * Watches one of two database tables for changes and passes each result to a collector that
 * updates the shared block state. A kind of zero watches ad_block_entity through its DAO, and any
 * other kind watches block_pattern. Both branches build a query flow on the DAO's connection, log
 * the query, and then hand the flow to a collector along with the state, both counters and the
 * rule list.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.observeBlockRules(
    host: BrowserHost,
    kind: Byte,
    state: BlockStateHolder,
    firstCounter: CounterRef,
    secondCounter: CounterRef,
    rules: RuleList
) {
    // Any nonzero kind, not only one, selects the block_pattern branch.
    if (kind.toInt() == 0) {
        val database = host.adBlocker.adBlockEntityDao
        val args = arrayOf<Any?>()
        val flow = QueryFlows.observe(
            database.connection.handle, arrayOf("ad_block_entity"), QueryBlock(2, null, 26.toByte())
        )
        (database.logger as QueryLogger).log("ad_block_entity", "activeStream", args, 0L)
        FlowCollection.collectWith(
            flow, AdBlockEntityCollector(host, state, firstCounter, secondCounter, rules, null)
        )
    } else {
        val database = host.adBlocker.blockPatternDao
        val args = arrayOf<Any?>()
        val flow = QueryFlows.observe(
            database.connection.handle, arrayOf("block_pattern"), QueryBlock(2, null, 5.toByte())
        )
        (database.logger as QueryLogger).log("block_pattern", "activeStream", args, 0L)
        FlowCollection.collectWith(
            flow, BlockPatternCollector(host, state, firstCounter, secondCounter, rules, null)
        )
    }
}

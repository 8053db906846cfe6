package unnamed

/**
 * Wraps each collector together with [onEmit] and collects it from [source].
 */
internal class ThrottledCollector(
    private val source: SelectionChangeTracker,
    private val onEmit: ApplySelectionAction
) : FlowSource {

    override suspend fun collect(collector: Flow2) {
        // Each collect call gets a fresh wrapper around its own collector.
        val input = ThrottledFlowCollector(collector, onEmit)
        source.collect(input)
    }
}

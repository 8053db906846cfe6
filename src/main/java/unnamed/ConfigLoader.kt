/*
 * Runs a loading step picked by mode: mode 0 takes a ContinuationCallback and runs a
 * PreferenceRefresher2 over valueProducer, and any other mode collects valueProducer into the
 * consumer through a ForwardingAction bound to the SendScope.
 */
package unnamed

class ConfigLoader(
    private val valueProducer: ValueProducer,
    private val consumer: suspend (Any?, Any?) -> Any?,
    private val mode: Byte,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(argument: Any?) {
        when (mode.toInt()) {
            // An argument of the wrong type for the mode throws ClassCastException here.
            0 -> loadFromCallback(argument as ContinuationCallback)
            else -> loadFromSource(argument as SendScope)
        }
    }

    suspend fun loadFromCallback(callback: ContinuationCallback) {
        // The accumulator starts out holding the empty marker.
        val accumulator = NewInstanceSimpleFactory<Any?>()
        accumulator.value = InternalUtils.LOCK
        valueProducer.execute(PreferenceRefresher2(accumulator, consumer, callback, 1))
    }

    suspend fun loadFromSource(scope: SendScope) {
        FlowCollecting.collectWith(valueProducer, ForwardingAction(consumer, SuspendDispatcher(scope, 3), null, 6))
    }
}

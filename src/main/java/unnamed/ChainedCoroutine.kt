/*
 * Adapts a suspend block by kind: kind 0 runs it on a ValueSource's current value and returns that
 * value, and other kinds run it inside coroutineScope.
 */
package unnamed

class ChainedCoroutine(block: suspend (Any?) -> Any?, kind: Int) : suspend (Any?) -> Any? {
    private val kind: Int = kind
    private val block: suspend (Any?) -> Any? = block

    override suspend fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                // Pass the current value on and hand it back afterwards
                val current = (value as ValueSource).current()
                block(current)
                current
            }
            else -> {
                // Any kind but 0 needs an ItemCollector and returns Unit.
                CoroutineBuilders.coroutineScope(ScopedInvocation(value as ItemCollector, block, null))
                Unit
            }
        }
    }
}

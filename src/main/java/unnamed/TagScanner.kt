package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref

internal class TagScanner(
    private val input: String,
    private val inside: Ref.BooleanRef,
) : (SequenceScope<String>, kotlin.coroutines.Continuation<Unit>) -> Any? {
    /** ConverterHolder's form (input, flag, the compiled lambda's continuation slot): the scan as a sequence block. */
    constructor(input: String, inside: Ref.BooleanRef, completion: kotlin.coroutines.Continuation<*>?) : this(input, inside)

    private val block: suspend SequenceScope<String>.() -> Unit = { scan() }

    /** The sequence builder runs this block: the scan, on the builder's scope. */
    override fun invoke(scope: SequenceScope<String>, completion: kotlin.coroutines.Continuation<Unit>): Any? =
        block.startCoroutineUninterceptedOrReturn(scope, completion)

    /**
     * Yields tokens after a start tag; the first end tag stops the whole scan.
     */
    suspend fun SequenceScope<String>.scan() {
        for (token in TokenIterator(input)) {
            when {
                (ConverterHolder.stringConverter.value as Regex).matches(token) -> inside.element = true
                (ConverterHolder.jsonConverter.value as Regex).matches(token) -> break
                inside.element -> yield(token)
                else -> Unit
            }
        }
    }
}

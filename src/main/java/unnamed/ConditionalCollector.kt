/*
 * One collector class serves four flow operators: the constructor overload that is called fixes
 * mode and fills three untyped fields, and emit casts them back by mode. Reduce and fold write
 * each result into the caller's ValueHolder before passing it downstream. The skip mode flips the
 * caller's FlagHolder once. The context mode forwards every value through ContextSwitch.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.FlowCollector

/**
 * FlowCollector behind several flow operators, picked by [mode]:
 * 0 running reduce, 1 running fold, 2 dropping a prefix while a condition holds,
 * 3 emitting into another context without dispatching.
 */
class ConditionalCollector : FlowCollector<Any?> {
    val mode: Int
    /**
     * Holds a ValueHolder for modes 0 and 1, a FlagHolder for mode 2 and a CoroutineContext for
     * mode 3.
     */
    val state: Any?
    val downstream: Any?
    val operation: Any?

    constructor(matched: FlagHolder, downstream: FlowCollector<Any?>, predicate: SkipCondition) {
        mode = 2
        state = matched
        this.downstream = downstream
        operation = predicate
    }

    constructor(accumulator: ValueHolder, operation: FoldOperation, downstream: FlowCollector<Any?>) {
        mode = 1
        state = accumulator
        this.operation = operation
        this.downstream = downstream
    }

    constructor(accumulator: ValueHolder, operation: suspend (Any?, Any?) -> Any?, downstream: FlowCollector<Any?>) {
        mode = 0
        state = accumulator
        this.operation = operation
        this.downstream = downstream
    }

    constructor(downstream: FlowCollector<Any?>, context: CoroutineContext) {
        mode = 3
        state = context
        // Computed once here and passed to every emitUndispatched call.
        operation = ThreadContexts.countElements(context)
        val emitter: suspend (Any?) -> Unit = { downstream.emit(it) }
        this.downstream = emitter
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                val accumulator = state as ValueHolder
                val current = accumulator.value
                // The first value starts the accumulation as it is
                accumulator.value = if (current === FlowSymbols.NULL) {
                    value
                } else {
                    (operation as suspend (Any?, Any?) -> Any?)(current, value)
                }
                (downstream as FlowCollector<Any?>).emit(accumulator.value)
            }

            1 -> {
                val accumulator = state as ValueHolder
                // With a start value of 10 and addition, values 1 and 2 emit 11 and 13.
                accumulator.value = (operation as FoldOperation).invoke(accumulator.value, value)
                (downstream as FlowCollector<Any?>).emit(accumulator.value)
            }

            2 -> {
                val matched = state as FlagHolder
                // Once set, the flag lets every later value through without calling the predicate.
                if (matched.value) {
                    (downstream as FlowCollector<Any?>).emit(value)
                    return
                }
                if ((operation as SkipCondition).invoke(value) as Boolean) {
                    return
                }
                // The first value that fails the predicate sets the flag and is emitted: skipping
                // while below 3 turns 1, 4, 2 into 4, 2.
                matched.value = true
                (downstream as FlowCollector<Any?>).emit(value)
            }

            else -> ContextSwitch.emitUndispatched(
                state as CoroutineContext,
                value,
                operation,
                downstream as suspend (Any?) -> Unit,
            )
        }
    }
}

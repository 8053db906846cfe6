/*
 * Sets up and undoes coroutine context elements around running code. updateThreadContext counts
 * the elements: it returns a marker for zero, updates a lone element directly, or folds several
 * into a ThreadState. restoreThreadContext takes that returned value and undoes it the matching
 * way.
 */
package unnamed

import kotlin.coroutines.CoroutineContext as CoroutineContext2

@JvmField
val noThreadElements = NamedMarker("NO_THREAD_ELEMENTS", 8)
@JvmField
val countKey = ElementKey(12)
@JvmField
val elementKey = ElementKey(13)
@JvmField
val updateKey = ElementKey(14)

fun restoreThreadContext(context: CoroutineContext2, oldState: Any?) {
    // The marker means no element was updated, so there is nothing to restore.
    if (oldState === noThreadElements) return
    if (oldState is ThreadState) {
        val threadState = oldState as ThreadState
        val elements = threadState.elements
        var i = elements.size - 1
        if (i < 0) {
            return
        } else {
            // Restore in reverse order of the update
            while (true) {
                elements[i]!!.restoreState(threadState.values[i])
                if (i != 0) i -= 1
                else break
            }
        }
    } else {
        @Suppress("UNCHECKED_CAST")
        val element = context.fold(null, elementKey) as ThreadContextElement<Any?>
        element.restoreState(oldState)
    }
}

fun countThreadElements(context: CoroutineContext2): Any {
    return context.fold(0, countKey)!!
}

fun updateThreadContext(context: CoroutineContext2, oldState: Any?): Any? {
    // A non-null oldState is reused as the count or element, and only null triggers a fresh count.
    var previousState: Any = oldState ?: countThreadElements(context)
    if (previousState == 0) return noThreadElements
    @Suppress("UNCHECKED_CAST")
    if (previousState !is Int) return (previousState as ThreadContextElement<Any?>).updateState(context)
    // Several elements are updated by folding into a ThreadState sized by the count, which
    // restoreThreadContext later walks in reverse.
    return context.fold(ThreadState(previousState as Int, context), updateKey)
}

/*
 * Stores a coroutine context as a chain of nodes, each holding one element and the context to its
 * left, so the newest element sits in the outermost node. Lookups walk from the outer node inward
 * and stop at the first matching key, while fold visits elements innermost first. Removal rebuilds
 * only the nodes outside the removed element and reuses the inner part unchanged. Equality
 * compares element counts, then checks that every element of one chain is found in the other.
 */
package unnamed

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.CoroutineContext.Key
import kotlin.coroutines.EmptyCoroutineContext

internal class CombinedContext(
    private val element: Element,
    private val left: CoroutineContext
) : CoroutineContext, Serializable {

    /**
     * Loops instead of recursing; the outermost match wins, and the innermost left, not being a
     * CombinedContext, answers the lookup itself.
     */
    override fun <E : Element> get(key: Key<E>): E? {
        var cur = this
        while (true) {
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return next[key]
            }
        }
    }

    /**
     * Folds the left side first, so for a context built from a then b the operation sees a before
     * b.
     */
    override fun <R> fold(initial: R, operation: (R, Element) -> R): R =
        operation(left.fold(initial, operation), element)

    override fun minusKey(key: Key<*>): CoroutineContext {
        // If this node holds the key, dropping it leaves exactly left; inner nodes are not
        // searched.
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            // Identity means the key was absent further in, so this node is reused.
            newLeft === left -> this
            // When only this element remains, it is returned bare instead of wrapped.
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(element, newLeft)
        }
    }

    /**
     * True only when the element stored under the same key equals the given one.
     */
    private fun contains(element: Element): Boolean = get(element.key) == element

    /** Checks that every element of [context] is also present in this context. */
    private fun containsAll(context: CombinedContext): Boolean {
        var cur = context
        while (true) {
            if (!contains(cur.element)) return false
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                // The innermost left is cast to Element, so a chain is expected to end in a single
                // element.
                return contains(next as Element)
            }
        }
    }

    private fun size(): Int {
        var cur = this
        // Starts at 2 because the outer node holds one element and its left at least one more;
        // each further node adds one.
        var size = 2
        while (true) {
            cur = cur.left as? CombinedContext ?: return size
            size++
        }
    }

    override fun equals(other: Any?): Boolean =
        this === other || other is CombinedContext && other.size() == size() && other.containsAll(this)

    /**
     * Adding the parts' hashes makes the result independent of how elements are nested.
     */
    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    /**
     * Lists elements innermost first, e.g. "[a, b]".
     */
    override fun toString(): String =
        "[" + fold("") { acc, element -> if (acc.isEmpty()) element.toString() else "$acc, $element" } + "]"
}

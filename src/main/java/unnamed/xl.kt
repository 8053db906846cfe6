// kotlin.collections.ArrayDeque under its renamed name xl (final in the stdlib, so held): q = size, t() = removeLast().
package unnamed

class xl(private val deque: ArrayDeque<Any?> = ArrayDeque()) : MutableList<Any?> by deque {
    val q: Int get() = deque.size

    fun t(): Any? = deque.removeLast()

    fun addFirst(element: Any?) = deque.addFirst(element)
}

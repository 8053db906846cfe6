// Named only by SwipeGestureList's header; member from its override (StateFlowCollector2 plays the same role for SwipeGestureList2's SwipeItem lists).
package unnamed

/** A list store that writes its current items back when asked. */
interface Saveable {
    suspend fun saveItems()
}

// Named only by AppWidgetCoroutine kind 4 that no file creates (and ColumnEncoder's calls); members from those calls.
package unnamed

/** A mutable count, starting at [count]; Serializable like kotlin's Ref.IntRef, so kind 4 keeps it in the hub's Serializable slot. */
class IntCounter(@JvmField var count: Int = 0) : java.io.Serializable

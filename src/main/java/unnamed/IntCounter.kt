// Named only by AppWidgetCoroutine kind 4 that no file creates (and ColumnEncoder's calls); members from those calls.
package unnamed

/** A mutable count, starting at [count]. */
class IntCounter(@JvmField var count: Int = 0)

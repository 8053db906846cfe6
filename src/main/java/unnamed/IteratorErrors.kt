package unnamed

/** Errors thrown from iteration steps (ComponentHolder's person list, HashMapEntry's iterator). */
object IteratorErrors {
  /** Takes the iterator's next element, which the caller cannot use, and returns the error to throw. */
  @JvmStatic fun fromNext(iterator: Iterator<*>): Throwable {
    val item = iterator.next()
    return ClassCastException("Unexpected element: $item")
  }

  @JvmStatic fun noSuchElement(): Nothing = throw NoSuchElementException()
}

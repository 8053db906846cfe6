package unnamed

/** The monotonic clock BookmarkSyncCoroutine stamps saves with (kotlin.time's monotonic source reads System.nanoTime). */
object MonotonicClock {
    @JvmStatic
    fun now(): Long = System.nanoTime()
}

/** A reading of [MonotonicClock] kept as a value (the repository's last-saved time); compare orders two readings. */
class Timestamp(@JvmField val value: Long) {
    companion object {
        @JvmStatic
        fun compare(first: Long, second: Long): Int = first.compareTo(second)
    }
}

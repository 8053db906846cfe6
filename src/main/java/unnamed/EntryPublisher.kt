// Named only by DeleteItemAction kind(s) 3 that no file creates; members from those calls.
package unnamed

/** Kind 3: loads the entries from its repository and hands them to its target. */
interface EntryPublisher {
    val target: Target
    val repository: Repository

    interface Target {
        fun submit(entries: List<Any?>)
    }

    interface Repository {
        suspend fun loadEntries(): List<Any?>
    }
}

// Named only by ImageViewHelper's event-log kinds (the byte constructor's default branch, which no file creates yet);
// members from its collectItems/addItem calls: applied events are kept in order and handed back for renumbering.
package unnamed

/** One change applied to the log. */
interface StorageEvent

/** An event with the id it was applied under. */
class StorageOperationResult(@JvmField val id: Int, @JvmField val event: StorageEvent)

/** Keeps the applied events; the owner's mutex guards it. */
class ThreadSafeHttpBodyHandler {
    private val events = ArrayList<StorageEvent>()

    fun applyEvent(event: StorageEvent) {
        events.add(event)
    }

    fun toEvents(): List<StorageEvent> = ArrayList(events)
}

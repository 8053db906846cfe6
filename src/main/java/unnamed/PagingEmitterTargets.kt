// Named only by PagingEmitter kind(s) 0, 1, 3, 4 and its default kind that no file creates; members from those calls.
package unnamed

/** The list host of PagingEmitter kind 3: its adapter takes each collected list. */
interface PrimaryListHost {
    val adapter: ItemsAdapter

    /** What both hosts' adapters do with a collected list: show it, then run the callback once committed. */
    interface ItemsAdapter {
        fun submitItems(items: List<*>?, commitCallback: Runnable?)
    }
}

/** The list host of PagingEmitter kind 4 (kind 3's work with commit callback kind 24). */
interface SecondaryListHost {
    val adapter: PrimaryListHost.ItemsAdapter
}

/** A batch that PagingEmitter kind 0 collects; its first non-null item goes downstream. */
interface ItemBatch<T> {
    val items: List<T>
}

/** An item of an [ItemBatch]. */
interface BatchItem

/** PagingEmitter's default kind hands each collected event with its target to the dispatcher. */
interface StateDispatcher {
    fun dispatch(target: DispatchTarget, event: DispatchEvent)
}

interface DispatchTarget

interface DispatchEvent

/** The event PagingEmitter kind 1 hands to its UpdateHandler with the target. */
interface UpdateEvent

// Named only by ActionClickListener3 (the undo of a bookmark move); members from those calls.
package unnamed

/**
 * A bookmark moved out of its folder, as the undo puts it back: the item, the folder it was in,
 * its index in that folder and its index in the shown list.
 */
class MoveEntry(
    @JvmField val item: CacheEntry,
    @JvmField val group: GroupMatch,
    @JvmField val parentIndex: Int,
    @JvmField val index: Int,
)

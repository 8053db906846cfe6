// Named only by CoroutineTask kind(s) 28 and 29 that no file creates; members from those calls.
package unnamed

/**
 * The item editor as CoroutineTask's icon-load (28) and save (29) blocks read it: the URL and app
 * icon loaders, the item repository (each resolved lazily) and the item being edited.
 */
class ItemEditFragment(
    @JvmField val urlIconLoader: Lazy<Any?>,
    @JvmField val appIconLoader: Lazy<Any?>,
    @JvmField val itemRepository: Lazy<Any?>,
    private val editingItem: EditableItem,
) {
    fun getEditingItem(): EditableItem = editingItem
}

/** The edited item: a new one has id 0 and gets the position after the highest stored one. */
class EditableItem(@JvmField val id: Int, @JvmField var position: Int)

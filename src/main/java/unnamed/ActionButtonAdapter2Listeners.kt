package unnamed

// ActionButtonAdapter2 builds its row listeners as (holder, adapter), the form ItemTouchListener2 has; the
// listeners' own forms are (holder, adapter, kind): the kind that handles ActionButtonAdapter2 is passed.

/** LongClickHandler2 kind 6: a long click hands the row's item to the tab strip's onItemLongClick. */
fun LongClickHandler2(holder: ItemViewHolder, adapter: ActionButtonAdapter2) = LongClickHandler2(holder, adapter, 6.toByte())

/** ClickDispatcher kind 8: a click on the row's button runs the item's action on the browser. */
fun ClickDispatcher(holder: ItemViewHolder, adapter: ActionButtonAdapter2) = ClickDispatcher(holder, adapter, 8.toByte())

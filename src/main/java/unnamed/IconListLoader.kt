package unnamed

import jp.prideto.berrybrowser.R
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * SelectIconFragment's loading block: every drawable of R.array.icons as an IconItem (its
 * resource id, entry name and drawable), handed to the fragment's grid.
 */
class IconListLoader(private val fragment: SelectIconFragment) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val resources = fragment.resources
        val array = resources.obtainTypedArray(R.array.icons)
        val items = (0 until array.length()).map { index ->
            val id = array.getResourceId(index, 0)
            IconItem(id, resources.getResourceEntryName(id), array.getDrawable(index))
        }
        array.recycle()
        fragment.adapter.setItems(items)
        return Unit
    }
}

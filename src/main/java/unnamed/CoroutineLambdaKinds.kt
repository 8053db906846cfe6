// Named only by CoroutineLambda kinds 8, 11, 12, 13, 14 and 16 that no file creates; members from those calls.
package unnamed

import android.graphics.Bitmap
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/** Kind 11: an action that runs once the input dialog's state allows it, then closes the dialog. */
interface PendingAction {
    fun execute()

    fun dismiss()
}

/** Kind 16: a screen that loads an icon from a picked image and shows it as the selected icon. */
abstract class IconEditFragment : Fragment() {
    abstract val iconLoader: Lazy<*>

    abstract var selectedIcon: Bitmap?

    abstract fun getBinding(): Binding

    interface Binding {
        val iconView: ImageView
    }
}

/** Kinds 12 and 14's list adapter: L submits a loaded list with a commit callback (ListAdapter.submitList). */
abstract class SortableItemAdapter(diff: DiffUtil.ItemCallback<Any?>) : ListAdapter<Any?, RecyclerView.ViewHolder>(diff) {
    fun L(list: List<Any?>?, commitCallback: Runnable?) = submitList(list, commitCallback)
}

/** Kinds 8 and 13's list adapter: K submits a loaded list (ListAdapter.submitList). */
abstract class SimpleItemAdapter(diff: DiffUtil.ItemCallback<Any?>) : ListAdapter<Any?, RecyclerView.ViewHolder>(diff) {
    fun K(list: List<Any?>?) = submitList(list)
}

/** Kind 12: a sortable list screen that loads its items with the hub's continuation (the list, or COROUTINE_SUSPENDED). */
abstract class OrderedListFragment : Fragment() {
    abstract val adapter: SortableItemAdapter

    abstract fun loadItems(continuation: Any?): Any?
}

/** Kind 14: as kind 12, another sortable list screen. */
abstract class OrderedItemsFragment : Fragment() {
    abstract val adapter: SortableItemAdapter

    abstract fun loadItems(continuation: Any?): Any?
}

/** Kind 13: a list screen whose items a background block loads. */
abstract class SimpleListFragment : Fragment() {
    abstract val adapter: SimpleItemAdapter
}

// Named only by BrowserSuspendLambda kinds 0/1, CoroutineLambda 7/8, CoroutineBlock 6, TaskContinuation 13,
// SuspendDispatcher 4 and CoroutineTask4 12 that no file creates; members from those calls.
package unnamed

import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/** A list screen of stored entries: the adapter shows what the entry repository loads and saves. */
abstract class EntryListFragment : Fragment() {
    /** The rows' adapter; set once the view is created (read before that, it throws as the callers expect). */
    lateinit var adapter: Adapter

    /** The entry repository, injected lazily (BrowserSuspendLambda reads the delegate itself). */
    abstract val repository: Lazy<EntryRepository>

    /** The list model the adapter's entries are submitted to (CoroutineTask4 kind 12). */
    abstract val modelDelegate: LazyValue<*>

    abstract val viewModel: ViewModel

    abstract val binding: Binding

    /** True once the entries have been loaded into the adapter. */
    @JvmField
    var loaded: Boolean = false

    /** A saved list state waiting for the entries to be loaded before it is restored. */
    @JvmField
    var pendingState: Parcelable? = null

    @JvmName("repositoryValue")
    fun getRepository(): EntryRepository = repository.value

    fun repository(): EntryRepository = repository.value

    /** Restores the list's saved scroll state; nothing is left pending afterwards. */
    fun restoreState(state: Parcelable) {
        pendingState = null
        binding.list.layoutManager?.onRestoreInstanceState(state)
    }

    interface Binding {
        val list: RecyclerView
    }

    /** An entry that can be marked as a favourite. */
    interface Item {
        fun isFavorite(): Boolean
    }

    /** Marks and unmarks the screen's entries as favourites (TaskContinuation kind 13's toggle). */
    interface ViewModel {
        fun addFavorite(item: Item)

        fun removeFavorite(item: Item)
    }

    /** The list adapter: submits whole lists of entries; currentItem is the entry whose row was acted on. */
    abstract class Adapter(diff: DiffUtil.ItemCallback<Any?>) : SimpleItemAdapter(diff) {
        abstract val currentItem: Item

        /** The entries the list shows now. */
        val entries: List<Any?>
            get() = currentList

        fun submitItems(items: Collection<*>) = submitList(items.toList())
    }
}

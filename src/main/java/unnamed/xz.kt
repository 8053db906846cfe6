// Stands for androidx.recyclerview.widget.ListAdapter under its shrunk member names: z = onCreateViewHolder, x = onBindViewHolder, g = getItemViewType, E = onViewRecycled, J = getItem.
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * ListAdapter diffs each submitted list with the given callback; subclasses supply rows through z,
 * x, g and E.
 */
abstract class xz(callback: DiffUtil.ItemCallback<Any?>) : ListAdapter<Any?, RecyclerView.ViewHolder>(callback) {
    /**
     * Nullable by its type, but onCreateViewHolder's !! throws NullPointerException on null.
     */
    abstract fun z(group: ViewGroup, i: Int): RecyclerView.ViewHolder?

    abstract fun x(ws: RecyclerView.ViewHolder, i: Int)

    /**
     * Without an override every row shares view type 0.
     */
    open fun g(i: Int): Int = 0

    open fun E(holder: RecyclerView.ViewHolder) {}

    /**
     * An index outside the current list throws IndexOutOfBoundsException.
     */
    fun J(i: Int): Any? = getItem(i)

    /**
     * Final, so subclasses can only go through z.
     */
    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = z(parent, viewType)!!

    final override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = x(holder, position)

    final override fun getItemViewType(position: Int): Int = g(position)

    /**
     * Left open, so an override here skips E.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) = E(holder)
}

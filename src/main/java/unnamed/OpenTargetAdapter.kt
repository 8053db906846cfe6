/*
 * Lists ResolveInfo entries in a RecyclerView using the platform's two-line item layout. The
 * adapter keeps its own copy of the list, and replaceAll swaps its contents and redraws every row.
 * A click reads the holder's position at tap time, so a row reports its current index and entry.
 */
package unnamed

import android.content.pm.ResolveInfo
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * The apps that can open a URL, for SelectOpenTargetFragment: each row shows the activity's label
 * and package, and a tap hands the row's ResolveInfo to [listener].
 */
class OpenTargetAdapter(private val listener: Listener, items: List<ResolveInfo>?) :
    RecyclerView.Adapter<OpenTargetAdapter.Holder>() {

    interface Listener {
        fun onItemClick(position: Int, item: Any?)
    }

    class Holder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false)
    ) {
        val title: TextView = itemView.requireViewById(android.R.id.text1)
        val subtitle: TextView = itemView.requireViewById(android.R.id.text2)
    }

    /**
     * A null list gives an empty adapter, and because the list is copied, later changes to the
     * caller's list are not shown.
     */
    private val items = ArrayList<ResolveInfo>(items.orEmpty())

    fun replaceAll(list: List<ResolveInfo>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val holder = Holder(parent)
        holder.itemView.setOnClickListener {
            val position = holder.bindingAdapterPosition
            // NO_POSITION occurs while a row is being removed or is not yet laid out, and such
            // taps are dropped.
            if (position != RecyclerView.NO_POSITION) listener.onItemClick(position, items[position])
        }
        return holder
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.title.text = item.loadLabel(holder.itemView.context.packageManager)
        holder.subtitle.text = item.activityInfo.packageName
    }
}

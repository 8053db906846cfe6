package unnamed

import android.content.ComponentName
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * The application picker's rows: each app's label, checked when it is the one already chosen; a
 * tap hands the row's position and item to [listener].
 */
class ApplicationListAdapter(private val listener: OnQueryListener, private val selected: ComponentName?) :
    CookieAdapter<LauncherItem, RecyclerView.ViewHolder>(Diff) {

    private object Diff : DiffUtil.ItemCallback<LauncherItem>() {
        override fun areItemsTheSame(oldItem: LauncherItem, newItem: LauncherItem) =
            oldItem.componentName == newItem.componentName

        override fun areContentsTheSame(oldItem: LauncherItem, newItem: LauncherItem) =
            oldItem.label.toString() == newItem.label.toString()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(android.R.layout.simple_list_item_single_choice, parent, false)
        val holder = object : RecyclerView.ViewHolder(view) {}
        view.setOnClickListener {
            val position = holder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) listener.onPreferenceChange(position, getItem(position))
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        val row = holder.itemView as CheckedTextView
        row.text = item.label
        row.isChecked = item.componentName == selected
    }

    /** Ids follow the component, so a row keeps its id when the list is loaded again. */
    override fun getItemId(position: Int): Long = getItem(position).componentName.hashCode().toLong()
}

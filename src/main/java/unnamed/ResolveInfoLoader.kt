package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** A list row's tap and long press with the row's position and item (ActivityListActivity's form). */
interface OnItemClickListener<T> {
    fun onItemClick(position: Int, item: T)

    fun onItemLongClick(position: Int, item: T): Boolean
}

/** One activity that takes an intent, with its label. */
class ResolveInfoItem(val resolveInfo: ResolveInfo, val label: String)

/** The installed activities that take an intent (none for no intent). */
object ResolveInfoLoader {
    suspend fun loadActivities(context: Context, intent: Intent?): List<ResolveInfoItem> = withContext(Dispatchers.IO) {
        val packageManager = context.packageManager
        if (intent == null) emptyList()
        else packageManager.queryIntentActivities(intent, 0).map { ResolveInfoItem(it, it.loadLabel(packageManager).toString()) }
    }
}

/** The activities as rows of their labels; a row's tap and long press go to the listener. */
class ResolveInfoAdapter(val items: MutableList<ResolveInfoItem>, private val listener: OnItemClickListener<ResolveInfoItem>) :
    RecyclerView.Adapter<ResolveInfoAdapter.Holder>() {
    class Holder(val label: TextView) : RecyclerView.ViewHolder(label)

    fun addAll(list: List<ResolveInfoItem>) {
        items.addAll(list)
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(TextView(parent.context).apply {
            minHeight = ViewUtils.dpToPx(48)
            setPadding(ViewUtils.dpToPx(16), 0, ViewUtils.dpToPx(16), 0)
            gravity = android.view.Gravity.CENTER_VERTICAL
        })

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.label.text = item.label
        holder.label.setOnClickListener { listener.onItemClick(holder.bindingAdapterPosition, item) }
        holder.label.setOnLongClickListener { listener.onItemLongClick(holder.bindingAdapterPosition, item) }
    }
}

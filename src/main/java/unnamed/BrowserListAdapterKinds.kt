package unnamed

import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import org.koin.java.KoinJavaComponent

/**
 * The two BrowserListAdapter kinds that LanguagePickerFragment and IntentChooserDialog create as
 * `new BrowserListAdapter(this)` and that no file declares, with only what those screens use. Their host is an
 * ItemEventListener: a tap on a row goes to onItemChanged(position, item), a long press to onItemLongPress.
 */
private fun <T> T.eventHost(): ItemActionListener where T : Fragment, T : ItemEventListener = object : ItemActionListener {
    override fun onItemClick(position: Int, item: Any?) = this@eventHost.onItemChanged(position, item)

    override fun onItemLongClick(position: Int, item: Any?, view: android.view.View): Boolean =
        this@eventHost.onItemLongPress(position, item, view)
}

/** One text row (or grid cell) whose tap and long press go to the adapter's host with the row's item. */
private fun BrowserListAdapter.textRow(parent: ViewGroup, vertical: Boolean): ItemViewHolder {
    val padding = Math.round(16 * parent.resources.displayMetrics.density)
    val text = TextView(parent.context)
    text.setPadding(padding, padding, padding, padding)
    text.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    if (vertical) {
        text.gravity = android.view.Gravity.CENTER_HORIZONTAL
        text.compoundDrawablePadding = padding / 2
    }
    val holder = ItemViewHolder(ViewBinding { text })
    text.setOnClickListener {
        val position = holder.bindingAdapterPosition
        if (position != RecyclerView.NO_POSITION) host.onItemClick(position, getItem(position))
    }
    text.setOnLongClickListener { view ->
        val position = holder.bindingAdapterPosition
        position != RecyclerView.NO_POSITION && host.onItemLongClick(position, getItem(position), view)
    }
    return holder
}

/** LanguagePickerFragment's list of the browser languages: one Locale per row, shown by its own display name. */
class LocaleListAdapter(fragment: LanguagePickerFragment) : BrowserListAdapter() {
    override val host: ItemActionListener = fragment.eventHost()
    init { (this as HostedListAdapter<*, *>).host = this.host }
    override val scope: CoroutineScope = fragment.lifecycleScope
    override val callbacks: ShortcutRepository by lazy { KoinJavaComponent.get(ShortcutRepository::class.java) }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder = textRow(parent, false)

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val locale = getItem(position) as Locale
        (holder.binding.root as TextView).text = locale.getDisplayName(locale)
    }
}

/** IntentChooserDialog's grid of the activities that can open its Uri: each cell the activity's icon over its label. */
class IntentListAdapter(dialog: IntentChooserDialog) : BrowserListAdapter() {
    override val host: ItemActionListener = dialog.eventHost()
    init { (this as HostedListAdapter<*, *>).host = this.host }
    override val scope: CoroutineScope = dialog.lifecycleScope
    override val callbacks: ShortcutRepository by lazy { KoinJavaComponent.get(ShortcutRepository::class.java) }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder = textRow(parent, true)

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = getItem(position) as ActivityInfoProvider
        val cell = holder.binding.root as TextView
        cell.text = item.label
        val size = Math.round(48 * cell.resources.displayMetrics.density)
        val icon = item.icon
        icon?.setBounds(0, 0, size, size)
        cell.setCompoundDrawables(null, icon, null, null)
    }
}

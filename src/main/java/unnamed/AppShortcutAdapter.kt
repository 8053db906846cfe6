/*
 * Shows launcher entries as rows in a diffing list adapter. Each row holds a label, the package
 * name and an icon, and taps and long presses go to the given callback. Rows whose package name is
 * empty drop the subtitle and push the title down. The row matching the own component gets a faint
 * tinted layer beneath the usual pressed-state ripple.
 */
package unnamed

import android.content.ComponentName
import jp.prideto.berrybrowser.R
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.LayerDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.graphics.ColorUtils
import androidx.core.view.isGone
import androidx.core.view.isVisible
import kotlin.math.roundToInt

class AppShortcutAdapter(
    @JvmField
    val listener: BrowserSelectorView.Callback,
    val selfComponent: ComponentName,
) : CookieAdapter<LauncherItem, ItemViewHolder>(TypedDiffCallback(0) as androidx.recyclerview.widget.DiffUtil.ItemCallback<LauncherItem>) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = ShortcutItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        val holder = ItemViewHolder(binding)
        holder.binding.root.apply {
            // The holder is passed rather than a position, so each listener is set once at
            // creation and still fits after the holder is rebound to another item.
            setOnClickListener { listener.onClick(holder) }
            setOnLongClickListener { listener.onLongClick(holder) }
        }

        return holder
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = getItem(position)
        val context = holder.itemView.context

        (holder.binding as ShortcutItemBinding).apply {
            title.text = item.label.toString()
            subtitle.text = item.componentName.packageName
            icon.setImageDrawable(item.icon)

            if (item.componentName.packageName.isNotEmpty()) {
                title.layoutParams = (title.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    topMargin = 12.dp
                }

                subtitle.isVisible = true
            } else {
                title.layoutParams = (title.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    topMargin = 20.dp
                }

                subtitle.isGone = true
            }

            root.tooltipText = item.componentName.flattenToShortString()
        }

        if (item.componentName == selfComponent) {
            // The surface colour's alpha is scaled to a tenth and rounded, e.g. an opaque 255
            // gives 25.5, which rounds to 26.
            val backgroundColor = context.getColorFromAttr(R.attr.colorSurfaceVariant, 0)
            val color = ColorUtils.setAlphaComponent(
                backgroundColor,
                ((backgroundColor shr 24 and 0xff) * 0.1f).roundToInt()
            )

            // Special color for self component
            holder.itemView.background = LayerDrawable(
                arrayOf(
                    ColorDrawable(color),
                    context.getDrawable(context.resolveResourceId(android.R.attr.selectableItemBackground)),
                )
            )
        } else {
            // The background is reset on every bind because holders are recycled; without this
            // branch a row that once showed the own component would keep its tint.
            holder.itemView.background =
                context.getDrawable(context.resolveResourceId(android.R.attr.selectableItemBackground))
        }
    }

    /**
     * Ids come from the component name's hash, so they follow the item rather than its position in
     * the list.
     */
    override fun getItemId(position: Int): Long = getItem(position).componentName.hashCode().toLong()

    // Named only by ClickListener kind 0 that no file creates: its row-tap listener; no file sets it.
    @JvmField
    var shortcuts: ItemActionListener? = null
}

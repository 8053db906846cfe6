/*
 * Shows a list of SpeedDialEntry items with icon, label and package name, and highlights the entry
 * whose component equals currentComponent. View holders are built by looking up three child views
 * in an inflated layout and failing loudly if any is absent. Click and long-click listeners are
 * attached once per holder and receive the holder and this adapter. Each row's layout and
 * background are reset on every bind, so recycled rows never keep a previous item's state.
 */
package unnamed

import android.content.ComponentName
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.LayerDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import kotlin.math.roundToInt

class AppListAdapter(
        listener: AppListListener,
        val currentComponent: ComponentName) : BaseListAdapter<SpeedDialEntry>(ActivityInfoDiff(0)) {
    /**
     * The listener must also be a Fragment; any other listener throws ClassCastException when the
     * adapter is constructed.
     */
    val host: androidx.fragment.app.Fragment = listener as androidx.fragment.app.Fragment

    override fun getItemId(position: Int): Long {
        // The stable id is the hash code of the entry's component widened to Long, so two entries
        // with the same component share an id.
        return getItem(position).activityInfo().hashCode().toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view = parent.inflateLayout(2131493648, parent, false)
        // Remembers the id of the view being looked up, for the error message below
        var missingId = 2131296361
        val titleView = findChildViewById(view, 2131296361) as TextView?
        if (titleView != null) {
            missingId = 2131296799
            val iconView = findChildViewById(view, 2131296799) as ImageView?
            if (iconView != null) {
                missingId = 2131297028
                val subtitleView = findChildViewById(view, 2131297028) as TextView?
                if (subtitleView != null) {
                    // The binding is built only after all three lookups succeed, and the inflated
                    // root must be a ConstraintLayout or the cast throws.
                    val itemBinding = ItemBinding(iconView, titleView, subtitleView, view as ConstraintLayout)
                    val holder = ItemViewHolder(itemBinding)
                    val binding = holder.binding as ItemBinding
                    // Listeners are set here at creation rather than in onBindViewHolder, so they
                    // are tied to the holder and adapter, not to one fixed item.
                    binding.root.setOnClickListener(AppItemClickListener(0, holder, this))
                    binding.root.setOnLongClickListener(HolderLongClickListener(1, holder, this))
                    return holder
                }
            }
        }
        // Reached when any lookup returned null; because lookups stop at the first failure,
        // missingId names exactly that first missing view.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = getItem(position)
        val itemView = holder.itemView
        val context = itemView.context
        val binding = holder.binding as ItemBinding

        binding.title.text = item.label().toString()
        binding.subtitle.text = item.activityInfo().packageName
        binding.icon.setImageDrawable(item.icon)

        // An entry with an empty package name hides the subtitle and gives the title a 20 dp top
        // margin instead of 12 dp.
        if (item.activityInfo().packageName.isEmpty()) {
            val params = binding.title.layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin = dpIntToPx(20)
            binding.title.layoutParams = params
            binding.subtitle.visibility = View.GONE
        } else {
            val params = binding.title.layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin = dpIntToPx(12)
            binding.title.layoutParams = params
            binding.subtitle.visibility = View.VISIBLE
        }

        // Highlighting depends only on equality between the entry's component and
        // currentComponent.
        if (item.activityInfo() == currentComponent) {
            val color = resolveThemeColor(context, 2130968875, 0)
            // Tint with 10 % of the color's own alpha
            val alpha = ((color shr 24 and 0xff) * 0.1f).roundToInt()
            // Example: an opaque color has alpha 255, giving 25.5, rounded to 26. The tint is the
            // lower layer and the selectable background the upper one, so touch feedback draws
            // over it.
            itemView.background = LayerDrawable(arrayOf(
                ColorDrawable(withAlpha(color, alpha)),
                context.getDrawable(context.resolveResourceId(android.R.attr.selectableItemBackground))
            ))
        } else {
            // Both branches assign a background, so a recycled row that was highlighted before
            // loses the tint.
            itemView.background = context.getDrawable(context.resolveResourceId(android.R.attr.selectableItemBackground))
        }
    }
}

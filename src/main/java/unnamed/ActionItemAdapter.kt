/*
 * Backs a RecyclerView list of action entries and dividers, turning each ListItem2 into one of
 * three view types and inflating a different set of bindings depending on variant (0 or any other
 * value). getItemViewType picks an ItemCategory and returns its ordinal, which onCreateViewHolder
 * maps back through ItemCategory.entries to choose a layout. Sizing from baseSize and showCaption
 * is applied once when a holder is created, while icons, tint and text are applied in
 * onBindViewHolder. Clicks on single entries and on each icon inside a group are reported to
 * resolver.onItemChanged.
 */
package unnamed

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import jp.prideto.berrybrowser.R
import jp.prideto.berrybrowser.action.item.CustomMenuAction as ActionGroup

/**
 * The ItemDiffCallback is cast to the ListItem2 item type expected by ListAdapter; compactDivider
 * picks the divider layout, and variant 0 selects one layout family while any other value selects
 * the other.
 */
class ActionItemAdapter(
    val resolver: ActionIconResolver,
    val compactDivider: Boolean,
    val variant: Int
) : ListAdapter<ListItem2, RecyclerView.ViewHolder>(ItemDiffCallback(10) as DiffUtil.ItemCallback<ListItem2>) {

    /**
     * Read at bind time; when null, icons fall back to R.color.group_0, so a change shows after
     * the affected rows are rebound.
     */
    @JvmField
    var iconTint: Int? = null
    /**
     * Read at bind time; when null, single-entry labels fall back to R.color.caption.
     */
    @JvmField
    var textColor: Int? = null
    /**
     * Read only while creating holders, so holders created before a change keep their old sizes.
     * With the default 15, icons are given dpToPx(22.5) square.
     */
    @JvmField
    var baseSize: Float = 15f
    /**
     * Read only in variant 0 at holder creation; false hides the title and enlarges the icon's top
     * and gone-bottom margins instead.
     */
    @JvmField
    var showCaption: Boolean = true

    override fun getItemViewType(i: Int): Int {
        // Any ListItem2 that is neither an action nor a divider makes this throw rather than
        // return a type.
        val category = when (val item = getItem(i)) {
            is ActionItem3 -> {
                when (val action = item.action) {
                    is ActionGroup -> {
                        // A CustomMenuAction with showAsIcon set is laid out as a single entry,
                        // while one without it becomes a group row of child icons.
                        val condition = action.showAsIcon
                        if (condition) ItemCategory.ACTION_SINGLE else ItemCategory.ACTION_GROUP
                    }
                    else -> ItemCategory.ACTION_SINGLE
                }
            }
            is DividerListItem -> ItemCategory.DIVIDER
            else -> throw NoWhenBranchMatchedException()
        }
        // The ordinal is decoded by ItemCategory.entries in onCreateViewHolder, so both sides
        // depend on the same enum order.
        return category.ordinal
    }

    /**
     * Group holders get no root click listener here; their per-child listeners are attached in
     * onBindViewHolder because the children change with each bind.
     */
    fun createActionViewHolder(group: ViewGroup, isGroup: Boolean): BindingViewHolder {
        val condition = isGroup.not()
        return when (variant) {
            0 -> {
                if (condition) {
                    BindingViewHolder(
                        ActionItemBinding.inflate(LayoutInflater.from(group.context), group, false)
                    ).also { holder ->
                        val binding = holder.binding as ActionItemBinding

                        binding.root.setOnClickListener {
                            // The position is read at click time rather than captured at creation,
                            // so it follows moves; -1 (RecyclerView.NO_POSITION) means the holder
                            // is no longer bound and the click is dropped.
                            val position = holder.bindingAdapterPosition
                            if (position != -1) resolver.onItemChanged(position, getItem(position))
                        }

                        // With baseSize 15 the icon is dpToPx(22.5) wide and high with dpToPx(7.5)
                        // above and below it.
                        binding.icon.updateLayoutParams<ConstraintLayout.LayoutParams> {
                            width = dpToPx((baseSize * 1.5f))
                            height = dpToPx((baseSize * 1.5f))
                            topMargin = dpToPx((baseSize * 0.5f))
                            bottomMargin = dpToPx((baseSize * 0.5f))
                        }
                        if (showCaption.not()) {
                            // goneBottomMargin takes effect because the title it is constrained to
                            // is hidden on the next line; with baseSize 15 both margins are
                            // dpToPx(11.25).
                            binding.icon.updateLayoutParams<ConstraintLayout.LayoutParams> { topMargin = dpToPx((baseSize * 0.75f)); goneBottomMargin = dpToPx((baseSize * 0.75f)) }
                            binding.title.isVisible = false
                        } else {
                            binding.title.updateLayoutParams<ViewGroup.MarginLayoutParams> { bottomMargin = dpToPx((baseSize * 0.5f)) }
                            // The float overload of setTextSize uses scaled-pixel units, so
                            // baseSize 15 gives an 11.25sp caption.
                            binding.title.setTextSize(baseSize * 0.75f)
                        }
                    }
                } else {
                    BindingViewHolder(
                        ActionItemGroupBinding.inflate(LayoutInflater.from(group.context), group, false)
                    )
                }
            }
            else -> {
                if (condition) {
                    BindingViewHolder(
                        ActionItemWithTitleBinding.inflate(LayoutInflater.from(group.context), group, false)
                    ).also { holder ->
                        val binding = holder.binding as ActionItemWithTitleBinding

                        binding.root.setOnClickListener {
                            val position = holder.bindingAdapterPosition
                            if (position != -1) resolver.onItemChanged(position, getItem(position))
                        }

                        // Unlike variant 0, only the icon's size is set here, and the vertical
                        // spacing comes from the label's margins below.
                        binding.icon.updateLayoutParams<ViewGroup.LayoutParams> {
                            width = dpToPx((baseSize * 1.5f))
                            height = dpToPx((baseSize * 1.5f))
                        }
                        binding.label.updateLayoutParams<ViewGroup.MarginLayoutParams> { topMargin = dpToPx((baseSize * 0.75f)); bottomMargin = dpToPx((baseSize * 0.75f)) }
                        // The label text uses baseSize itself, 15sp by default, as the float
                        // setTextSize is in scaled pixels.
                        binding.label.setTextSize(baseSize)
                    }
                } else {
                    BindingViewHolder(
                        ActionItemGroupAltBinding.inflate(LayoutInflater.from(group.context), group, false)
                    )
                }
            }
        }
    }

    override fun onCreateViewHolder(group: ViewGroup, i: Int): RecyclerView.ViewHolder {
        // i is always an ordinal produced by getItemViewType.
        val cat = ItemCategory.entries[i]
        return when (cat) {
            ItemCategory.ACTION_SINGLE -> createActionViewHolder(group, isGroup = false)
            ItemCategory.ACTION_GROUP -> createActionViewHolder(group, isGroup = true)
            // Dividers need no binding data, so onBindViewHolder leaves them untouched.
            ItemCategory.DIVIDER -> (
                    if (compactDivider) BindingViewHolder(
                        ListItemCompactDividerBinding.inflate(
                            LayoutInflater.from(group.context),
                            group,
                            false
                        )
                    )
                    else BindingViewHolder(
                        ListItemDividerBinding.inflate(
                            LayoutInflater.from(group.context),
                            group,
                            false
                        )
                    )
                    )
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {

        val viewHolder = holder as BindingViewHolder
        val item = getItem(i)
        // Divider rows fall through here with nothing to bind.
        if (item is ActionItem3) {
            val action = item.action
            when (variant) {
                0 -> {
                    val context = viewHolder.itemView.context
                    val binding = viewHolder.binding
                    when {
                        // Both conditions must hold: an ActionGroup with showAsIcon set was given
                        // a single-entry holder and is bound by the next branch instead.
                        binding is ActionItemGroupBinding && action is ActionGroup -> {
                            val container = binding.container
                            // Recycled holders still contain the children from their previous
                            // item, so they are cleared before the group's children are rebuilt.
                            container.removeAllViews()
                            val inflater = LayoutInflater.from(context)
                            action.actions.forEach { child ->
                                // Id 1001 marks a separator between grouped actions
                                if (child.id == 1001) {
                                    val divider = ListItemDividerVerticalBinding.inflate(inflater).root
                                    // The vertical separator is dpToPx(1) wide, fills the row's
                                    // height and has dpToPx(6) on each side.
                                    container.addView(
                                        divider,
                                        LinearLayout.LayoutParams(
                                            dpToPx(1),
                                            ViewGroup.LayoutParams.MATCH_PARENT
                                        ).apply {
                                            marginStart = dpToPx(6)
                                            marginEnd = dpToPx(6)
                                        }
                                    )
                                } else {
                                    val iconBinding = IconBinding.inflate(inflater)
                                    val icon = iconBinding.icon
                                    val iconRoot = iconBinding.root

                                    icon.setImageDrawable(
                                        resolver.browser.getActionIcon(child)
                                    )
                                    icon.imageTintList = ColorStateList.valueOf(
                                        iconTint ?: context.getColor(R.color.group_0)
                                    )
                                    iconRoot.setTooltipText(child.getTitle(context.getResources()))
                                    // No adapter position exists for a child icon, so -1 is passed
                                    // with a fresh ActionItem3 wrapping the child action.
                                    iconRoot.setOnClickListener { resolver.onItemChanged(-1, ActionItem3(child)) }

                                    // Each icon gets weight 1, so icons share the row's width
                                    // equally after separators take their fixed width.
                                    container.addView(
                                        iconRoot, LinearLayout.LayoutParams(
                                            ViewGroup.LayoutParams.MATCH_PARENT,
                                            ViewGroup.LayoutParams.WRAP_CONTENT,
                                            1f
                                        )
                                    )
                                }
                            }
                        }

                        // This branch also binds ActionGroup actions whose showAsIcon flag sent
                        // them to a single-entry holder, showing the group's own icon and title.
                        binding is ActionItemBinding -> {
                            val label = binding.title
                            val icon = binding.icon
                            icon.setImageDrawable(resolver.browser.getActionIcon(action))
                            icon.imageTintList = ColorStateList.valueOf(
                                iconTint ?: context.getColor(R.color.group_0)
                            )
                            val title = action.getTitle(context.getResources())
                            label.setText(title)
                            label.setTextColor(textColor ?: context.getColor(R.color.caption))
                            // The tooltip repeats the title, which matters when showCaption is
                            // false and the title view is hidden.
                            binding.root.setTooltipText(title)
                        }
                    }
                }
                else -> {
                    val context = viewHolder.itemView.context
                    val binding = viewHolder.binding
                    when {
                        // Same child-building logic as variant 0, applied to the alternate group
                        // layout.
                        binding is ActionItemGroupAltBinding && action is ActionGroup -> {
                            val container = binding.container
                            container.removeAllViews()
                            val inflater = LayoutInflater.from(context)
                            action.actions.forEach { child ->
                                // Id 1001 marks a separator between grouped actions
                                if (child.id == 1001) {
                                    val divider = ListItemDividerVerticalBinding.inflate(inflater).root
                                    container.addView(
                                        divider,
                                        LinearLayout.LayoutParams(
                                            dpToPx(1),
                                            ViewGroup.LayoutParams.MATCH_PARENT
                                        ).apply {
                                            marginStart = dpToPx(6)
                                            marginEnd = dpToPx(6)
                                        }
                                    )
                                } else {
                                    val iconBinding = IconBinding.inflate(inflater)
                                    val icon = iconBinding.icon
                                    val iconRoot = iconBinding.root

                                    icon.setImageDrawable(
                                        resolver.browser.getActionIcon(child)
                                    )
                                    icon.imageTintList = ColorStateList.valueOf(
                                        iconTint ?: context.getColor(R.color.group_0)
                                    )
                                    iconRoot.setTooltipText(child.getTitle(context.getResources()))
                                    iconRoot.setOnClickListener { resolver.onItemChanged(-1, ActionItem3(child)) }
                                    container.addView(
                                        iconRoot, LinearLayout.LayoutParams(
                                            ViewGroup.LayoutParams.MATCH_PARENT,
                                            ViewGroup.LayoutParams.WRAP_CONTENT,
                                            1f
                                        )
                                    )
                                }
                            }
                        }

                        // Binding mirrors the variant 0 single entry, but the text goes into
                        // label, which this layout never hides.
                        binding is ActionItemWithTitleBinding -> {
                            val label = binding.label
                            val icon = binding.icon
                            icon.setImageDrawable(resolver.browser.getActionIcon(action))
                            icon.imageTintList = ColorStateList.valueOf(
                                iconTint ?: context.getColor(R.color.group_0)
                            )
                            val title = action.getTitle(context.getResources())
                            label.setText(title)
                            label.setTextColor(textColor ?: context.getColor(R.color.caption))
                            binding.root.setTooltipText(title)
                        }
                    }
                }
            }
        }
    }
}

/*
 * Displays ListItem2 entries in a RecyclerView with one of two layout sets, chosen by variant: 0
 * uses download_header and action_item, and any other value uses divider_header and
 * action_group_item. g classifies each item and returns its ItemKind ordinal as the view type. z
 * turns that value back into a kind and builds a compact header, a single-action row or a divider
 * holder. x fills rows, building compact headers from pooled buttons and separators, and E returns
 * those pooled children when the holder is recycled. iconDp and textBelowIcon are read only when
 * holders are created, while tintColor is read on every bind.
 */
package unnamed

import jp.prideto.berrybrowser.R
import androidx.viewbinding.ViewBindings
import jp.prideto.berrybrowser.action.item.CustomMenuAction
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams as px0
import com.google.android.material.divider.MaterialDivider
import jp.prideto.berrybrowser.browser.BrowserActivity
import unnamed.Utils.inflateView

/**
 * List adapter for browser actions, shown as single actions, groups of action icons or dividers.
 *
 * @param host Provides the activity used to load the action icons.
 * @param compactDivider Selects the layout used for divider items.
 */
class ActionListAdapter2(
    @JvmField
    val host: ActionHost,
    val compactDivider: Boolean,
    val variant: Byte
) : xz(TypedDiffCallback(10)) {

    /**
     * Colour for icons and labels. Null means the highEmphasis colour resource, looked up from the
     * row's context. It is read during each bind, so a change only shows on rows bound afterwards.
     */
    var tintColor: Int? = null
    /**
     * Pool of header buttons: x obtains ImageItemBinding entries from it, and E returns every
     * ConstraintLayout child of a header container to it.
     */
    val actionPool: ViewRecycler = ViewRecycler(16, MenuGroupItemInflater.INSTANCE, MenuGroupItemRecycleHandler)
    /**
     * Pool of header separators: x obtains ViewRootWrapper entries from it, and E returns every
     * header child that is not a ConstraintLayout to it.
     */
    val dividerPool: ViewRecycler = ViewRecycler(16, DividerInflater, DividerRecycleHandler)

    /**
     * Base size in dp for holder creation. Icons are 1.5 times this and margins 0.5 or 0.75 times
     * it, so the default 15 gives a 22.5 dp icon with 7.5 dp or 11.25 dp margins. Only holders
     * created after a change pick up a new value.
     */
    var iconDp: Float = 15f
    /**
     * Used only by variant 0's single rows. True keeps the label under the icon; false hides the
     * label and gives the icon wider margins.
     */
    var textBelowIcon: Boolean = true

    /**
     * Empties the container of a compact header holder when it is recycled, handing each child
     * back to the pool it belongs to. Holders of any other binding are left untouched.
     */
    override fun E(holder: ViewHolder) {
        val dividers = dividerPool
        val actions = actionPool
        when (variant.toInt()) {
            0 -> {
                val binding = (holder as ItemViewHolder).binding
                if (binding is DownloadHeaderBinding) {
                    val container = binding.footerLayout
                    // Index 0 is always taken and then removed, so the loop ends when the
                    // container is empty. A child must be detached here because a view that still
                    // has a parent cannot be added to another container when it is obtained again.
                    while (container.childCount > 0) {
                        val child = container.getChildAt(0)
                        // getChildAt can only return null for an index out of range, which the
                        // childCount check rules out. This branch raises an index error.
                        if (child == null) {
                            InsetsHandler.throwIndexOutOfBounds()
                            return
                        }
                        // The type decides the pool: ConstraintLayout children go to actionPool
                        // and everything else to dividerPool, so each view returns to the pool it
                        // is obtained from again.
                        if (child is ConstraintLayout) {
                            actions.recycleView(child)
                        } else {
                            dividers.recycleView(child)
                        }
                        container.removeViewAt(0)
                    }
                }
            }
            else -> {
                val binding = (holder as ItemViewHolder).binding
                // Same draining as variant 0, applied to the divider_header binding that this
                // variant's compact holders use.
                if (binding is DividerHeaderBinding) {
                    val container = binding.footerLayout
                    while (container.childCount > 0) {
                        val child = container.getChildAt(0)
                        if (child == null) {
                            InsetsHandler.throwIndexOutOfBounds()
                            return
                        }
                        if (child is ConstraintLayout) {
                            actions.recycleView(child)
                        } else {
                            dividers.recycleView(child)
                        }
                        container.removeViewAt(0)
                    }
                }
            }
        }
    }

    /**
     * Builds the holder for an action item. isCompact picks the header layout, whose LinearLayout
     * root is also its button container; otherwise it picks the icon-and-label row. Sizes are
     * fixed from iconDp and textBelowIcon as they stand now. Null is returned only on paths that
     * first call an ErrorUtils helper.
     */
    fun createHolder(
        group: ViewGroup,
        isCompact: Boolean,
    ): ItemViewHolder? {
        when (variant.toInt()) {
            0 -> {
                if (isCompact) {
                    // The same LinearLayout is passed as both the root and footerLayout, so x adds
                    // buttons directly to the row itself.
                    val view = inflateView(group, R.layout.download_header, group, false)
                    return when (val rootView = view) {
                        null -> {
                            ErrorUtils.throwNpe("rootView")
                            null
                        }
                        else -> {
                            ItemViewHolder(
                                DownloadHeaderBinding(
                                    rootView as LinearLayout,
                                    rootView,
                                ),
                            )
                        }
                    }
                }

                val view = inflateView(group, R.layout.action_item, group, false)
                // Both child views are required. If either is missing, control falls through to
                // the missing-view error below.
                val imageView = ViewBindings.findChildViewById<ImageView>(view, R.id.image_view)
                if (imageView != null) {
                    val textView = ViewBindings.findChildViewById<TextView>(view, R.id.text_view)
                    if (textView != null) {
                        val binding = ActionItemBinding3(
                            rootView = view as ConstraintLayout,
                            imageView = imageView,
                            textView = textView,
                        )
                        val viewHolder = ItemViewHolder(binding)
                        val binding2 = viewHolder.binding as ActionItemBinding3
                        val imageView = binding2.imageView
                        val textView = binding2.textView
                        binding2.rootView.setOnClickListener(ClickListener(viewHolder, this, 21))
                        val layoutParams = imageView.layoutParams
                        if (layoutParams != null) {
                            val layoutParams = layoutParams as px0
                            // With iconDp 15, the icon becomes a dpToPx(22.5) square with
                            // dpToPx(7.5) above and below it.
                            layoutParams.width = dpToPx(iconDp * 1.5f)
                            layoutParams.height = dpToPx(iconDp * 1.5f)
                            layoutParams.topMargin = dpToPx(iconDp * 0.5f)
                            layoutParams.bottomMargin = dpToPx(iconDp * 0.5f)
                            imageView.layoutParams = layoutParams
                            // Label shown: its bottom margin equals the icon's 0.5 times margin,
                            // and its text size is 0.75 times iconDp, so 11.25 sp for 15.
                            if (textBelowIcon) {
                                val layoutParams2 = textView.layoutParams
                                if (layoutParams2 == null) {
                                    ErrorUtils.throwNpe("null cannot be cast to non-null type android.view.ViewGroup.MarginLayoutParams")
                                    return null
                                }
                                val marginParams = layoutParams2 as ViewGroup.MarginLayoutParams
                                marginParams.bottomMargin = dpToPx(iconDp * 0.5f)
                                textView.layoutParams = marginParams
                                textView.textSize = iconDp * 0.75f
                            } else {
                                // Label hidden: the icon's top margin and goneBottomMargin grow to
                                // 0.75 times iconDp (11.25 dp for 15). ConstraintLayout uses
                                // goneBottomMargin instead of bottomMargin when the bottom
                                // constraint's target is GONE. Visibility 8 is View.GONE.
                                val layoutParams3 = imageView.layoutParams
                                if (layoutParams3 == null) {
                                    ErrorUtils.throwNpe("null cannot be cast to non-null type androidx.constraintlayout.widget.ConstraintLayout.LayoutParams")
                                    return null
                                }
                                val constraintParams = layoutParams3 as px0
                                constraintParams.topMargin = dpToPx(iconDp * 0.75f)
                                constraintParams.goneBottomMargin = dpToPx(iconDp * 0.75f)
                                imageView.layoutParams = constraintParams
                                textView.visibility = 8
                            }
                            return viewHolder
                        }
                        // Reached when the icon has no layout params. The message names the cast
                        // that could not be made.
                        ErrorUtils.throwNpe("null cannot be cast to non-null type androidx.constraintlayout.widget.ConstraintLayout.LayoutParams")
                        return null
                    }
                }
                // Names the first required view that is missing: text_view when the icon was
                // found, otherwise image_view.
                ErrorUtils.raise("Missing required view with ID: ".plus(
                        view
                            .resources
                            .getResourceName(
                                    if (imageView != null)
                                        R.id.text_view
                                    else
                                        R.id.image_view
                                ),
                    ),
                )
                return null
            }
            else -> {
                if (isCompact) {
                    // Compact holder for the other variant, again using its LinearLayout root as
                    // its own container.
                    val view = inflateView(group, R.layout.divider_header, group, false)
                    return when (val rootView = view) {
                        null -> {
                            ErrorUtils.throwNpe("rootView")
                            null
                        }
                        else -> {
                            ItemViewHolder(
                                DividerHeaderBinding(
                                    rootView = rootView as LinearLayout,
                                    footerLayout = rootView,
                                ),
                            )
                        }
                    }
                }

                // Row for the other variant: the icon has the same 1.5 times size as in variant 0
                // but no margins, and the label is always shown.
                val view = inflateView(group, R.layout.action_group_item, group, false)
                val imageView = ViewBindings.findChildViewById<ImageView>(view, R.id.image_view)
                if (imageView != null) {
                    val textView = ViewBindings.findChildViewById<TextView>(view, R.id.text_view)
                    if (textView != null) {
                        val binding = ActionGroupItemBinding(
                            rootView = view as ConstraintLayout,
                            imageView = imageView,
                            textView = textView,
                        )
                        val viewHolder = ItemViewHolder(binding)
                        val binding2 = viewHolder.binding as ActionGroupItemBinding
                        val textView = binding2.textView
                        binding2.rootView.setOnClickListener(ClickListener(viewHolder, this, 22))
                        val imageView = binding2.imageView
                        val layoutParams = imageView.layoutParams
                        if (layoutParams != null) {
                            // With iconDp 15 the icon becomes a dpToPx(22.5) square. Only width
                            // and height change, so the plain ViewGroup params are enough and no
                            // ConstraintLayout cast is needed.
                            layoutParams.width = dpToPx(iconDp * 1.5f)
                            layoutParams.height = dpToPx(iconDp * 1.5f)
                            imageView.layoutParams = layoutParams
                            val layoutParams4 = textView.layoutParams
                            if (layoutParams4 != null) {
                                val layoutParams4 = layoutParams4 as ViewGroup.MarginLayoutParams
                                // The label gets 0.75 times iconDp above and below it, and its
                                // text size equals iconDp, so 11.25 dp margins and 15 sp for the
                                // default.
                                layoutParams4.topMargin = dpToPx(iconDp * 0.75f)
                                layoutParams4.bottomMargin = dpToPx(iconDp * 0.75f)
                                textView.layoutParams = layoutParams4
                                textView.textSize = iconDp
                                return viewHolder
                            }
                            // Reached when the label has no layout params, after the icon's params
                            // were already applied.
                            ErrorUtils.throwNpe("null cannot be cast to non-null type android.view.ViewGroup.MarginLayoutParams")
                            return null
                        }
                        ErrorUtils.throwNpe("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
                        return null
                    }
                }
                ErrorUtils.raise("Missing required view with ID: ".plus(
                        view
                            .resources
                            .getResourceName(
                                if (imageView != null)
                                    R.id.text_view
                                else
                                    R.id.image_view
                            ),
                    ),
                )
                return null
            }
        }
    }

    /**
     * Returns the view type for position i as the ordinal of its ItemKind. A CustomMenuAction with
     * showDialog set counts as ACTION_SINGLE, and one without it as ACTION_GROUP. Every other
     * action is ACTION_SINGLE, and a DividerListItem is DIVIDER. Any other item type goes to the
     * no-branch error.
     */
    override fun g(i: Int): Int {
        val item = J(i) as ListItem2
        val kind: ItemKind = when (item) {
            is ActionItem3 -> {
                when (item.action) {
                    is CustomMenuAction -> {
                        if ((item.action as CustomMenuAction).showDialog) {
                            ItemKind.ACTION_SINGLE
                        } else {
                            ItemKind.ACTION_GROUP
                        }
                    }
                    else -> ItemKind.ACTION_SINGLE
                }
            }
            is DividerListItem -> ItemKind.DIVIDER
            else -> {
                InsetsHandler.throwNoWhenBranch()
                return 0
            }
        }
        return kind.ordinal
    }

    /**
     * Binds the item at position i. Only ActionItem3 entries get content; dividers are left as z
     * built them. The holder's binding, fixed by z, decides the path: a compact header is filled
     * with sub-action buttons, and a plain row gets icon, label and tooltip. A compact header
     * whose action is not a CustomMenuAction is left unchanged.
     */
    override fun x(ws: ViewHolder, i: Int) {
        val holder = ws as ItemViewHolder
        val item = J(i) as ListItem2

        if (item is ActionItem3) {
            val actionItem = item
            val actions = actionPool
            val dividers = dividerPool
            val actionHost = host
            when (variant.toInt()) {
                0 -> {
                    val action = actionItem.action
                    val context = holder.itemView.context
                    val binding = holder.binding
                    if (binding is DownloadHeaderBinding && action is CustomMenuAction) {
                        val container = binding.footerLayout
                        // Clears any views left by an earlier bind, so the container holds exactly
                        // this action's enabled sub-actions, in their list order.
                        container.removeAllViews()
                        val inflater = LayoutInflater.from(context)
                        for (subAction in action.actions) {
                            // Disabled sub-actions get no view at all, so they leave no gap in the
                            // row.
                            if (!subAction.isDisabled) {
                                val tag = subAction.id
                                // A sub-action whose id is 1001 becomes a separator instead of a
                                // button.
                                if (tag == 1001) {
                                    val separator = dividers.obtain(inflater) as ViewRootWrapper
                                    // The separator is dpToPx(1) wide and matches the container's
                                    // height (-1 is MATCH_PARENT), with dpToPx(6) on each side.
                                    val params = LinearLayout.LayoutParams(
                                            dpToPx(1),
                                            -1,
                                            )

                                    params.marginStart = dpToPx(6)
                                    params.marginEnd = dpToPx(6)
                                    container.addView(separator.root, params)
                                } else {
                                    val itemBinding = actions.obtain(inflater) as ImageItemBinding
                                    val icon = itemBinding.imageView
                                    val button = itemBinding.rootView
                                    // getPageIcon requires host.activity to be a BrowserActivity;
                                    // the cast throws for any other activity.
                                    icon.setImageDrawable(
                                        (actionHost.activity as BrowserActivity).getPageIcon(subAction, true),
                                    )
                                    val tint = tintColor
                                    // A null tintColor falls back to the highEmphasis colour from
                                    // the row's context.
                                    icon.imageTintList = ColorStateList.valueOf(
                                            tint ?: context.getColor(R.color.highEmphasis),
                                        )
                                    val resources = context.resources
                                    button.tooltipText = subAction.getTitle(resources)
                                    // The listener gets this sub-action, not the row's action.
                                    button.setOnClickListener(ClickListener(this, subAction, 20))
                                    // Width -1 (MATCH_PARENT), height -2 (WRAP_CONTENT) and weight
                                    // 1 for every button, so the LinearLayout gives each button an
                                    // equal share of its free space.
                                    container.addView(
                                        button,
                                        LinearLayout.LayoutParams(
                                                -1,
                                                -2,
                                                1f,
                                                ),
                                    )
                                }
                            }
                        }
                    } else if (binding is ActionItemBinding3) {
                        val actionBinding = binding
                        val label = actionBinding.textView
                        val icon = actionBinding.imageView
                        // Plain row: the icon and the label get the same tint, with the same
                        // highEmphasis fallback.
                        icon.setImageDrawable(
                            (actionHost.activity as BrowserActivity).getPageIcon(action, true),
                        )
                        val tint = tintColor
                        icon.imageTintList = ColorStateList.valueOf(
                                tint ?: context.getColor(R.color.highEmphasis),
                            )
                        val resources = context.resources
                        // One title string serves as both the label text and the row's tooltip.
                        val title = action.label(resources)
                        label.text = title
                        val textTint = tintColor
                        label.setTextColor(textTint ?: context.getColor(R.color.highEmphasis))
                        actionBinding.rootView.tooltipText = title
                    }
                }
                else -> {
                    val action = actionItem.action
                    val context = holder.itemView.context
                    val binding = holder.binding
                    // Same filling as variant 0, applied to divider_header holders. Only the
                    // sub-action listener kind differs: 23 instead of 20.
                    if (binding is DividerHeaderBinding && action is CustomMenuAction) {
                        val container = binding.footerLayout
                        container.removeAllViews()
                        val inflater = LayoutInflater.from(context)
                        for (subAction in action.actions) {
                            if (!subAction.isDisabled) {
                                val tag = subAction.id
                                if (tag == 1001) {
                                    val separator = dividers.obtain(inflater) as ViewRootWrapper
                                    val params = LinearLayout.LayoutParams(
                                            dpToPx(1),
                                            -1,
                                            )

                                    params.marginStart = dpToPx(6)
                                    params.marginEnd = dpToPx(6)
                                    container.addView(separator.root, params)
                                } else {
                                    val itemBinding = actions.obtain(inflater) as ImageItemBinding
                                    val icon = itemBinding.imageView
                                    val button = itemBinding.rootView
                                    icon.setImageDrawable(
                                        (actionHost.activity as BrowserActivity).getPageIcon(subAction, true),
                                    )
                                    val tint = tintColor
                                    icon.imageTintList = ColorStateList.valueOf(
                                            tint ?: context.getColor(R.color.highEmphasis),
                                        )
                                    val resources = context.resources
                                    button.tooltipText = subAction.getTitle(resources)
                                    button.setOnClickListener(ClickListener(this, subAction, 23))
                                    container.addView(
                                        button,
                                        LinearLayout.LayoutParams(
                                                -1,
                                                -2,
                                                1f,
                                                ),
                                    )
                                }
                            }
                        }
                    } else if (binding is ActionGroupItemBinding) {
                        // Group rows are bound exactly like variant 0's single rows: icon, tint,
                        // label and tooltip.
                        val groupBinding = binding
                        val label = groupBinding.textView
                        val icon = groupBinding.imageView
                        icon.setImageDrawable(
                            (actionHost.activity as BrowserActivity).getPageIcon(action, true),
                        )
                        val tint = tintColor
                        icon.imageTintList = ColorStateList.valueOf(
                                tint ?: context.getColor(R.color.highEmphasis),
                            )
                        val resources = context.resources
                        val title = action.label(resources)
                        label.text = title
                        val textTint = tintColor
                        label.setTextColor(textTint ?: context.getColor(R.color.highEmphasis))
                        groupBinding.rootView.tooltipText = title
                    }
                }
            }
        }
    }

    /**
     * Creates a holder for view type i, the value g returned. The kind found through
     * ItemKind.byIndex decides the holder: ordinal 0 gives a full action row, 1 a compact header
     * and 2 a divider. Any other ordinal reaches the no-branch error and returns null.
     */
    override fun z(group: ViewGroup, i: Int): ViewHolder? {
        val kind = ItemKind.byIndex[i]
        // Selects the holder by the position of the kind in ItemKind
        when (kind.ordinal) {
            0 -> return createHolder(group, false)
            1 -> return createHolder(group, true)
            2 -> {
                // compactDivider chooses between divider_item and divider_item_compact. The second
                // DividerItemBinding argument is 0 for the first layout and 1 for the second.
                if (!compactDivider) {
                    val view = inflateView(group, R.layout.divider_item, group, false)
                    return when (val divider = view) {
                        null -> {
                            ErrorUtils.throwNpe("rootView")
                            null
                        }
                        else -> {
                            ItemViewHolder(
                                DividerItemBinding(
                                    divider as MaterialDivider,
                                    0,
                                ),
                            )
                        }
                    }
                }

                val view = inflateView(group, R.layout.divider_item_compact, group, false)
                return when (val divider2 = view) {
                    null -> {
                        ErrorUtils.throwNpe("rootView")
                        null
                    }
                    else -> {
                        ItemViewHolder(
                            DividerItemBinding(
                                divider2 as MaterialDivider,
                                1,
                            ),
                        )
                    }
                }
            }
        }
        InsetsHandler.throwNoWhenBranch()
        return null
    }

    // Named only by ClickListener kinds 21/22 that no file creates: the row's item, public as Java calls it.
    public override fun getItem(position: Int): Any? = super.getItem(position)
}

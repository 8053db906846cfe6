/*
 * Shows each ActionItem in the backing list as a tab-like row in a RecyclerView. Item width, text
 * size, close-button mode and an optional text color are read from preferences once, when the
 * adapter is constructed. onCreateViewHolder sizes every subview from the text size and hands the
 * holder and this adapter to the touch, long-click and click handlers. onBindViewHolder picks
 * colors, icons and visibility for each item, and attach and detach link the item's view field to
 * the row while it is on screen.
 */
package unnamed

import jp.prideto.berrybrowser.R

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt
import kotlin.math.sqrt
import unnamed.ClipboardUtils.getDrawableOrThrow
import unnamed.TabStripController as TabCollection
import unnamed.TabStripItem as ActionItem

class ActionButtonAdapter2(
    @JvmField
    val settings: TabCollection
) : DelegatingList() {

    val itemWidth = ViewUtils.dpToPx(AppContext.preferences().itemWidth)
    val textSize = AppContext.preferences().textSize
    /**
     * In this code, mode 2 shows the button and trailing area on every row, mode 1 shows them only
     * on the selected row, and any other value hides the button.
     */
    val layoutMode = AppContext.preferences().closeButton
    /**
     * Null when the preference is empty or Color.parseColor rejects it; null makes
     * onBindViewHolder fall back to resource colors.
     */
    val tintColor = AppContext.preferences().textColor.let {
        if (it.isNotEmpty()) {
            try { Color.parseColor(it) } catch (e: IllegalArgumentException) { null }
        } else null
    }
    @JvmField
    var background = GradientDrawable()
    @JvmField
    var dividerColor = Color.TRANSPARENT

    /** TabStripController's names: resetWith = setItems (one notification), j = notifyDataSetChanged. */
    /** The rows, under the name LongClickHandler2 reads them by. */
    @JvmField
    val items: List<Any?> = delegate

    fun resetWith(items: Collection<*>) = setItems(items)

    fun j() = notifyDataSetChanged()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder = ItemViewHolder(
            ButtonViews.bind(parent.inflate(R.layout.tab_item, parent, false))
        )
        val views = holder.binding as ButtonViews
        views.root.setOnTouchListener(ItemTouchListener2(holder, this))
        views.root.setOnLongClickListener(LongClickHandler2(holder, this))
        views.button.setOnClickListener(ClickDispatcher(holder, this))

        views.root.updateLayoutParams<ViewGroup.LayoutParams> {
            width = itemWidth
        }

        views.title.textSize = textSize
        views.progressIndicator.indicatorSize = ViewUtils.spToPx(textSize)
        // The track grows with the square root of the text size, so a 12sp text size gives sqrt(4)
        // = 2sp before conversion.
        views.progressIndicator.trackThickness = ViewUtils.spToPx(sqrt(textSize / 3f))

        views.spacerStart.updateLayoutParams<ConstraintLayout.LayoutParams> {
            // Every spacing below is a fraction of the converted text size: if spToPx gives 40,
            // this is 20 and the quarter margins are 10.
            A = ViewUtils.spToPx(textSize) / 2
            B = ViewUtils.spToPx(textSize) / 2
        }
        views.leadingContainer.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            marginStart = ViewUtils.spToPx(textSize) / 4
        }
        views.trailing.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            marginEnd = ViewUtils.spToPx(textSize) / 4
        }
        views.leadingIcon.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            width = (ViewUtils.spToPx(textSize) * 1.25F).roundToInt()
            height = (ViewUtils.spToPx(textSize) * 1.25F).roundToInt()
            marginStart = ViewUtils.spToPx(textSize) / 4
            marginEnd = ViewUtils.spToPx(textSize) / 4
        }
        views.badgeView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            width = ViewUtils.spToPx(textSize)
            height = ViewUtils.spToPx(textSize)
            marginStart = ViewUtils.spToPx(textSize) / 4
            marginEnd = ViewUtils.spToPx(textSize) / 4
        }
        views.button.updateLayoutParams<ViewGroup.LayoutParams> {
            // The button is 8dp larger than its icon in each direction.
            width = (ViewUtils.spToPx(textSize) * 1.25).roundToInt() + ViewUtils.dpToPx(8)
            height = (ViewUtils.spToPx(textSize) * 1.25).roundToInt() + ViewUtils.dpToPx(8)
        }
        views.button.iconSize = (ViewUtils.spToPx(textSize) * 1.25).roundToInt()
        // Mode 1 starts hidden here and is switched per row in onBindViewHolder, because it
        // depends on selection.
        views.button.isVisible = layoutMode == 2
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ItemViewHolder
        val views = holder.binding as ButtonViews
        val context = holder.itemView.context

        val data = (this.delegate[position] as ActionItem)

        // Unselected items use the custom color at three quarters of its alpha
        val tint = tintColor
        val textColor = if (data.selected) {
            tint ?: context.getColor(R.color.item_text)
        } else {
            if (tint != null) {
                // The alpha comes from the top byte. An opaque tint has alpha 255, which gives 255
                // * 0.75 = 191.25 and rounds to 191.
                ColorBlend.withAlpha(tint, ((tint shr 24 and 0xFF) * 0.75f).roundToInt())
            } else {
                context.getColor(R.color.item_text_opacity)
            }
        }

        val hideFavicon = data.hideIcon

        var icon: Drawable? = null
        var isIndeterminate = false
        // A bitmap is shown as is. With no bitmap, a blank item gets the indeterminate progress in
        // place of an icon, and anything else gets the default favicon. With hideIcon set, both
        // stay off and the leading container is hidden.
        if (!hideFavicon) {
            val bitmap = data.bitmap
            if (bitmap != null) {
                icon = BitmapDrawable(context.resources, bitmap)
            } else if (data.isBlank) {
                isIndeterminate = true
            } else {
                icon = getDrawableOrThrow(context, R.drawable.default_favicon, null).also {
                    // mutate() keeps the grey tint from reaching other drawables loaded from the
                    // same resource.
                    it.mutate().setTint(context.getColor(R.color.grey))
                }
            }
        }
        val trailingIcon = if (data.hasBadge) {
            getDrawableOrThrow(context, R.drawable.invisible_tab, null).also {
                it.mutate().setTint(context.getColor(R.color.accent_compat_dark))
            }
        } else null

        views.apply {
            title.text = data.title
            title.setTextColor(textColor)
            button.iconTint = ColorStateList.valueOf(textColor)
            leadingContainer.isVisible = icon != null || isIndeterminate
            // The trailing area also stays visible for a badge, even when the close-button mode
            // would hide it. The divider follows the trailing area's visibility.
            trailing.isVisible = trailingIcon != null || layoutMode == 2 || (layoutMode == 1 && data.selected)
            trailing.setBackgroundColor(dividerColor)
            divider.isVisible = trailing.isVisible
            divider.background = background
            badgeView.isVisible = trailingIcon != null
            leadingIcon.setImageDrawable(icon)
            badgeView.setImageDrawable(trailingIcon)
            selectedIndicator.isVisible = data.selected
            progressIndicator.isVisible = isIndeterminate
        }
        if (layoutMode == 1) {
            // Rows are recycled, so this must run on every bind to hide the button on rows that
            // are no longer selected.
            views.button.isVisible = data.selected
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        holder as ItemViewHolder
        val position = holder.adapterPosition
        // A holder whose item was removed has no position. Returning early avoids indexing the
        // list with -1.
        if (position == RecyclerView.NO_POSITION) return
        val data = (this.delegate[position] as ActionItem)
        // The item keeps a reference to its row only between attach and detach.
        data.view = holder.itemView
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        holder as ItemViewHolder
        val position = holder.adapterPosition
        if (position == RecyclerView.NO_POSITION) return
        val data = (this.delegate[position] as ActionItem)
        data.view = null
    }

    /**
     * Elements that are not ActionItem report absent, -1 or false without consulting the delegate.
     */
    override fun contains(element: Any?): Boolean =
        element is ActionItem && delegate.contains(element)

    /**
     * The item's id serves as its hash, so rows are identified by item rather than by position.
     */
    override fun itemHash(position: Int) = (this.delegate[position] as ActionItem).id

    override fun indexOf(element: Any?): Int =
        if (element is ActionItem) this.delegate.indexOf(element) else -1

    override fun lastIndexOf(element: Any?): Int =
        if (element is ActionItem) this.delegate.lastIndexOf(element) else -1

    override fun remove(element: Any?): Boolean =
        if (element is ActionItem) this.delegate.remove(element) else false
}

/*
 * A RecyclerView adapter for GestureHost items. Item width, text size, the close-button mode and
 * the text color are read from TabToolbarSettings once, at construction. onCreateViewHolder
 * inflates the row, checks that every child view exists, wires up the listeners, and sizes icons,
 * margins, the progress indicator and the button from the text size. onBindViewHolder picks
 * colors, the icon or spinner, the badge, the divider and the check mark for each item. The attach
 * and detach callbacks keep each item's holder pointing at its currently attached row view.
 */
package unnamed

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.ColorUtils
import androidx.core.graphics.drawable.toDrawable
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.android.material.progressindicator.CircularProgressIndicator
import jp.prideto.berrybrowser.view_browser.TruncateTextView
import kotlin.math.roundToInt
import kotlin.math.sqrt

class OptionListAdapter(val settings: TabBar) :
    DelegatingMutableList<GestureHost>() {

    /**
     * These are read once, so later settings changes do not affect an adapter that already exists.
     */
    val iconWidth = CommonUtils.dpIntToPx((AppContainer.get() as TabToolbarSettings).getItemWidth())
    val textSize = (AppContainer.get() as TabToolbarSettings).getTextSize().toFloat()
    /**
     * In mode 2 the button is shown on every row, in mode 1 only on the selected row, and in other
     * modes it stays hidden.
     */
    val selectionMode =
        (AppContainer.get() as TabToolbarSettings).getCloseButton().toInt()
    /**
     * This is null when the setting is blank or cannot be parsed, and onBindViewHolder then falls
     * back to theme colors.
     */
    val tintColor = (AppContainer.get() as TabToolbarSettings).getTextColor().let {
        if (it.isEmpty()) null else try {
            Color.parseColor(it)
        } catch (e: IllegalArgumentException) {
            null
        }
    }
    /**
     * This is applied to the divider on every bind, so a change takes effect when rows are next
     * bound.
     */
    @JvmField
    var dividerColor: Int = 0

    /**
     * The same drawable instance is set as the background of every bound row.
     */
    @JvmField
    var selectedBackground = GradientDrawable()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view = DialogUtils.inflate(parent, 2131494378, parent, false)

        // Look up every child view, reporting the first one that is missing
        var missingId = 2131296426
        val inflated = run {
            val anchor = ViewFinder.findChild(view, 2131296426) as FrameLayout? ?: return@run null
            // missingId is advanced before each lookup. When a lookup returns null, the exception
            // thrown below names that view's resource.
            missingId = 2131296546
            val button = ViewFinder.findChild(view, 2131296546) as MaterialButton? ?: return@run null
            missingId = 2131296865
            val leadingFrame = ViewFinder.findChild(view, 2131296865) as FrameLayout? ?: return@run null
            missingId = 2131296866
            val leadingIcon = ViewFinder.findChild(view, 2131296866) as ImageView? ?: return@run null
            missingId = 2131297075
            val progress =
                ViewFinder.findChild(view, 2131297075) as CircularProgressIndicator? ?: return@run null
            missingId = 2131297171
            val checkFrame = ViewFinder.findChild(view, 2131297171) ?: return@run null
            missingId = 2131297321
            val title = ViewFinder.findChild(view, 2131297321) as TruncateTextView? ?: return@run null
            missingId = 2131297361
            val divider = ViewFinder.findChild(view, 2131297361) as LinearLayout? ?: return@run null
            missingId = 2131297362
            val background = ViewFinder.findChild(view, 2131297362) ?: return@run null
            missingId = 2131297363
            val trailingIcon = ViewFinder.findChild(view, 2131297363) as ImageView? ?: return@run null
            OptionItemBinding(
                view as ConstraintLayout, anchor, button, leadingFrame, leadingIcon,
                progress, checkFrame, title, divider, background, trailingIcon
            )
        } ?: throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )

        val holder = ItemViewHolder(inflated)

        val binding = holder.binding as OptionItemBinding
        val root = binding.root

        // Each listener receives the holder, this adapter and settings, not a fixed position.
        root.setOnTouchListener(TouchHandler(0, holder, this, settings))
        root.setOnLongClickListener(LongClickDispatcher1(3, holder, this, settings))
        binding.button.setOnClickListener(ClickDispatcher1(8, holder, this, settings))

        // The row width is fixed to the configured item width, converted from dp to pixels.
        root.updateLayoutParams<ViewGroup.LayoutParams> {
            width = iconWidth
        }

        val textSize = textSize
        binding.title.textSize = textSize
        // The spinner diameter equals the text size in pixels. Track thickness grows with the
        // square root of the text size: 12 sp gives sqrt(4) = 2 sp.
        binding.progress.indicatorSize = CommonUtils.spToPx(textSize)
        binding.progress.trackThickness = CommonUtils.spToPx(sqrt(textSize / 3.0f))

        binding.anchor.updateLayoutParams<ConstraintLayout.LayoutParams> {
            // A and B are each set to half the text size in pixels.
            A = CommonUtils.spToPx(textSize) / 2
            B = CommonUtils.spToPx(textSize) / 2
        }

        binding.leadingFrame.updateLayoutParams<MarginLayoutParams> {
            marginStart = CommonUtils.spToPx(textSize) / 4
        }
        binding.divider.updateLayoutParams<MarginLayoutParams> {
            marginEnd = CommonUtils.spToPx(textSize) / 4
        }
        binding.leadingIcon.updateLayoutParams<MarginLayoutParams> {
            // The leading icon is 1.25 times the text size, so a text size of 40 px gives 50 px.
            // Both margins are a quarter of the text size.
            this.width = CommonUtils.roundFloatToInt(CommonUtils.spToPx(textSize) * 1.25f)
            this.height = CommonUtils.roundFloatToInt(CommonUtils.spToPx(textSize) * 1.25f)
            marginStart = CommonUtils.spToPx(textSize) / 4
            marginEnd = CommonUtils.spToPx(textSize) / 4
        }
        binding.trailingIcon.updateLayoutParams<MarginLayoutParams> {
            this.width = CommonUtils.spToPx(textSize)
            this.height = CommonUtils.spToPx(textSize)
            marginStart = CommonUtils.spToPx(textSize) / 4
            marginEnd = CommonUtils.spToPx(textSize) / 4
        }
        binding.button.updateLayoutParams {
            // The button is the icon size plus 8 dp, so with 40 px text it is 50 px plus 8 dp on
            // each side.
            width = (CommonUtils.spToPx(textSize) * 1.25).roundToInt() + CommonUtils.dpIntToPx(8)
            height = (CommonUtils.spToPx(textSize) * 1.25).roundToInt() + CommonUtils.dpIntToPx(8)
        }
        // The icon inside the button is sized without the 8 dp padding.
        binding.button.iconSize = (CommonUtils.spToPx(textSize) * 1.25).roundToInt()

        // Only mode 2 shows the button at creation. Mode 1 is decided per item in
        // onBindViewHolder.
        binding.button.isVisible = (selectionMode == 2)
        return holder
    }

    override fun onViewAttachedToWindow(holder: ItemViewHolder) {
        val adapterPosition = holder.adapterPosition
        // A holder that is no longer tied to an adapter position is ignored.
        if (adapterPosition == RecyclerView.NO_POSITION) return
        // The item keeps a reference to its attached row view, which is cleared on detach so the
        // item does not point at a recycled view.
        data[adapterPosition].holder = holder.itemView
    }

    override fun onViewDetachedFromWindow(holder: ItemViewHolder) {
        val adapterPosition = holder.adapterPosition
        if (adapterPosition == RecyclerView.NO_POSITION) return
        data[adapterPosition].holder = null
    }

    override fun getItemId(position: Int): Long {
        return data[position].id
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val binding = holder.binding as OptionItemBinding
        val context = holder.itemView.context
        val item = data[position]

        val textColor: Int
        val check: Boolean

        if (item.selected) {
            // Selected rows use the full tint or a theme color.
            textColor = tintColor ?: context.getColor(2131100686)
            check = true
        } else {
            textColor = tintColor?.let {
                // Unselected rows use the tint with its alpha scaled to 75%: an alpha of 255 gives
                // 191.25, which rounds to 191. Without a tint, a second theme color is used.
                ColorUtils.setAlphaComponent(it, CommonUtils.roundFloatToInt((it shr 24 and 0xff) * 0.75f))
            } ?: context.getColor(2131100687)
            check = false
        }

        val bitmap = item.bitmap
        var progress = false
        // The choice goes in order: noIcon gives no icon, then a bitmap is used, then blankIcon
        // shows the spinner instead of an icon, and otherwise a tinted default drawable is used.
        val icon = if (item.noIcon) null else if (bitmap != null) bitmap.toDrawable(context.resources) else {
            if (item.blankIcon) {
                progress = true
                null
            } else {
                context.getThemedDrawable(2131231066, null).apply {
                    // mutate() keeps the tint from affecting other users of the same drawable.
                    mutate().setTint(context.getColor(2131099809))
                }
            }
        }

        val trailingIcon = if (item.showBadge) context.getThemedDrawable(2131231040, null)
            .apply {
                mutate().setTint(context.getColor(2131099808))
            } else {
            null
        }

        // The leading frame is hidden only when there is neither an icon nor a spinner.
        binding.leadingFrame.isGone = icon == null && !progress
        // The divider stays visible if there is a badge, if the mode is 2, or if the mode is 1 and
        // the item is selected.
        binding.divider.isGone = trailingIcon == null && selectionMode != 2 && !(selectionMode == 1 && item.selected)
        binding.divider.setBackgroundColor(dividerColor)
        // The background is shown exactly when the divider is shown.
        binding.background.isGone = binding.divider.isVisible.not()
        binding.background.background = selectedBackground
        binding.trailingIcon.isGone = trailingIcon == null
        binding.leadingIcon.setImageDrawable(icon)
        binding.trailingIcon.setImageDrawable(trailingIcon)
        binding.checkFrame.isGone = check.not()
        binding.progress.isVisible = progress
        binding.title.text = item.title
        binding.title.setTextColor(textColor)
        binding.button.iconTint = ColorStateList.valueOf(textColor)
        // In other modes, the visibility set in onCreateViewHolder stays in place.
        if (selectionMode == 1) binding.button.isVisible = item.selected
    }
}

/*
 * Builds a floating card from a layout, styles it from the stored floating-card settings and
 * places it inside its parent. The constructor inflates the layout and checks that the required
 * children exist, then wraps them in a DialogBinding. After that it applies the title-mode layout
 * and touch listeners, and finally the background, corners and elevation. Those settings are read
 * only at construction, while updatePeekPosition reads the stored position on every call.
 * Registered listeners get visibility changes through dispatchVisibility.
 */
package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.google.android.material.shape.AbsoluteCornerSize
import com.google.android.material.shape.CornerSize
import com.google.android.material.shape.MaterialShapeDrawable
import jp.prideto.berrybrowser.R
import jp.prideto.berrybrowser.widget_view.FloatingCardView

class FloatingCardPresenter(
    val context: Context,
    val host: FloatingCardHost,
    val preferences: UserPreferences,
) {

    /**
     * Assigned once in init; every later step, and both public methods, reach the card and its
     * children through it.
     */
    val binding: DialogBinding
    /**
     * Notified by dispatchVisibility, in insertion order.
     */
    val listeners = ArrayList<ItemActionListener>()

    var items: List<Any?> = emptyList()

    init {
        val inflater = LayoutInflater.from(context)
        // With a null parent, the root's own layout attributes from the XML get no parent to
        // produce layout params.
        val v = inflater.inflate(R.layout.floating_card_view, null, false)

        // resolves a required child view, failing the way a generated view binding does
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(v, id)
                ?: throw NullPointerException("Missing required view with ID: ".plus(v.resources.getResourceName(id)))

        val vgButtons = requireChild<FrameLayout>(R.id.buttons)
        val vgContent = requireChild<LinearLayout>(R.id.content)
        // Looked up only so that a missing view fails construction; the result is not kept.
        requireChild<ConstraintLayout>(2131296564)
        val ivTitle = requireChild<ImageView>(R.id.iv_title)
        val ivTitleLong = requireChild<ImageView>(R.id.iv_title_long)
        val vgItems = requireChild<FrameLayout>(R.id.items)

        // The cast throws ClassCastException if the inflated root is not a FloatingCardView.
        binding =
            DialogBinding(
                v as FloatingCardView,
                vgButtons,
                vgContent,
                ivTitle,
                ivTitleLong,
                vgItems,
            )

        /**
         * layout tweaks:
         * - the title mode decides which title icon is shown
         * - and how the item and button areas are sized and whether they take touches
         */
        val hasUiScale = Settings.floatingCard.cardStyle != 1
        // Integer division, so the spacing unit is truncated: if dpToPx returns 250, uiScalePx is
        // 62 and uiScaleHalfPx is 31.
        val uiScalePx = ViewUtils.dpToPx(Settings.floatingCard.cardSize) / 4
        val uiScaleHalfPx = uiScalePx / 2
        val titleMode = Settings.floatingCard.titleMode

        // A titleMode other than 0, 1 or 2 matches no branch, so the card keeps its inflated title
        // icons, sizes and touch handling.
        when (titleMode) {
            0 -> {
                binding.iv_title.visibility = View.GONE
                binding.iv_title_long.visibility = View.VISIBLE
                (binding.vg_items.layoutParams as ConstraintLayout.LayoutParams).apply {
                    // The margin is doubled when hasUiScale holds, so with uiScalePx 62 it is 62
                    // rather than 31.
                    topMargin = if (hasUiScale) uiScalePx else uiScaleHalfPx
                }.also {
                    binding.vg_items.layoutParams = it
                }
                (binding.vg_buttons.layoutParams as ConstraintLayout.LayoutParams).apply {
                    // Clearing the ratio lets the explicit height below decide the size; without
                    // hasUiScale the height stays as inflated.
                    dimensionRatio = null
                    if (hasUiScale) height = uiScalePx
                }.also {
                    binding.vg_buttons.layoutParams = it
                }
                // In this mode only the button area gets a CardTouchListener, while the item area
                // keeps none.
                binding.vg_buttons.setOnTouchListener(CardTouchListener(2))
            }

            1 -> {
                binding.iv_title.visibility = View.VISIBLE
                binding.iv_title_long.visibility = View.GONE
                (binding.vg_items.layoutParams as ConstraintLayout.LayoutParams).apply {
                    dimensionRatio = null
                    if (hasUiScale) height = uiScalePx
                }.also {
                    binding.vg_items.layoutParams = it
                }
                // Mode 1 mirrors mode 0: here the item area takes the touch listener and fixed
                // height, while the button area only gets a margin.
                binding.vg_items.setOnTouchListener(CardTouchListener(3))
                (binding.vg_buttons.layoutParams as ConstraintLayout.LayoutParams).apply {
                    bottomMargin = if (hasUiScale) uiScalePx else uiScaleHalfPx
                }.also {
                    binding.vg_buttons.layoutParams = it
                }
            }

            2 -> {
                binding.iv_title.visibility = View.GONE
                binding.iv_title_long.visibility = View.GONE
                (binding.vg_items.layoutParams as ConstraintLayout.LayoutParams).apply {
                    dimensionRatio = null
                    if (hasUiScale) height = uiScalePx
                }.also {
                    binding.vg_items.layoutParams = it
                }
                // Mode 2 hides both titles and gives both areas the fixed height and their own
                // listener variants, 4 and 5.
                binding.vg_items.setOnTouchListener(CardTouchListener(4))
                (binding.vg_buttons.layoutParams as ConstraintLayout.LayoutParams).apply {
                    dimensionRatio = null
                    if (hasUiScale) height = uiScalePx
                }.also {
                    binding.vg_buttons.layoutParams = it
                }
                binding.vg_buttons.setOnTouchListener(CardTouchListener(5))
            }
        }

        // The whole card is also handed to an OwnerTouchListener that holds this presenter.
        binding.v.setOnTouchListener(OwnerTouchListener(this, 2))

        // MDC background color + corner shape + optional elevation override
        run {
            val colorStr: String = Settings.floatingCard.backgroundColor
            var parsed: Int? = null
            if (colorStr.isNotEmpty()) {
                try {
                    parsed = Color.parseColor(colorStr)
                } catch (_: IllegalArgumentException) {
                    parsed = null
                }
            }
            // An empty string or one Color.parseColor rejects falls back to R.color.amoled.
            val bgColor = parsed ?: context.getColor(R.color.amoled)

            val shape = MaterialShapeDrawable()
            shape.setFillColor(ColorStateList.valueOf(bgColor))
            val cornerSize: CornerSize =
                if (hasUiScale) FlatCornerSize() else AbsoluteCornerSize(ViewUtils.dpToPx(6).toFloat())
            shape.shapeAppearanceModel = shape.shapeAppearanceModel.withCornerSize(cornerSize)
            binding.v.background = shape

            val elevOverrideDp: Int = Settings.floatingCard.elevation
            // A positive stored elevation is used as is; zero or a negative value falls to the
            // platform-dependent default.
            if (elevOverrideDp > 0) {
                binding.v.cardElevation = ViewUtils.dpToPx(elevOverrideDp).toFloat()
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    // Color 0 is fully transparent, so the 6 dp elevation set below on API 28 and
                    // later casts no visible shadow.
                    binding.v.setOutlineSpotShadowColor(0)
                    binding.v.setOutlineAmbientShadowColor(0)
                    binding.v.cardElevation = ViewUtils.dpToPx(6).toFloat()
                } else {
                    // Before API 28 the shadow colors cannot be set, so elevation is removed
                    // entirely.
                    binding.v.cardElevation = 0f
                }
            }
        }
    }

    /**
     * Only INVISIBLE counts as hidden; a GONE card still reports true.
     */
    val isVisible: Boolean
        get() =
            binding.v.visibility != View.INVISIBLE


    fun dispatchVisibility(visible: Boolean) {
        // While the card is INVISIBLE the event is dropped rather than queued; otherwise the
        // argument is passed through unchanged.
        if (!isVisible) return
        listeners.forEach { it.onVisibilityChanged(visible) }
    }

    /**
     * Places the card at the stored relative position inside its parent, now or after the next layout.
     */

    fun updatePeekPosition(animate: Boolean) {
        val topLeftX: Float =
            Settings.general.floatingCardX
        val maxMoveY: Float =
            Settings.general.floatingCardY

        val parent = binding.v.parent
        val topY =
            if (parent is View) parent else return

        if (!animate) {
            // Equivalent to the parent being laid out with no layout pending, so its width and
            // height can be trusted now.
            val canApply = (!topY.isLaidOut || topY.isLayoutRequested).not()
            if (canApply) {
                // The stored fractions are clamped to 0..1 and scaled by the parent: X 0.25 in a
                // 1080 px wide parent gives 270 px.
                val x = topLeftX.coerceIn(0f, 1f) * topY.width
                val y = maxMoveY.coerceIn(0f, 1f) * topY.height
                // Positioning is posted to the card's queue, not applied inline.
                binding.v.post(CardPositionRunnable(binding.v, x, y))
                return
            }

            // Until the parent has a usable size, a listener with variant 0 applies the position
            // after its next layout.
            topY.addOnLayoutChangeListener(PeekLayoutListener(topY, topLeftX, maxMoveY, this, 0))
            return
        }

        // Animated moves always wait for the next parent layout, using listener variant 1.
        topY.addOnLayoutChangeListener(PeekLayoutListener(topY, topLeftX, maxMoveY, this, 1))
    }
}

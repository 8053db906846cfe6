/*
 * Inflates the floating card layout, requires its child views to exist, and styles them from app
 * preferences. The bar position decides which image view shows and which frames get a drag touch
 * listener. The card mode decides sizes and shape, and further preferences set the background
 * color and shadow. updateCardPosition places the card at stored fractional coordinates inside its
 * parent, either at once or after the next layout. notifyCallbacks forwards a swipe flag to the
 * registered image views while the card is shown.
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
import jp.prideto.berrybrowser.R
import jp.prideto.berrybrowser.widget_view.FloatingCardView

class FloatingCardViewHolder(
    @JvmField val context: Context,
    @JvmField val listener: FloatingCardListener,
    @JvmField val settings: PreferenceRepository
) {
    @JvmField
    val binding: FloatingCardBinding
    @JvmField
    val callbacks = arrayListOf<SwipeableImageView>()
    @JvmField
    var cardState: Any = CardDefaults.INITIAL_STATE

    /**
     * Only INVISIBLE counts as hidden, so a GONE card still reads as visible.
     */
    val isCardVisible: Boolean
        get() = binding.root.visibility != View.INVISIBLE

    /**
     * Does nothing while the card is hidden; otherwise every registered view gets the same flag.
     */
    fun notifyCallbacks(isSwiping: Boolean) {
        if (isCardVisible) {
            for (c in callbacks) {
                c.updateImage(isSwiping)
            }
        }
    }

    /**
     * Stored positions are fractions of the parent size. After a configuration change the parent
     * is about to be resized, so placement always waits for a layout listener in mode 1.
     */
    fun updateCardPosition(isConfigurationChanged: Boolean) {
        val x = AppContainer.browserPrefs.cardPositionX
        val y = AppContainer.browserPrefs.cardPositionY
        val parent = binding.root.parent
        // Returns without placing the card when the parent is missing or is not a View.
        val parent0 = parent as? View ?: return
        if (isConfigurationChanged) {
            parent0.addOnLayoutChangeListener(
                CardPositionLayoutListener(
                    parent0,
                    x,
                    y, this, 1)
            )

            return
        } else if (parent0.isLaidOut && !parent0.isLayoutRequested) {
            // Clamped to 0..1 and then scaled. In a 1080 px wide parent, x 0.5 gives 540 and x 1.3
            // gives 1080.
            val x0 = x.coerceIn(0.0f, 1.0f) * parent0.width.toFloat()
            val y0 = y.coerceIn(0.0f, 1.0f) * parent0.height.toFloat()

            binding.root.post(
                CardPositionRunnable(binding.root, x0, y0)
            )

            return
        } else {
            // The parent is not measured yet, so the same listener waits for layout, in mode 0.
            parent0.addOnLayoutChangeListener(
                CardPositionLayoutListener(
                    parent0,
                    x,
                    y,
                    this, 0)
            )

            return
        }
    }

    init {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(2131493302, null, false)

        // Fails on the first child view the layout does not contain
        fun findRequiredView(id: Int): View {
            val found: View? = BindingUtils.findChildViewById(view, id)
            return found ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(id)
            )
        }

        val frameLayout1 = findRequiredView(2131296394) as FrameLayout
        val linearLayout1 = findRequiredView(2131296414) as LinearLayout
        findRequiredView(2131296560) as ConstraintLayout
        val imageView1 = findRequiredView(2131296772) as ImageView
        val imageView2 = findRequiredView(2131296773) as ImageView
        val frameLayout2 = findRequiredView(2131297357) as FrameLayout
        // The root view itself must be a FloatingCardView, or this cast throws.
        val card0 = view as FloatingCardView

        this.binding = FloatingCardBinding(card0, frameLayout1, linearLayout1, imageView1, imageView2, frameLayout2)
        // Any floating card mode other than 1 counts as classic.
        val classicPosition = AppContainer.prefs.floatingCardMode != 1
        val buttonSize = CommonUtils.dpIntToPx(
            AppContainer.prefs.scrollSensivitySliderValue
        )
        // Uses integer division, so a converted size of 202 px gives a largeSize of 50 and a
        // smallSize of 25.
        val largeSize = buttonSize / 4
        val smallSize = largeSize / 2
        val barPosition = AppContainer.prefs.floatingBarPosition
        // A bar position outside 0 to 2 keeps the inflated layout params and attaches no bar touch
        // listener.
        when (barPosition) {
            // frameLayout1 is the draggable bar, and its aspect ratio is cleared. frameLayout2
            // gets a top margin of largeSize in classic mode and smallSize otherwise. Only classic
            // mode fixes the bar height.
            0 -> {
                imageView2.visibility = View.VISIBLE
                imageView1.visibility = View.GONE
                val bf1 = frameLayout2.layoutParams as ConstraintLayout.LayoutParams
                bf1.topMargin = if (classicPosition) largeSize else smallSize
                // Reassigning the params makes the view request a layout, so the edited values
                // take effect.
                frameLayout2.layoutParams = bf1
                val bf2 = frameLayout1.layoutParams as ConstraintLayout.LayoutParams
                bf2.dimensionRatio = null
                if (classicPosition) {
                    bf2.height = largeSize
                }
                frameLayout1.layoutParams = bf2
                frameLayout1.setOnTouchListener(BarTouchListener(0))
            }

            // Mirror of case 0: frameLayout2 is the draggable bar and frameLayout1 gets the bottom
            // margin.
            1 -> {
                imageView2.visibility = View.GONE
                imageView1.visibility = View.VISIBLE
                val bf1 = frameLayout2.layoutParams as ConstraintLayout.LayoutParams
                bf1.dimensionRatio = null
                if (classicPosition) {
                    bf1.height = largeSize
                }
                frameLayout2.layoutParams = bf1
                frameLayout2.setOnTouchListener(BarTouchListener(0))
                val bf2 = frameLayout1.layoutParams as ConstraintLayout.LayoutParams
                bf2.bottomMargin = if (classicPosition) largeSize else smallSize
                frameLayout1.layoutParams = bf2
            }

            // Both image views are hidden and both frames act as draggable bars.
            2 -> {
                imageView2.visibility = View.GONE
                imageView1.visibility = View.GONE
                val bf1 = frameLayout2.layoutParams as ConstraintLayout.LayoutParams
                bf1.dimensionRatio = null
                if (classicPosition) {
                    bf1.height = largeSize
                }
                frameLayout2.layoutParams = bf1
                frameLayout2.setOnTouchListener(BarTouchListener(0))
                val bf2 = frameLayout1.layoutParams as ConstraintLayout.LayoutParams
                bf2.dimensionRatio = null
                if (classicPosition) {
                    bf2.height = largeSize
                }
                frameLayout1.layoutParams = bf2
                frameLayout1.setOnTouchListener(BarTouchListener(0))
            }
        }

        // The whole card also handles touches, in mode 2, with this holder passed in.
        card0.setOnTouchListener(CardTouchListener(2, this))

        // An empty preference, or one that Color.parseColor rejects, falls back to the theme
        // surface container color.
        val color =
            AppContainer.prefs.backgroundColor
                .takeIf { it.isNotEmpty() }
                ?.let {
                    try {
                        Color.parseColor(it)
                    } catch (e: IllegalArgumentException) {
                        null
                    }
                }
                ?: context.getColor(R.color.md_theme_surfaceContainer)

        val shapeDrawable = CardBackgroundDrawable().apply {
            setFillColor(ColorStateList.valueOf(color))
            // Classic mode keeps the default shape; the other mode uses a rounded shape built from
            // 6 dp.
            setShape(
                if (classicPosition) DefaultCardShape()
                else RoundedCardShape(CommonUtils.dpIntToPx(6))
            )
        }
        card0.background = shapeDrawable

        val shadow = AppContainer.prefs.shadowIntensity

        // A positive intensity becomes the elevation in dp. With no shadow, API 28 and later keep
        // a 6 dp elevation but make both shadow colors transparent, because those setters exist
        // only from that level. Older versions drop the elevation to zero.
        if (shadow > 0) {
            card0.cardElevation = CommonUtils.dpIntToPx(shadow).toFloat()
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                card0.outlineSpotShadowColor = Color.TRANSPARENT
                card0.outlineAmbientShadowColor = Color.TRANSPARENT
                card0.cardElevation = CommonUtils.dpIntToPx(6).toFloat()
            } else {
                card0.cardElevation = 0f
            }
        }
    }
}

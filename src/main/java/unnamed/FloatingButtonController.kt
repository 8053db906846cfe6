/*
 * Builds a floating button and keeps its opacity, height, width and tint in step with preferences
 * and with the listener's scroll state. show fades the button in and, unless overridden, queues a
 * delayed fade-out, so the button disappears shortly after the last show call. updateHeight sizes
 * the button from the listener's horizontal scroll offset and extent. updateWidthAndTint widens
 * and recolours the button while it is pressed. Colours and sizes are read once at construction,
 * so preference changes reach only a newly built controller.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import jp.prideto.berrybrowser.R

/**
 * Controls the display and sizing of a floating scroll button.
 */
class FloatingButtonController(context: ActivityContext) {
    var listener: BrowserTab? = null

    private val binding: FloatingButtonBinding
    /**
     * Null when the stored colour string is empty or Color.parseColor rejects it; the pressed and
     * default colours are used then.
     */
    private val tintColor: Int?
    private val defaultColor: Int
    private val pressedColor: Int
    private val baseSize: Int
    private val padding: Int
    private val margin: Int

    /**
     * Set when a fade-in starts and cleared by its listener when the fade ends or is cancelled, so
     * overlapping fade-ins are not started.
     */
    private var isShowing = false
    private var isHiding = false
    private var isVisibleOverride = false
    val enabled: Boolean

    private var showAnimator: ObjectAnimator? = null
    private var hideAnimator: ObjectAnimator? = null

    init  {
        binding = FloatingButtonBinding.inflate(context.layoutInflater)

        val storedColor = AppContainer.INSTANCE.appPreferences.getQuickControlPrimaryColor()
        tintColor = if (storedColor.isNotEmpty()) {
            try { Color.parseColor(storedColor) } catch (e: IllegalArgumentException) { null }
        } else null
        defaultColor = context.getColor(R.color.floating_button_default)
        pressedColor = context.getColor(R.color.floating_button_pressed)
        baseSize = AppContainer.INSTANCE.appPreferences.getFastScrollBarThickness().dpToPx()
        padding = AppContainer.INSTANCE.appPreferences.getFastScrollBarTouchWidth().dpToPx()
        margin = 2.dpToPx()

        enabled = AppContainer.INSTANCE.appPreferences.getQuickControlEnabled()
    }

    fun hide(allowAnimation: Boolean) {
        hideAnimator?.cancel()
        hideAnimator = ObjectAnimator.ofFloat(binding.button, View.ALPHA, 0f).apply {
            interpolator = EaseInterpolator.BACKGROUND
            duration = if (allowAnimation) 120 else 0
            // The one-second delay keeps the button visible before a 120 ms fade-out; with
            // animation off, both are zero and the button hides at once.
            startDelay = if (allowAnimation) 1000 else 0
            start()
        }
    }

    fun show(allowAnimation: Boolean) {
        hideAnimator?.cancel()
        // Queues the delayed fade-out immediately, so each animated show call restarts the
        // one-second countdown.
        if (allowAnimation && !isVisibleOverride) {
            hide(true)
        }

        // Skips the fade when the button is already fully opaque or a fade-in is already running.
        if (!isShowing && binding.button.alpha != 1f) {
            isShowing = true
            showAnimator = ObjectAnimator.ofFloat(binding.button, View.ALPHA, 1f).apply {
                interpolator = EaseInterpolator.FOREGROUND
                duration = if (allowAnimation) 60 else 0
                addListener(VisibilityAnimatorListener())
                start()
            }
        }
    }

    fun updateHeight() {
        val listener = listener ?: return

        val height = binding.root.height -
                ((binding.button.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) -
                ((binding.button.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)

        // Margins larger than the root leave no room, so the current height is kept.
        if (height < 0) return

        // Example: if 40 dp is 100 px, a height of 400, an offset of 50 and an extent of 100 give
        // 200, kept between 100 and 400; an extent of 0 keeps 100.
        val targetHeight = 40.dpToPx()
                .coerceAtMost(height)
                .let {
                    val offset = listener.getHorizontalScrollOffset()
                    val range = listener.getHorizontalScrollExtent()
                    if (range > 0) {
                        (offset.toDouble() / range * height).toInt().coerceIn(it, height)
                    } else {
                        it
                    }
                }

        // Layout params are reassigned only when the size changes, so an unchanged size requests
        // no new layout.
        if (binding.button.height != targetHeight) {
            (binding.button.layoutParams as ViewGroup.LayoutParams).apply {
                this.height = targetHeight
                binding.button.layoutParams = this
            }
        }
    }

    fun updateWidthAndTint() {
        val button = binding.button

        // Example: baseSize 10, padding 20 and margin 4 give 39 px when pressed (10 × 1.5 = 15)
        // and 34 px otherwise.
        val (targetWidth, targetBackgroundColor) = if (button.isPressed) {
            Pair((baseSize * 1.5).toInt() + padding + margin, pressedColor)
        } else {
            Pair(baseSize + padding + margin, defaultColor)
        }
        if (button.width != targetWidth) {
            (button.layoutParams as ViewGroup.LayoutParams).apply {
                this.width = targetWidth
                button.layoutParams = this
            }
        }

        // A parsed stored colour overrides both state colours, so pressing then changes only the
        // width.
        if (tintColor == null) {
            button.backgroundTintList = ColorStateList.valueOf(targetBackgroundColor)
        } else {
            button.backgroundTintList = ColorStateList.valueOf(tintColor)
        }
    }

    /** The show fade's listener: when the fade ends (or is cancelled), a later show may fade in again. */
    private inner class VisibilityAnimatorListener : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            isShowing = false
        }
    }

    // Named only by SuspendLambdaSwitch kind 14 that no file creates; members from those calls.
    /** The floating button's actions that are not disabled (kind 14 publishes them; no file sets them otherwise). */
    var actions: List<Any?>? = null
}

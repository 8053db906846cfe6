/*
 * Drives a fast-scroll handle over a WebViewTab: its height follows the tab's vertical scroll
 * extent and range, its width and tint change while pressed, and its alpha fades in and out
 * through ObjectAnimators. Thickness, touch width, colour and the auto-hide flag are read from app
 * preferences once, at construction. fadeIn cancels any pending fade-out and, unless
 * autoHideEnabled is set, queues a fresh delayed one. updateHeight has effect only after
 * scrollInfo is set and the root has been laid out.
 */
package unnamed

import android.animation.ObjectAnimator
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.core.animation.doOnEnd
import jp.prideto.berrybrowser.R

class ScrollHandleController(activity: BaseActivity) {

    val binding = FragmentWebviewScrollHandleBinding.inflate(activity.layoutInflater)

    private val prefs = AppContainer.instance.appPreferences

    /**
     * Null when the preference is empty or Color.parseColor rejects it; only while it is null does
     * updateWidth apply the pressed or normal tint.
     */
    private val customColor = (prefs.fastScrollBarColor.getValue(prefs, AppPreferences.properties[4]) as String).takeIf{it.isNotEmpty()}?.let{
        try{
            Color.parseColor(it)
        }catch (e: IllegalArgumentException){
            null
        }
    }
    private val normalColor = activity.getColor(R.color.colorScrollBar)
    private val pressedColor = activity.getColor(R.color.colorScrollBarPressed)

    /**
     * Preference sizes are in dp and are converted to pixels once here.
     */
    private val baseWidth = (prefs.fastScrollBarThickness.getValue(prefs, AppPreferences.properties[2]) as Int).dpToPx()

    private val extraWidth = (prefs.fastScrollBarTouchWidth.getValue(prefs, AppPreferences.properties[3]) as Int).dpToPx()
    private val margin = 2.dpToPx()

    private val autoHide = prefs.fastScrollBarScale.getValue(prefs, AppPreferences.properties[6]) as Boolean

    /**
     * Tab whose scroll metrics updateHeight reads; while null, updateHeight returns without
     * changes.
     */
    var scrollInfo: WebViewTab? = null

    /** True once [fadeIn] has started showing the scroll handle. */
    var showing = false

    /**
     * Read when the fade-in ends: while true, showing stays set, so further fadeIn calls start no
     * new fade-in.
     */
    @JvmField var dragging = false

    /** A pending hide: the next vertical scroll change neither moves nor shows the handle, and clears it. */
    var isHiding = false

    /**
     * When true, an animated fadeIn does not queue the delayed fade-out.
     */
    @JvmField var autoHideEnabled = false

    /** The side the handle runs along, as fast_scroll_bar_position stores it: 1 left, 2 right. */
    var position = 0

    /** Shown only while fast scrolling is on; the page keeps its own scrollbar otherwise. */
    val isEnabled: Boolean
        get() = binding.root.visibility == View.VISIBLE

    fun setEnabled(enabled: Boolean) {
        binding.root.visibility = if (enabled) View.VISIBLE else View.GONE
    }

    private var showAnimator: ObjectAnimator? = null
    @JvmField var hideAnimator: ObjectAnimator? = null

    /**
     * Replaces any running hide animation; animated, it waits 1000 ms and then fades to
     * transparent over 120 ms, otherwise the handle disappears at once.
     */
    fun fadeOut(animate: Boolean){
        hideAnimator?.cancel()
        hideAnimator = ObjectAnimator.ofFloat(binding.scrollHandle, View.ALPHA, 0.0f).apply{
            interpolator = EaseInterpolator(0)
            duration = if (animate) 120L else 0L
            startDelay = if (animate) 1000L else 0L
            start()
        }
    }

    fun fadeIn(animate: Boolean){
        // With animation, the fadeOut call below restarts the one-second delay, so each fadeIn
        // pushes the hide back.
        hideAnimator?.cancel()
        if (animate && !autoHideEnabled) {
            fadeOut(true)
        }
        // Show scroll handle
        if (!showing && binding.scrollHandle.alpha != 1.0f) {
            showing = true
            showAnimator = ObjectAnimator.ofFloat(binding.scrollHandle, View.ALPHA, 1.0f).apply{
                interpolator = EaseInterpolator(2)
                duration = if (animate) 60L else 0L
                // Allow fading in again once this animation ends
                doOnEnd {
                    if (!dragging) {
                        showing = false
                    }
                }
                start()
            }
        }
    }

    // TabManagerBridge's attach/detach names for the steps BrowserActivity.addTab/removeTab call directly.
    fun reset() = updateHeight()

    fun refresh() = updateWidth()

    fun update(animate: Boolean) = fadeOut(animate)

    /**
     * The track is the root height minus the handle's top and bottom margins; a negative track
     * leaves the handle unchanged.
     */
    fun updateHeight(){
        val tab = scrollInfo ?: return
        val handleHeight = binding.root.height - (
                (binding.scrollHandle.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
                ) - ((binding.scrollHandle.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)
        if (handleHeight < 0) return
        // The minimum height is 40 dp, shortened to the track length when the track is shorter.
        var height = 40.dpToPx().let{
            when {
                it <= handleHeight -> it
                else -> handleHeight
            }
        }
        val progress = tab.computeVerticalScrollExtent()
        val maxProgress = tab.computeVerticalScrollRange()
        // Scale the handle by the tab's scroll ratio, bounded by the minimum height and the track
        if (maxProgress > 0) {
            // Visible fraction of the content times the track; for example, extent 1000 of range
            // 4000 on an 800 px track gives 200 px before clamping.
            val center = (progress.toDouble() / maxProgress * handleHeight).toInt()
            height = RangeUtils.clamp(center, height, handleHeight)
        }
        // Set new height for scroll handle
        with (binding.scrollHandle) {
            // Layout params are reassigned only on a real change, to avoid requesting layout on
            // every scroll.
            if (getHeight() != height) {
                val lp = layoutParams
                lp.height = height
                layoutParams = lp
            }
        }
    }

    fun updateWidth(){
        val width: Int
        val color: Int
        binding.scrollHandle.isPressed.let{
            width = when{
                // Pressed width is thickness times 1.5, truncated, plus touch width and margin;
                // for example, thickness 4 px, touch 10 px and margin 2 px give 18 px pressed and
                // 16 px normal.
                it -> baseWidth.times(1.5).toInt() + extraWidth + margin
                else -> baseWidth + extraWidth + margin
            }
            color = when{
                it -> pressedColor
                else -> normalColor
            }
        }
        with (binding.scrollHandle) {
            if (this.getWidth() != width) {
                val lp = this.layoutParams
                lp.width = width
                this.layoutParams = lp
            }
            if (customColor == null) {
                this.backgroundTintList = ColorStateList.valueOf(color)
            }
        }
    }

}

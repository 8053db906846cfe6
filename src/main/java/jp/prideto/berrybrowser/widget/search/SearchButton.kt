/*
 * Image button that turns swipes and long presses into search requests. Every touch goes to a
 * SwipeGestureDetector, which calls back into the listener methods here. While a swipe moves, the
 * icon follows the current direction. A finished swipe resets the icon, then casts callback to
 * SearchController, asks it to search and closes it.
 */
package jp.prideto.berrybrowser.widget.search

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import jp.prideto.berrybrowser.R
import jp.prideto.berrybrowser.common.model.LoadType

import unnamed.ImageButtonBase
import unnamed.SearchController
import unnamed.SwipeDirection
import unnamed.SwipeGestureDetector
import unnamed.SwipeGestureListener

// 2130969024 is the default style attribute
class SearchButton(context: Context, attrs: AttributeSet?) : ImageButtonBase(context, attrs, 2130969024), SwipeGestureListener {
    private val swipeDetector = SwipeGestureDetector(context, this)

    var callback: Callback? = null

    /**
     * Sensitivity is the detector threshold in units of ten: setting 5 stores 50, and integer
     * division reads a threshold of 57 back as 5.
     */
    var sensitivity: Int
        get() = swipeDetector.threshold/10
        set(value) {
            swipeDetector.threshold = value*10
        }

    override fun onCancel() {
        setImageResource(R.drawable.one_point_half)
    }

    /**
     * Only ordinals 2 and 4 have their own icons; every other direction, ordinal 5 included, shows
     * the neutral icon.
     */
    override fun onSwipeDirectionChanged(event: SwipeDirection) {
        setImageResource(
            when(event.ordinal) {
                2 -> R.drawable.ic_swipe_up
                4 -> R.drawable.ic_level_4
                else -> R.drawable.one_point_half
            }
        )
    }

    /**
     * Ordinals 2, 4 and 5 search in URL, WORD and AUTO mode with the controller's default load
     * type. Any other direction only resets the icon.
     */
    override fun onSwipe(event: SwipeDirection) {
        setImageResource(R.drawable.one_point_half)
        when(event.ordinal) {
            2 -> {
                (callback as SearchController?)?.let {
                    it.search(SearchController.Mode.URL, it.defaultLoadType())
                    it.close()
                }
            }
            4 -> {
                (callback as SearchController?)?.let {
                    it.search(SearchController.Mode.WORD, it.defaultLoadType())
                    it.close()
                }
            }
            5 -> {
                (callback as SearchController?)?.let {
                    it.search(SearchController.Mode.AUTO, it.defaultLoadType())
                    it.close()
                }
            }
            else -> {}
        }
    }

    /**
     * A long press always searches in AUTO mode and forces LoadType.NEW, whatever the default load
     * type is.
     */
    override fun onLongPress() {
        (callback as SearchController?)?.let {
            it.search(SearchController.Mode.AUTO, LoadType.NEW)
            it.close()
        }
    }

    override fun onRelease() {
        setImageResource(R.drawable.one_point_half)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The detector's result is ignored, so only the base class decides whether the event is
        // consumed.
        swipeDetector.onTouchEvent(event)
        return super.onTouchEvent(event)
    }

    interface Callback
}

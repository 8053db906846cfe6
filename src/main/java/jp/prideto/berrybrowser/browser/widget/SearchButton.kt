/*
 * Image button that passes every touch to a flick detector and acts as that detector's listener. A
 * tap or a flick starts a search in a chosen mode through the callback, which must be a
 * SearchController. A flick preview swaps the icon to hint at the mode, and release, cancel or the
 * flick itself puts back the search icon. The normal button touch handling still runs after the
 * detector.
 */
package jp.prideto.berrybrowser.browser.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageButton
import jp.prideto.berrybrowser.R
import jp.prideto.berrybrowser.common.model.LoadType
import unnamed.FlickAction
import unnamed.FlickDetector
import unnamed.FlickListener
import unnamed.SearchController

class SearchButton(context: Context, attrs: AttributeSet?): AppCompatImageButton(context, attrs, R.attr.imageButtonStyle),
        FlickListener {

    interface SearchCallback {
    }

    /**
     * The detector reports back to this button; setSensitivity changes how it detects flicks.
     */
    private val touchHandler = FlickDetector(context, this)
    var callback: SearchCallback? = null

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The detector's return value is ignored, so the button's own press and click handling
        // always runs.
        touchHandler.onTouchEvent(event)
        return super.onTouchEvent(event)
    }

    override fun onTap() {
        // With no callback, a tap does nothing.
        callback?.let {
            (it as SearchController).apply {
                // A tap always uses automatic mode and LoadType.NEW, while flicks use
                // defaultLoadType(). Each start is followed at once by closeSearch.
                startSearch(SearchController.SearchMode.AUTO, LoadType.NEW)
                closeSearch(forceCurrent = false, hideGraph = false)
            }
        }
    }

    override fun onLongPress() {
    }

    override fun onFlick(type: FlickAction) {
        // The icon is reset first, because a preview may have changed it.
        setImageResource(R.drawable.ic_outline_search_24px)

        // Flick types other than these three only reset the icon.
        when (type) {
            FlickAction.SEARCH_URL -> {
                callback?.let {
                    (it as SearchController).apply {
                        startSearch(SearchController.SearchMode.URL, defaultLoadType())
                        closeSearch(forceCurrent = false, hideGraph = false)
                    }
                }
            }
            FlickAction.SEARCH_WORD -> {
                callback?.let {
                    (it as SearchController).apply {
                        startSearch(SearchController.SearchMode.WORD, defaultLoadType())
                        closeSearch(forceCurrent = false, hideGraph = false)
                    }
                }
            }
            FlickAction.SEARCH -> {
                callback?.let {
                    (it as SearchController).apply {
                        startSearch(SearchController.SearchMode.AUTO, defaultLoadType())
                        closeSearch(forceCurrent = false, hideGraph = false)
                    }
                }
            }
            else -> {
            }
        }
    }

    /**
     * Only the URL and WORD flicks get their own icons; every other type shows the default search
     * icon.
     */
    override fun onFlickPreview(type: FlickAction) = setImageResource(
        when (type) {
            FlickAction.SEARCH_URL ->
                R.drawable.ic_outline_language_24px
            FlickAction.SEARCH_WORD ->
                R.drawable.ic_outline_description_24px
            else ->
                R.drawable.ic_outline_search_24px
        }
    )

    override fun onCancel() {
        setImageResource(R.drawable.ic_outline_search_24px)
    }

    override fun onRelease() {
        setImageResource(R.drawable.ic_outline_search_24px)
    }

    fun setSensitivity(value: Int) {
        touchHandler.sensitivity = value
    }

}

/*
 * Draws a search engine's icon either as its first letter on a background tinted with the engine's
 * colour, or as a favicon bitmap inset inside the view. setFavicon and setSearchEngine each
 * replace the background, text and tint that the other one set, so whichever runs last decides the
 * look.
 */
package jp.prideto.berrybrowser.search.ui.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import com.google.android.material.textview.MaterialTextView
import jp.prideto.berrybrowser.R
import jp.prideto.berrybrowser.search.model.SearchEngine
import unnamed.dpToPx

class SearchEngineIconView : MaterialTextView {
    constructor(context: Context, set: AttributeSet) : super(context, set) {
        gravity = Gravity.CENTER
        setBackgroundResource(R.drawable.background_search_engine_icon)
        val textSize = context.theme.obtainStyledAttributes(
            set, R.styleable.SearchSimpleIconView, 0, 0
        ).run {
            // Index 0 of the SearchSimpleIconView styleable is read as a float, with 14 sp as the
            // default. recycle() returns the TypedArray before the value is used.
            getFloat(0, 14F).also {
                recycle()
            }
        }
        setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
    }

    /**
     * The tint is cleared so the favicon keeps its own colours, and the text is cleared so no
     * letter is drawn on top of it.
     */
    fun setFavicon(favicon: Bitmap) {
        text = null
        background = InsetIconDrawable(BitmapDrawable(resources, favicon), 3.dpToPx)
        backgroundTintList = null
    }

    fun setSearchEngine(searchEngine: SearchEngine) {
        // Resets the background that setFavicon replaced. An empty name leaves no text.
        setBackgroundResource(R.drawable.background_search_engine_icon)
        text = searchEngine.name.firstOrNull()?.toString()
        backgroundTintList = ColorStateList.valueOf(searchEngine.color)
        // Light colours get black text and dark ones get white. For example, white has luminance
        // 1.0 and gets black text, while pure red has about 0.21 and gets white text.
        if (Color.luminance(searchEngine.color) > 0.7) {
            setTextColor(context.getColor(android.R.color.black))
        } else {
            setTextColor(context.getColor(android.R.color.white))
        }
    }

    /**
     * Passes drawing, alpha, colour filter and tint to the wrapped drawable and shrinks its bounds
     * by inset pixels on every side.
     */
    class InsetIconDrawable(val drawable: Drawable, val inset: Int) : Drawable() {

        override fun draw(canvas: Canvas) {
            drawable.draw(canvas)
        }

        override fun setAlpha(alpha: Int) {
            drawable.alpha = alpha
        }

        override fun setColorFilter(colorFilter: ColorFilter?) {
            drawable.colorFilter = colorFilter
        }

        override fun setTintList(tint: ColorStateList?) {
            drawable.setTintList(tint)
        }

        /**
         * The wrapped drawable's transparency is not inspected, so no opacity is claimed.
         */
        override fun getOpacity(): Int {
            return PixelFormat.UNKNOWN
        }

        override fun setBounds(left: Int, top: Int, right: Int, bottom: Int) {
            super.setBounds(left, top, right, bottom)
            // Bounds of (0, 0, 48, 48) with an inset of 9 give the inner drawable (9, 9, 39, 39).
            // Bounds narrower than twice the inset give an inverted rectangle.
            drawable.setBounds(
                left + inset,
                top + inset,
                right - inset,
                bottom - inset,
            )
        }

        /**
         * Reports the wrapped size without adding the inset.
         */
        override fun getIntrinsicWidth(): Int {
            return drawable.intrinsicWidth
        }

        override fun getIntrinsicHeight(): Int {
            return drawable.intrinsicHeight
        }
    }
}

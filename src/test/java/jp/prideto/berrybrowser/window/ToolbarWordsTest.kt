package jp.prideto.berrybrowser.window

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import jp.prideto.berrybrowser.R
import jp.prideto.berrybrowser.browser.BrowserActivity
import jp.prideto.berrybrowser.browser.ShadowServiceWorkerController
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.SwipeableImageView

/** The window's toolbar buttons (their actions' icons) show a word cut out of a solid shape, not a blank shape. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowServiceWorkerController::class])
class ToolbarWordsTest {
    private fun buttons(view: View): List<SwipeableImageView> = when (view) {
        is SwipeableImageView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { buttons(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** A row of the image holds a see-through pixel between two solid ones: a letter cut out of the shape. */
    private fun hasWord(icon: Drawable): Boolean {
        val bitmap = (icon as BitmapDrawable).bitmap
        return (0 until bitmap.height).any { y ->
            val row = (0 until bitmap.width).map { Color.alpha(bitmap.getPixel(it, y)) }
            val first = row.indexOfFirst { it == 255 }
            val last = row.indexOfLast { it == 255 }
            first >= 0 && (first until last).any { row[it] == 0 }
        }
    }

    @Test
    fun toolbarButtonsShowTheirWords() {
        val intent = Intent("BrowserActivity.action.VIEW", Uri.parse("https://example.com/"))
            .putExtra("BrowserActivity.extra.EXTERNAL", true)
        val activity = Robolectric.buildActivity(BrowserActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val icons = buttons(activity.findViewById<View>(R.id.browserAppBar)!!).map { (it.drawable as? LayerDrawable)?.getDrawable(0) ?: it.drawable }
        icons.forEach { assertFalse(it is GradientDrawable) }
        // the tab bar's button, the URL bar's page button and the bottom row's six
        assertTrue(icons.count { it is BitmapDrawable && hasWord(it) } >= 8)
    }
}

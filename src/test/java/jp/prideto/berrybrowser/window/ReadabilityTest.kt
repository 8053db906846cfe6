package jp.prideto.berrybrowser.window

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.core.widget.ImageViewCompat
import androidx.fragment.app.DialogFragment
import com.google.android.material.card.MaterialCardView
import jp.prideto.berrybrowser.R
import jp.prideto.berrybrowser.browser.ShadowServiceWorkerController
import jp.prideto.berrybrowser.history.ui.activity.HistoryActivity
import jp.prideto.berrybrowser.settings.WindowSettingsTest
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.Action
import unnamed.WebViewWrapper

/** At night (the theme follows the system) the screens' text stays readable on the colours the code draws behind it. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowServiceWorkerController::class], qualifiers = "night")
class ReadabilityTest {
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun assertReadable(text: Int, back: Int) =
        assertTrue(String.format("#%08X on #%08X", text, back), ColorUtils.calculateContrast(text, back or (0xFF shl 24)) >= 3.0)

    fun colourOf(view: ImageView): Int? = view.drawable?.let {
        ImageViewCompat.getImageTintList(view)?.defaultColor ?: (it as? ColorDrawable)?.color ?: (it as? GradientDrawable)?.color?.defaultColor
    }

    fun findText(view: View, text: String): TextView? = (view as? TextView)?.takeIf { it.text.toString() == text }
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { findText(group.getChildAt(it), text) } }

    /** The history list (action 55): its empty-list text on the bar colour AppHelpers paints behind the content (appBarLight). */
    @Test
    fun historyScreenTextIsReadable() {
        val window = WindowSettingsTest().startWindow()
        window.runAction(Action.of(55))
        val screen = Robolectric.buildActivity(HistoryActivity::class.java, shadowOf(window).nextStartedActivityForResult.intent).setup().get()
        idle()
        val empty = findText(screen.window.decorView, screen.getString(R.string.list_empty))!!
        var back: View = empty
        while (back.background !is ColorDrawable) back = back.parent as View
        assertReadable(empty.currentTextColor, (back.background as ColorDrawable).color)
    }

    /** The find bar (action 32): its buttons' words on the bar's panel (popup_menu_6dp). */
    @Test
    fun findBarButtonsAreReadable() {
        val window = WindowSettingsTest().startWindow()
        window.runAction(Action.of(32))
        idle()
        val close = window.findViewById<TextView>(R.id.close)!!
        var bar: View = close
        while (bar.background !is GradientDrawable) bar = bar.parent as View
        assertReadable(close.currentTextColor, (bar.background as GradientDrawable).color!!.defaultColor)
    }

    /** The tab list sheet (action 46): a card's title on the card's colour. */
    @Test
    fun tabListCardTitleIsReadable() {
        val window = WindowSettingsTest().startWindow()
        window.runAction(Action.of(46))
        idle()
        val sheet = window.supportFragmentManager.findFragmentByTag("TabSwitcherDialog") as DialogFragment
        val root = sheet.dialog!!.window!!.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 480, 800)
        idle()
        val card = root.findViewById<MaterialCardView>(R.id.card)!!
        assertReadable(card.findViewById<TextView>(R.id.title_text)!!.currentTextColor, card.cardBackgroundColor.defaultColor)
    }

    /** The tab list sheet (action 46): a loaded tab with no thumbnail shows the placeholder icon on its backdrop. */
    @Test
    fun tabListPlaceholderIconIsReadable() {
        val window = WindowSettingsTest().startWindow()
        val webView = (window.tabManager.currentTab!!.webView as WebViewWrapper).webView
        shadowOf(webView).webViewClient.onPageFinished(webView, "https://example.com/")
        // its thumbnail no longer cached (the cache keeps the last few tabs)
        window.thumbnailCache.cache.evictAll()
        window.runAction(Action.of(46))
        idle()
        val sheet = window.supportFragmentManager.findFragmentByTag("TabSwitcherDialog") as DialogFragment
        val root = sheet.dialog!!.window!!.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 480, 800)
        idle()
        val icon = root.findViewById<ImageView>(R.id.image_placeholder)!!
        val backdrop = root.findViewById<ImageView>(R.id.image_placeholder_background)!!
        assertTrue("placeholder shown", icon.alpha == 1f && backdrop.alpha == 1f)
        // with no art of its own the backdrop leaves the thumbnail's fallback colour behind the icon
        val back = colourOf(backdrop) ?: colourOf(root.findViewById(R.id.thumbnail)!!)!!
        assertReadable(ImageViewCompat.getImageTintList(icon)!!.defaultColor, back)
    }
}

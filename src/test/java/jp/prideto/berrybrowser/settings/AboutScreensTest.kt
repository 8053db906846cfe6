/*
 * Checks the credits screens in two ways. An IntentPreference built from an attribute set naming
 * CreditsActivity starts that activity when clicked. Each of the two CreditsActivity classes, from
 * different packages, loads the bundled licence page into a WebView, with the screen Koin setup
 * started before them and stopped afterwards.
 */
package jp.prideto.berrybrowser.settings

import android.content.ComponentName
import androidx.fragment.app.FragmentActivity
import jp.prideto.berrybrowser.R
import jp.prideto.berrybrowser.about.CreditsActivity
import jp.prideto.berrybrowser.settings.ui.preference.IntentPreference
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.view.ViewGroup
import android.webkit.WebView

/** The credits screen opens from the preference that names it. */
@RunWith(RobolectricTestRunner::class)
class AboutScreensTest {
    @Test
    fun intentPreferenceOpensTheCredits() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The preference reads its target class from this attribute.
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.intent_target_class, CreditsActivity::class.java.name)
            .build()
        val preference = IntentPreference(activity, attrs)

        preference.performClick()

        // Robolectric records started intents instead of launching them; the next one must name
        // CreditsActivity.
        assertEquals(ComponentName(activity, CreditsActivity::class.java), shadowOf(activity).nextStartedActivity.component)
    }

    @Test
    fun creditsScreensShowTheBundledLicences() {
        // The returned value is handed back to stopScreenKoin, which runs in finally even when an
        // assertion fails.
        val started = startScreenKoin()
        try {
            for (screen in listOf(CreditsActivity::class.java, jp.prideto.berrybrowser.settings.ui.activity.CreditsActivity::class.java)) {
                val activity = Robolectric.buildActivity(screen).setup().get()
                // The WebView must be the content view's first child, or the cast throws.
                val webView = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as WebView
                // The last URL the shadow saw loaded is the asset page.
                assertEquals("file:///android_asset/licenses.html", shadowOf(webView).lastLoadedUrl)
            }
        } finally {
            stopScreenKoin(started)
        }
    }
}

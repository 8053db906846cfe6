package jp.prideto.berrybrowser.startup

import android.os.Looper
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.UrlPolicy

/** The app's start loads the top-level-domain list (assets browser/tlds-alpha.txt) that the address bar takes bare hosts by. */
@RunWith(RobolectricTestRunner::class)
class TopLevelDomainsTest {
    @Test
    fun startLoadsTheDomainListUpperCaseWithoutItsVersionLine() {
        // BerryBrowserApplication.onCreate launched AppInitializer.loadTopLevelDomains (TldListLoader) on the IO dispatcher.
        val deadline = System.currentTimeMillis() + 20_000
        while (UrlPolicy.TOP_LEVEL_DOMAINS.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        val domains = UrlPolicy.TOP_LEVEL_DOMAINS
        assertTrue(domains.containsAll(listOf("COM", "JP", "XN--P1AI")))
        assertFalse(domains.any { it.toString().startsWith("#") || it.toString().isBlank() })
    }
}

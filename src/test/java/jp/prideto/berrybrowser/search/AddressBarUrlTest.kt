package jp.prideto.berrybrowser.search

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.CrashlyticsLogger
import unnamed.UrlPolicy

/** The address bar's URL-or-search rule: a bare host with a known top-level domain loads as https, anything else is searched. */
@RunWith(RobolectricTestRunner::class)
class AddressBarUrlTest {
    @Test
    fun bareHostWithKnownDomainLoadsAsHttpsOtherInputIsNoUrl() {
        // The app's own start loads the top-level-domain list that normalizeUrl checks the host against.
        val deadline = System.currentTimeMillis() + 20_000
        while (UrlPolicy.TOP_LEVEL_DOMAINS.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        assertEquals("https://example.com", CrashlyticsLogger.normalizeUrl("example.com"))
        assertNull(CrashlyticsLogger.normalizeUrl("example.notadomain"))
    }
}

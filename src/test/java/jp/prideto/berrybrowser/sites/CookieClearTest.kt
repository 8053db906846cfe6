/*
 * Sets one session cookie and one cookie with an expiry on the same URL. It then checks that
 * clearSessionCookies removes only the first, and that clearAllCookies leaves the URL with no
 * cookies at all.
 */
package jp.prideto.berrybrowser.sites

import android.webkit.CookieManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.clearAllCookies
import unnamed.clearSessionCookies

/** Cookies are deleted through the WebView's CookieManager: session cookies alone, then all. */
@RunWith(RobolectricTestRunner::class)
class CookieClearTest {
    @Test
    fun sessionCookiesThenAllCookiesAreDeleted() = runBlocking {
        val cookies = CookieManager.getInstance()
        cookies.setCookie("http://127.0.0.1/", "session=1")
        // The Expires date makes this a persistent cookie, so the session-only clear has to leave
        // it in place.
        cookies.setCookie("http://127.0.0.1/", "kept=2; Expires=Wed, 01 Jan 2098 00:00:00 GMT")
        clearSessionCookies(cookies)
        assertTrue(cookies.getCookie("http://127.0.0.1/")!!.contains("kept=2"))
        assertFalse(cookies.getCookie("http://127.0.0.1/")!!.contains("session=1"))
        clearAllCookies(cookies)
        // Once every cookie is gone, getCookie returns null rather than an empty string, so the
        // check is assertNull.
        assertNull(cookies.getCookie("http://127.0.0.1/"))
    }
}

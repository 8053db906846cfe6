/*
 * Exercises window stores taken from the app's Koin graph: the ad-block switch and its stored
 * preference, the per-host allow list, saving tabs into the site cache, ordered user scripts, the
 * action-list dialog and the zoom picker. The fake tabs are dynamic proxies over WebViewTab. They
 * answer url and title, record each script passed to evaluateJavascript in scripts in call order,
 * and return null for everything else. The dialog tests wrap the application in a Material3 theme
 * so their widgets can inflate.
 */
package jp.prideto.berrybrowser.window

import android.net.Uri
import android.os.Looper
import android.view.ContextThemeWrapper
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import androidx.appcompat.app.AlertDialog
import jp.prideto.berrybrowser.action.item.SimpleAction
import org.robolectric.shadows.ShadowDialog
import unnamed.Action
import unnamed.AdBlockSettings
import unnamed.HistoryStore
import unnamed.AppContainer
import unnamed.PatternStore
import unnamed.SessionSaver
import unnamed.SiteDataCache
import unnamed.UrlFilterImpl
import unnamed.UserScriptEntity
import unnamed.UserScriptRepository
import unnamed.UserScriptStore
import unnamed.WebViewTab

/** The stores the browser window looks up, as the app registers them, doing the window's actions. */
@RunWith(RobolectricTestRunner::class)
class WindowStoresTest {
    private val koin get() = GlobalContext.get()
    /**
     * Shared by every fake tab, so the script test can check the order in which scripts reached
     * the tab.
     */
    private val scripts = ArrayList<String>()

    /** A tab with a page: only its url, title and script runs are used. */
    private fun tab(url: String, title: String?) = Proxy.newProxyInstance(
        WebViewTab::class.java.classLoader, arrayOf(WebViewTab::class.java)
    ) { _, method, args ->
        when (method.name) {
            "getUrl" -> url
            "getTitle" -> title
            "evaluateJavascript" -> { scripts.add(args[0] as String); null }
            else -> null
        }
    } as WebViewTab

    @Test
    fun adBlockSwitchIsTheStoredPreference() {
        val filter = koin.get<UrlFilterImpl>()
        // Flipping the switch from its current state writes the stored preference; the false read
        // below means the filter started enabled.
        filter.setEnabled(!filter.isEnabled())
        val settings = AppContainer.instance.adBlockSettings
        assertFalse(settings.adBlockEnabled.getValue(settings, AdBlockSettings.`$$delegatedProperties`[0]) as Boolean)
        // Turns the filter back on and checks that isEnabled follows the new value.
        filter.setEnabled(true)
        assertTrue(filter.isEnabled())
    }

    @Test
    fun siteIsTakenOutOfBlockingByItsHost() {
        val filter = koin.get<UrlFilterImpl>()
        // The trailing dot and the path are dropped, so any path on example.com matches under
        // either scheme, but the www subdomain does not.
        filter.add(Uri.parse("https://example.com./news"))
        assertTrue(filter.contains(Uri.parse("https://example.com/other")))
        assertTrue(filter.isAllowed(Uri.parse("http://example.com")))
        assertFalse(filter.contains(Uri.parse("https://www.example.com/")))
        // Removing by a different url on the same host deletes the entry, so no path on that host
        // is allowed afterwards.
        filter.remove(Uri.parse("https://example.com/"))
        assertFalse(filter.isAllowed(Uri.parse("https://example.com/news")))
    }

    @Test
    fun savedPageShowsAsBookmarked() {
        val cache = koin.get<SiteDataCache>()
        val url = "https://example.org/page"
        // Cache entries are keyed by the url's hashCode. One is planted here so the test can show
        // that saveAll clears it.
        cache.entries[url.hashCode()] = -1
        koin.get<SessionSaver>().saveAll(listOf(tab(url, null)))
        assertEquals(null, cache.entries[url.hashCode()])
        // The tab had no title, so the saved site takes its url as its title.
        val site = cache.getRepository().findByUrl(url)!!
        assertEquals(url, site.title)
    }

    @Test
    fun enabledScriptsRunInRankOrder() {
        val repository = koin.get<UserScriptRepository>()
        runBlocking {
            // The rows are inserted out of rank order, with a disabled one at rank 0, so the
            // result shows both the sort by rank and the filter on isEnabled.
            repository.insert(UserScriptEntity(script = "second()", isEnabled = true, rank = 2))
            repository.insert(UserScriptEntity(script = "off()", isEnabled = false, rank = 0))
            repository.insert(UserScriptEntity(script = "first()", isEnabled = true, rank = 1))
        }
        // run returns before the scripts reach the tab, because they arrive through posted work.
        koin.get<UserScriptStore>().run(tab("https://example.com/", "Example"))
        // Waits up to 20 seconds, idling the main looper every 10 ms, until two scripts have
        // arrived.
        val deadline = System.currentTimeMillis() + 20_000
        while (scripts.size < 2 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // The disabled rank-0 script never runs, and first() at rank 1 comes before second() at
        // rank 2.
        assertEquals(listOf("first()", "second()"), scripts)
    }

    @Test
    fun groupListHandsThePickedActionOn() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.google.android.material.R.style.Theme_Material3_DayNight_NoActionBar)
        val actions = listOf(SimpleAction(1, "Back"), SimpleAction(2, "Forward"))
        var picked: Action? = null
        // show opens a list dialog titled by the given string resource and passes the clicked
        // action to the callback.
        koin.get<HistoryStore>().show(context, android.R.string.ok, actions) { picked = it }
        val list = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        // Row 1 is the Forward action, so picked must be actions[1].
        shadowOf(list).performItemClick(1)
        assertEquals(actions[1], picked)
    }

    @Test
    fun zoomPickerKeepsItsRange() {
        // The window's own theme (the manifest's Material3 one) is what the slider needs.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.google.android.material.R.style.Theme_Material3_DayNight_NoActionBar)
        val picker = koin.get<PatternStore>().open(context, 25, 500, 1)
        // 1000 is above the picker's upper bound, so it is clamped to 500.
        picker.setValue(1000)
        assertEquals(500, picker.value())
        picker.setValue(120)
        // A value inside the range is shown as plain digits in the value view.
        assertEquals("120", picker.valueView.text.toString())
    }
}

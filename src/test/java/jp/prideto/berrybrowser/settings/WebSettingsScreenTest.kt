/*
 * Hosts WebSettingsFragment in a bare activity, with one user agent added to the Koin collection
 * and the stored user-agent id set to -1. It then checks the user_agent row's summary and its
 * picker dialog. The second test saves a list through UserAgentSaveCoroutine and has
 * AppInitializer load it. The collection is taken from Koin once per test instance and cleared
 * after each test.
 */
package jp.prideto.berrybrowser.settings

import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.Preference
import jp.prideto.berrybrowser.R
import jp.prideto.berrybrowser.settings.ui.fragment.WebSettingsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import kotlinx.coroutines.runBlocking
import unnamed.AppContainer
import unnamed.AppInitializer
import unnamed.FileCache
import unnamed.UserAgentCollection
import unnamed.UserAgentEntry
import unnamed.UserAgentRepository
import unnamed.UserAgentSaveCoroutine

/** The web settings screen: the user agent picked from the user's list is the one the browser's settings hold. */
@RunWith(RobolectricTestRunner::class)
class WebSettingsScreenTest {
    private val agents = KoinJavaComponent.get<UserAgentCollection>(UserAgentCollection::class.java)

    @After
    fun tearDown() = agents.clear()

    @Test
    fun pickedUserAgentIsStoredAndShown() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle() // the application's start has loaded the (empty) list
        val agent = UserAgentEntry().apply { name = "Desktop" }
        agents.add(agent)
        // An id of -1 makes the row's summary "Default", as asserted below.
        AppContainer.instance.webViewSettings.setUserAgentId(-1)
        activity.setTheme(R.style.Theme_Material3_DayNight_NoActionBar)
        val fragment = WebSettingsFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        val userAgent = fragment.findPreference<Preference>("user_agent")!!
        assertEquals("Default", userAgent.summary)
        // The zoom row's summary shows the stored default zoom as a percentage, here "100%".
        assertEquals("100%", fragment.findPreference<Preference>("default_page_zoom")!!.summary)

        userAgent.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val list = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        // The list holds a default entry followed by the added agent, so position 1 is "Desktop".
        assertEquals(2, list.adapter.count)
        list.performItemClick(list.getChildAt(1), 1, 1)
        shadowOf(Looper.getMainLooper()).idle()

        // What is stored is the entry's entryId, not its position in the dialog.
        assertEquals(agent.entryId, AppContainer.instance.webViewSettings.userAgentId2)
        assertEquals("Desktop", userAgent.summary)
    }

    @Test
    fun savedUserAgentsAreLoadedAtStart() = runBlocking {
        val cache = KoinJavaComponent.get<FileCache>(FileCache::class.java)
        // invokeSuspend runs the save's body directly inside runBlocking, writing one entry with
        // id 42 through the file cache.
        UserAgentSaveCoroutine(UserAgentRepository(cache), listOf(UserAgentEntry(7, 42, "Tablet", "Mozilla/5.0 (Tablet)"))).invokeSuspend()

        KoinJavaComponent.get<AppInitializer>(AppInitializer::class.java).loadUserAgents()

        // Mapping to id and name pairs shows that the collection ends up holding exactly the saved
        // entry.
        assertEquals(listOf(42 to "Tablet"), agents.map { it.entryId to it.name })
    }
}

/*
 * Checks the user-agent manager and the thumbnail-removal job, using the instances that the app's
 * Koin graph supplies through GlobalContext. The first test adds a custom agent, selects it as the
 * default and toggles a fake tab twice. That fake is a dynamic proxy over WebViewTab: its settings
 * write the agent into this test's userAgent field, and its reload calls are counted. The second
 * test writes two thumbnail files and runs the removal job for one id.
 */
package jp.prideto.berrybrowser.window

import android.os.Looper
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.AppContainer
import unnamed.DefaultSearchEngineStore
import unnamed.FileDirectoryProvider
import unnamed.KotlinUtils
import unnamed.RemoveEntryJob
import unnamed.SearchEngineStore
import unnamed.TabWebSettings
import unnamed.UserAgentCollection
import unnamed.UserAgentEntry
import unnamed.UserAgentManager
import unnamed.WebViewTab

/** The window's user agents and tab thumbnail store, as the app registers them. */
@RunWith(RobolectricTestRunner::class)
class WindowStores2Test {
    /**
     * A getter, so each use reads the Koin instance that is current at that moment.
     */
    private val koin get() = GlobalContext.get()
    private var userAgent: String? = "start"
    private var reloads = 0

    private fun tab(): WebViewTab {
        // The settings' userAgentProperty is bound to this test's userAgent property, so any agent
        // the manager sets on the tab lands in that field.
        val settings = TabWebSettings().apply { userAgentProperty = this@WindowStores2Test::userAgent }
        // Only getSecurityState and reload are answered. Every other method gets null, which the
        // proxy cannot return for a primitive return type.
        return Proxy.newProxyInstance(WebViewTab::class.java.classLoader, arrayOf(WebViewTab::class.java)) { _, method, _ ->
            when (method.name) {
                "getSecurityState" -> settings
                "reload" -> { reloads++; null }
                else -> null
            }
        } as WebViewTab
    }

    @Test
    fun chosenAgentAndDesktopToggle() {
        // The start's user-agent load (queued on the main looper) runs first, or it would clear the list later.
        shadowOf(Looper.getMainLooper()).idle()
        // The entry's id is 42, which is listed after the two built-in entries.
        val custom = UserAgentEntry(7, 42, "Mine", "MyAgent/1.0")
        koin.get<UserAgentCollection>().add(custom)
        AppContainer.instance.webViewSettings.setUserAgentId(42)
        val manager = koin.get<UserAgentManager>()
        val agents = manager.userAgents()
        // The built-in entries come first with negative ids, followed by the added one.
        assertEquals(listOf(-1, -2, 42), agents.map { it.id })
        // A site rule naming the default entry sets no agent of its own.
        assertFalse(UserAgentManager.isSelectable(agents[0].type))
        // Building the custom entry gives its own string, whatever default is passed in.
        assertEquals("MyAgent/1.0", agents[2].build(manager.defaultUserAgent()))
        assertEquals("MyAgent/1.0", manager.off())

        val tab = tab()
        // The first toggle switches to the on() agent and the second back to the selected custom
        // agent. Each toggle calls reload once, giving the count of 2.
        manager.toggle(tab)
        assertEquals(manager.on(), userAgent)
        manager.toggle(tab)
        assertEquals("MyAgent/1.0", userAgent)
        assertEquals(2, reloads)
        // desktopForm replaces the "Linux; Android 14; Pixel 8; wv" platform part with "X11; Linux
        // x86_64" and drops "Mobile", keeping the AppleWebKit, Chrome and Safari tokens.
        assertEquals(
            "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 Chrome/120.0 Safari/537.36",
            UserAgentManager.desktopForm("Mozilla/5.0 (Linux; Android 14; Pixel 8; wv) AppleWebKit/537.36 Chrome/120.0 Mobile Safari/537.36")
        )
    }

    @Test
    fun closedTabThumbnailFileIsDeleted() {
        val store = koin.get<SearchEngineStore>() as DefaultSearchEngineStore
        // Thumbnails are files named by tab id plus .png in this directory.
        val directory = koin.get<FileDirectoryProvider>().getDirectory("thumbnail")
        val closed = directory.resolve("7.png").apply { writeText("png") }
        val open = directory.resolve("8.png").apply { writeText("png") }
        // join inside runBlocking waits until the job ends, so the checks below see its result:
        // only 7.png, the file for the removed id, is deleted.
        runBlocking { KotlinUtils.launch(this, null, 0, RemoveEntryJob(store, 7, null), 3, null).join() }
        assertFalse(closed.exists())
        assertTrue(open.exists())
    }
}

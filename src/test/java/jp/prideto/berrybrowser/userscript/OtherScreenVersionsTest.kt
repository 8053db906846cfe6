/*
 * Opens UserScriptListActivity, UserAgentActivity, UserAgentSettingActivity and EditScriptActivity
 * from explicit intents, first checking that each resolves in the manifest. open() builds and
 * idles each activity. waitFor() polls with real sleeps and main-looper idling, so work that
 * finishes later is seen, such as the editor reading its script or the save landing in storage.
 * The editor test runs in this order: text in the extra, title taken from the header, save menu
 * item, confirmation dialog. It then reads the stored rows back through the Koin-provided
 * UserScriptRepository.
 */
package jp.prideto.berrybrowser.userscript

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import jp.prideto.berrybrowser.R
import jp.prideto.berrybrowser.useragent.ui.activity.UserAgentActivity
import jp.prideto.berrybrowser.useragent.ui.activity.UserAgentSettingActivity
import jp.prideto.berrybrowser.userscript.ui.activity.EditScriptActivity
import jp.prideto.berrybrowser.userscript.ui.activity.UserScriptListActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog
import unnamed.UserAgentFragment
import unnamed.UserScriptRepository
import unnamed.UserscriptFragment

/** The other versions of the user-script and user-agent screens: each resolves in the manifest and opens its list; the other script editor stores what it saves. */
@RunWith(RobolectricTestRunner::class)
class OtherScreenVersionsTest {
    private fun waitFor(done: () -> Boolean) {
        // Gives up after 20 seconds without failing on its own; the assertion after each call then
        // reports the timeout.
        val until = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < until) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() }
    }

    private fun open(screen: Class<out AppCompatActivity>, intent: Intent = Intent(RuntimeEnvironment.getApplication(), screen)): AppCompatActivity {
        // resolveActivity returns null when the manifest does not declare the screen, so this
        // fails with the class's simple name before Robolectric tries to build it.
        assertNotNull(screen.simpleName, RuntimeEnvironment.getApplication().packageManager.resolveActivity(intent, 0))
        return Robolectric.buildActivity(screen, intent).setup().get().also { shadowOf(Looper.getMainLooper()).idle() }
    }

    @Test
    fun otherListVersionsOpenTheirLists() {
        // Two screens map to the same UserAgentFragment. single() throws on zero or several
        // fragments, so each screen must host exactly one.
        mapOf(UserScriptListActivity::class.java to UserscriptFragment::class.java,
            UserAgentActivity::class.java to UserAgentFragment::class.java,
            UserAgentSettingActivity::class.java to UserAgentFragment::class.java).forEach { (screen, list) ->
            assertEquals(screen.simpleName, list, open(screen).supportFragmentManager.fragments.single()::class.java)
        }
    }

    @Test
    fun otherScriptEditorStoresTheSavedScript() {
        val body = "// ==UserScript==\n// @name Other editor\n// ==/UserScript==\ndocument.title='x'"
        val intent = Intent(RuntimeEnvironment.getApplication(), EditScriptActivity::class.java)
            .putExtra(EditScriptActivity.EXTRA_SCRIPT, body)
        val editor = open(EditScriptActivity::class.java, intent)
        // The title comes from the header's @name, so waiting on it shows the editor has read the
        // extra.
        waitFor { editor.title == "Other editor" }
        assertEquals("Other editor", editor.title)
        editor.onOptionsItemSelected(RoboMenuItem(R.id.action_save))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val scripts = { runBlocking { GlobalContext.get().get<UserScriptRepository>().getAll() } }
        waitFor { scripts().any { it.script == body } }
        // single() also checks that the save stored one row and not more.
        assertEquals(body, scripts().single().script)
    }
}

/*
 * Follows two settings picks from the screen where they are made to the window that uses them. A
 * search engine that is added and then chosen must be the one a search bar query goes to. A home
 * page typed on the tabs screen must be what the home action loads. Each test reads the stored
 * value first and writes it back at the end, so later tests see the value they started with.
 */
package jp.prideto.berrybrowser.settings

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.RadioButton
import androidx.appcompat.app.AlertDialog
import androidx.preference.Preference
import jp.prideto.berrybrowser.R
import jp.prideto.berrybrowser.action.item.ShowSearchBarAction
import jp.prideto.berrybrowser.browser.ShadowServiceWorkerController
import jp.prideto.berrybrowser.search.ui.activity.SearchEngineActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import unnamed.Action
import unnamed.AppContainer
import unnamed.BrowserSettings2
import unnamed.EngineList
import unnamed.SearchDialogFragment
import unnamed.SearchEngineFragment
import unnamed.SearchEngineList

/** Picks made on the Java settings tree (berry://settings/<path>, as the window opens it) that the window then uses. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowServiceWorkerController::class])
class SettingsPicksTest {
    private val screens = SettingsJavaScreensTest()

    /**
     * Returns the most recent dialog any code showed; each call reads it again, so after a new
     * dialog opens it returns that one.
     */
    private fun dialog() = ShadowDialog.getLatestDialog() as AlertDialog

    /**
     * Depth-first search for the first EditText in a view tree; it returns null when the tree has
     * none.
     */
    private fun editText(view: View): EditText? = view as? EditText
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { editText(group.getChildAt(it)) } }

    @Test
    fun engineAddedAndPickedInTheSearchDialogIsTheOneTheWindowSearchesWith() {
        // Saved so the test can restore the chosen engine at its end.
        val engineId = AppContainer.INSTANCE.suggestionSettings.getSearchEngineId()
        val window = WindowSettingsTest().startWindow()
        // two engines added on the engines screen the window opens; each gets its own (random) id
        assertTrue(window.handleInternalUrl(window.tabManager.currentTab!!, "berry://search-engines"))
        val screen = Robolectric.buildActivity(SearchEngineActivity::class.java, shadowOf(window).nextStartedActivity).setup().get()
        screens.idle()
        // single() requires exactly one SearchEngineFragment among the screen's fragments.
        val fab = screen.supportFragmentManager.fragments.filterIsInstance<SearchEngineFragment>().single().binding.floatingActionButton
        for (name in listOf("First", "Second")) {
            fab.performClick()
            screens.idle()
            dialog().findViewById<EditText>(R.id.nameText)!!.setText(name)
            dialog().findViewById<EditText>(R.id.urlText)!!.setText("https://${name.lowercase()}.example/?q=%s")
            dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            screens.idle()
        }
        // Saving may end off the main thread, so the loop drains the looper until Second is listed
        // or 30 seconds have passed.
        val engines = GlobalContext.get().get<EngineList>() as SearchEngineList
        val deadline = System.currentTimeMillis() + 30_000
        while (engines.none { it.name == "Second" } && System.currentTimeMillis() < deadline) screens.idle()

        // the search screen's engine dialog: the "Second" row picked
        val search = screens.open(window, "berry://settings/browser/search")
        search.findPreference<Preference>("search_engine")!!.performClick()
        screens.idle()
        val list = dialog().listView
        // single() throws unless exactly one row reads Second.
        val second = (0 until list.adapter.count).single { list.adapter.getItem(it).toString() == "Second" }
        // performItemClick with a null view still calls the list's item click listener for that
        // position.
        list.performItemClick(null, second, second.toLong())
        screens.idle()

        // the window's search bar searches with it
        window.runAction(ShowSearchBarAction(51))
        screens.idle()
        val input = (window.supportFragmentManager.findFragmentByTag("SearchDialogFragment") as SearchDialogFragment).omniboxController.binding.urlInput
        input.setText("berry tea")
        // IME_ACTION_GO submits the typed query as the keyboard's Go key would.
        input.onEditorAction(EditorInfo.IME_ACTION_GO)
        screens.idle()
        // The %s slot gets the form-encoded query, so the space in berry tea becomes +.
        assertEquals("https://second.example/?q=berry+tea", window.tabManager.currentTab!!.webView.url)
        // Restores the engine id saved at the start.
        AppContainer.INSTANCE.suggestionSettings.setSearchEngineId(engineId)
    }

    @Test
    fun homePageTypedOnTheTabsScreenIsWhatTheWindowsHomeActionLoads() {
        val settings = AppContainer.INSTANCE.browserSettings2
        // Both the on/off flag and the URL are saved so they can be restored at the end.
        val (enabled, url) = settings.getEnableCustomHomepage2() to settings.getCustomHomepageUrl2()
        val window = WindowSettingsTest().startWindow()
        val tabs = screens.open(window, "berry://settings/browser/tabs")
        tabs.findPreference<Preference>("homepage")!!.performClick()
        screens.idle()
        // The custom homepage choice is picked before the URL is typed; the text field is then
        // found by walking the dialog's decor view.
        dialog().findViewById<RadioButton>(R.id.buttonCustomHomepage)!!.performClick()
        editText(dialog().window!!.decorView)!!.setText("https://home.example/")
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        screens.idle()

        // the window's home action (6) loads it
        window.performAction(Action.of(6))
        assertEquals("https://home.example/", window.tabManager.currentTab!!.webView.url)
        // Writes back the saved flag through its delegate and the saved URL.
        settings.enableCustomHomepage.setValue(settings, BrowserSettings2.properties[0], enabled)
        settings.setCustomHomepageUrl(url)
    }
}

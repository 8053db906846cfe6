package jp.prideto.berrybrowser.sites

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.preference.Preference
import jp.prideto.berrybrowser.R
import jp.prideto.berrybrowser.browser.ShadowServiceWorkerController
import jp.prideto.berrybrowser.settings.WindowSettingsTest
import jp.prideto.berrybrowser.settings.ui.activity.SettingsActivity
import jp.prideto.berrybrowser.useragent.ui.activity.UserAgentListActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import jp.prideto.berrybrowser.common.model.LoadType
import unnamed.UserAgentFragment

/** The window's user agents list (berry://user-agents): an agent added and edited there and chosen in the web settings is a new tab's agent. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowServiceWorkerController::class])
class WindowUserAgentsTest {
    @Test
    fun agentAddedToTheListAndChosenIsTheNewTabsAgent() {
        val window = WindowSettingsTest().startWindow()
        // Loading the internal URL starts the list activity instead of a page; the started intent
        // is taken next.
        window.openUrlInCurrentTab("berry://user-agents", LoadType.CURRENT)
        val opened = shadowOf(window).nextStartedActivity
        assertEquals(UserAgentListActivity::class.java.name, opened.component!!.className)

        // the list's add button, its dialog's name and value, OK
        val list = Robolectric.buildActivity(UserAgentListActivity::class.java, opened).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The list's fragment sits in the fragmentContainer view; the cast fails for any other
        // type.
        val fragment = list.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as UserAgentFragment
        // The floating add button opens the add dialog.
        fragment.getBinding().fab.performClick()
        val add = ShadowDialog.getLatestDialog() as AlertDialog
        // the name and value fields (InputFieldsBinding.inflateVariant's searchText and editText2)
        add.findViewById<EditText>(2131296963)!!.setText("Test agent")
        add.findViewById<EditText>(2131297241)!!.setText("TestAgent/1.0")
        // OK saves, and after the idle the new agent is expected as the view model's last item.
        add.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("TestAgent/1.0", fragment.getViewModel().items.last().value)

        // its row tapped: the edit dialog's value changed, OK
        val rows = fragment.getBinding().recyclerView
        // RecyclerView lays out no children until it is measured and laid out; the 4000 px height
        // leaves room for the newest row to get a view.
        rows.measure(0, 0); rows.layout(0, 0, 480, 4000)
        // The last child is the agent just added, provided every row fits in the laid-out height.
        rows.getChildAt(rows.childCount - 1).performClick()
        val edit = ShadowDialog.getLatestDialog() as AlertDialog
        // A local helper that gathers every EditText beneath a view, depth first in child order.
        fun View.edits(): List<EditText> = if (this is EditText) listOf(this) else (this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).edits() } }.orEmpty()
        // Index 1 is the value field; index 0 is the name.
        edit.window!!.decorView.edits()[1].setText("TestAgent/2.0")
        edit.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The last item now carries the edited value.
        assertEquals("TestAgent/2.0", fragment.getViewModel().items.last().value)

        // chosen in the web settings' user agent dialog
        val web = WindowSettingsTest().openWebSettings(Intent(RuntimeEnvironment.getApplication(), SettingsActivity::class.java))
        web.findPreference<Preference>("user_agent")!!.performClick()
        val choose = ShadowDialog.getLatestDialog() as AlertDialog
        // Finds the one list position whose entry's text is the agent's name; single fails if it
        // is absent or listed twice.
        val position = (0 until choose.listView.adapter.count).single { choose.listView.adapter.getItem(it).toString() == "Test agent" }
        // Passing the position as the id selects the agent, and the idle lets the choice be
        // stored.
        choose.listView.performItemClick(choose.listView, position, position.toLong())
        shadowOf(Looper.getMainLooper()).idle()

        // a new window's tab is set up with it
        assertEquals("TestAgent/2.0", WindowSettingsTest().startWindow().tabManager.currentTab!!.webView.securityState.userAgent)
    }
}

package jp.prideto.berrybrowser.pattern

import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import jp.prideto.berrybrowser.R
import jp.prideto.berrybrowser.browser.ShadowServiceWorkerController
import jp.prideto.berrybrowser.pattern.ui.activity.UrlPatternActivity
import jp.prideto.berrybrowser.settings.WindowSettingsTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import jp.prideto.berrybrowser.common.model.LoadType

/** The URL patterns screen (berry://url-patterns): the block and dark mode editors its add buttons and rows open (layouts 0x7f0c01a4, 0x7f0c01a3). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowServiceWorkerController::class])
class UrlPatternDialogsTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /** Idles until [find] gives a value (up to 20 s: the list is stored and loaded off the main thread). */
    private fun <T> idleFor(find: () -> T?): T? {
        for (i in 0 until 200) {
            idle()
            find()?.let { return it }
            Thread.sleep(100)
        }
        return null
    }

    private fun openScreen(): UrlPatternActivity {
        val window = WindowSettingsTest().startWindow()
        window.loadUrlInTab(window.tabManager.currentTab!!, "berry://url-patterns", LoadType.CURRENT)
        val screen = Robolectric.buildActivity(UrlPatternActivity::class.java, shadowOf(window).nextStartedActivity).setup().get()
        idle()
        return screen
    }

    /** Clicks the add button labelled [label] and gives the dialog it opens. */
    private fun openAdd(screen: UrlPatternActivity, label: Int): AlertDialog {
        val text = screen.getString(label)
        views(screen.window.decorView).first { it is TextView && it.text.toString() == text && it.parent is View }
            .let { generateSequence(it) { v -> v.parent as? View }.first { v -> v.hasOnClickListeners() } }.performClick()
        idle()
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    /** Clicks the add button labelled [label], types [pattern] into the dialog's field [field] and confirms with [button]. */
    private fun add(screen: UrlPatternActivity, label: Int, field: Int, pattern: String, button: Int) {
        val dialog = openAdd(screen, label)
        dialog.findViewById<EditText>(field)!!.setText(pattern)
        dialog.getButton(button).performClick()
    }

    private fun row(screen: UrlPatternActivity, pattern: String): View? =
        views(screen.window.decorView).firstOrNull { it is TextView && it.text.toString() == pattern }

    @Test
    fun blockPatternAddedWithItsDialogIsListedAndOpensInItsEditor() {
        val screen = openScreen()
        add(screen, R.string.pattern_block_label, R.id.urlEditText, "ads.example", DialogInterface.BUTTON_POSITIVE)
        val shown = idleFor { row(screen, "ads.example") }
        assertNotNull(shown)
        generateSequence(shown) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        idle()
        assertEquals("ads.example", ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.urlEditText)!!.text.toString())
    }

    @Test
    fun darkModePatternAddedWithItsDialogIsListedAndOpensInItsEditor() {
        val screen = openScreen()
        add(screen, R.string.pattern_dark_mode_label, R.id.urlEditText, "night.example", DialogInterface.BUTTON_POSITIVE)
        val shown = idleFor { row(screen, "night.example") }
        assertNotNull(shown)
        generateSequence(shown) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        idle()
        assertEquals("night.example", ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.urlEditText)!!.text.toString())
    }

    /** An open-in-app pattern set to a custom tab reopens showing that choice (it read "History", the pick "Custom tab"). */
    @Test
    fun openInAppPatternReopensShowingItsChosenApp() {
        reopensShowingPick(1)
    }

    /** The same set to an app that opens the pattern's links: the app is kept and reopens named. */
    @Test
    fun openInAppPatternKeepsItsPickedApp() {
        val app = ActivityInfo().apply {
            packageName = "app.test"; name = "app.test.Links"; nonLocalizedLabel = "Links"
            applicationInfo = ApplicationInfo().apply { packageName = "app.test"; nonLocalizedLabel = "Links" }
        }
        val packages = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        packages.addOrUpdateActivity(app)
        packages.addIntentFilterForActivity(ComponentName(app.packageName, app.name), IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT); addCategory(Intent.CATEGORY_BROWSABLE); addDataScheme("https"); addDataAuthority("app.example", null)
        })
        // a plain VIEW filter too, so the stored intent (the app alone, no link) resolves to the app here
        packages.addIntentFilterForActivity(ComponentName(app.packageName, app.name), IntentFilter(Intent.ACTION_VIEW))
        assertEquals("Links", reopensShowingPick(2))
    }

    /** Adds an open-in-app pattern set to the open-with list's row [index], reopens it and gives what it shows. */
    private fun reopensShowingPick(index: Int): String {
        val screen = openScreen()
        val dialog = openAdd(screen, R.string.pattern_open_in_app_label)
        dialog.findViewById<EditText>(R.id.pattern)!!.setText("https://app.example/*")
        val resolver = dialog.findViewById<AutoCompleteTextView>(R.id.resolver)!!
        assertNotNull(idleFor { resolver.adapter?.takeIf { it.count > index + 1 } })
        // the open-with list: default, custom tab, the apps, the chooser
        resolver.onItemClickListener.onItemClick(null, resolver, index, index.toLong())
        val picked = resolver.text.toString()
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val shown = idleFor { row(screen, "https://app.example/*") }
        assertNotNull(shown)
        generateSequence(shown) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        idle()
        assertEquals(picked, ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.resolver)!!.text.toString())
        return picked
    }

    /** A long-pressed row and the menu's reset ask first; OK removes the rows. */
    @Test
    fun longPressDeleteAndMenuResetAskAndRemoveTheRows() {
        val screen = openScreen()
        add(screen, R.string.pattern_block_label, R.id.urlEditText, "gone.example", DialogInterface.BUTTON_POSITIVE)
        assertNotNull(idleFor { row(screen, "gone.example") })
        add(screen, R.string.pattern_dark_mode_label, R.id.urlEditText, "reset.example", DialogInterface.BUTTON_POSITIVE)
        assertNotNull(idleFor { row(screen, "reset.example") })
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view)!!
        val listed = list.adapter!!.itemCount
        generateSequence(row(screen, "gone.example")) { it.parent as? View }.first { it.hasOnClickListeners() }.performLongClick()
        idle()
        val delete = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(delete.isShowing)
        delete.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertNotNull(idleFor { list.adapter!!.itemCount.takeIf { it == listed - 1 } })

        shadowOf(screen).clickMenuItem(R.id.action_reset_pattern)
        idle()
        val reset = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(reset !== delete && reset.isShowing)
        reset.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The drawn rows go too, with no relayout asked by the test (the reset told no one: they stayed drawn).
        assertNotNull(idleFor { list.adapter!!.itemCount.takeIf { it == 0 && row(screen, "reset.example") == null } })
    }

    /** The menu's test-a-URL item and reorder toggle are titled by their work. */
    @Test
    fun menuItemsAreTitledByTheirWork() {
        val screen = openScreen()
        val menu = shadowOf(screen).optionsMenu
        assertEquals(screen.getString(R.string.sort), menu.findItem(R.id.action_group_add).title.toString())
        shadowOf(screen).clickMenuItem(R.id.action_import_pattern)
        idle()
        val title = views(ShadowDialog.getLatestDialog().window!!.decorView).filterIsInstance<TextView>().first { it.isShown && it.text.isNotEmpty() }.text.toString()
        assertEquals(title, menu.findItem(R.id.action_import_pattern).title.toString())
    }
}

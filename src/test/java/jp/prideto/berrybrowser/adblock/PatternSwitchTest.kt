/*
 * Opens each settings list through SettingsRowMenusTest's `menuOf`, waits for the single stored
 * pattern's row, lays the list out, and clicks that row's CheckBox. The test passes when the
 * repository's stored pattern turns disabled and the switch shows unchecked. The first test covers
 * the allowlist; the block-pattern check runs twice, once from the ad-block settings row and once
 * from the window's block-patterns page.
 */
package jp.prideto.berrybrowser.adblock

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import jp.prideto.berrybrowser.browser.ShadowServiceWorkerController
import jp.prideto.berrybrowser.settings.SettingsRowMenusTest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.AllowPattern
import unnamed.AllowPatternRepository
import unnamed.BlockPattern
import unnamed.BlockPatternRepository

/**
 * The ad-block allowlist's, my filters' and the window's block-pattern rows: a row's switch turns its pattern off, and
 * the list keeps it off.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowServiceWorkerController::class])
class PatternSwitchTest {
    /**
     * Polls up to 2000 times, 10 ms apart (about 20 s), idling the main looper each time. Unlike a
     * silent wait, it throws on timeout.
     */
    private fun idleUntil(done: () -> Boolean) {
        repeat(2000) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    /**
     * Depth-first search that returns the first RecyclerView in the tree, or null if there is
     * none.
     */
    private fun View.recycler(): RecyclerView? = this as? RecyclerView
        ?: (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).recycler() } }

    /** The first row's switch of the list that [url]'s settings row [key] (or the window's page [url]) opens, once shown. */
    private fun firstRowSwitch(url: String, key: String?): CheckBox {
        val screen = SettingsRowMenusTest().menuOf(url, key).first as FragmentActivity
        val list = screen.supportFragmentManager.fragments.single().requireView().recycler()!!
        // Waits for exactly one row, so the pattern the test stored must be the only item in the
        // list.
        idleUntil { list.adapter!!.itemCount == 1 }
        // A RecyclerView creates view holders only after layout, so without this
        // `findViewHolderForAdapterPosition` would return null.
        list.measure(0, 0); list.layout(0, 0, 480, 800)
        return (list.findViewHolderForAdapterPosition(0)!!.itemView as ViewGroup).let { row -> (0 until row.childCount).firstNotNullOf { row.getChildAt(it) as? CheckBox } }
    }

    @Test
    fun allowlistRowSwitchIsStored() {
        val repository = GlobalContext.get().get<AllowPatternRepository>()
        runBlocking { repository.insertItem(AllowPattern(0, 0L, true, "ads.example.com", true)) }
        val switch = firstRowSwitch("berry://settings/adblock", "allowlist")
        switch.performClick()
        idleUntil { ((runBlocking { repository.getAll() } as List<*>).single() as AllowPattern).enabled == false }
        assertEquals(false, switch.isChecked)
    }

    /** Turns the block pattern stored before [url]'s list (settings row [key]) opens off with its row's switch. */
    private fun blockPatternSwitchIsStored(url: String, key: String?) {
        val repository = GlobalContext.get().get<BlockPatternRepository>()
        runBlocking { repository.insertItem(BlockPattern(0, 0L, "/ads/", true)) }
        val switch = firstRowSwitch(url, key)
        val row = switch.parent as ViewGroup
        // The row's only visible text, other than the switch, is the pattern itself.
        assertEquals(listOf("/ads/"), (0 until row.childCount).map { row.getChildAt(it) }.filter { it.visibility == View.VISIBLE && it is TextView && it !is CheckBox }.map { (it as TextView).text.toString() })
        assertEquals(true, switch.isChecked)
        switch.performClick()
        // Pass once the stored pattern, not only the switch, reads as disabled.
        idleUntil { (runBlocking { repository.getAllPatterns() }.single() as BlockPattern).enabled == false }
        assertEquals(false, switch.isChecked)
    }

    /**
     * The same check, reached from the ad-block settings' `my_filters` row.
     */
    @Test
    fun myFiltersRowSwitchIsStored() = blockPatternSwitchIsStored("berry://settings/adblock", "my_filters")

    /**
     * The same check, reached from the window's block-patterns page with no settings row.
     */
    @Test
    fun blockPatternsPageRowSwitchIsStored() = blockPatternSwitchIsStored("berry://block-patterns", null)
}

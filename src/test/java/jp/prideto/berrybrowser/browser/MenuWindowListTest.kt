package jp.prideto.berrybrowser.browser

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.koin.core.context.GlobalContext
import unnamed.Action
import unnamed.ActionIconProvider
import unnamed.ActionIconResolver
import unnamed.ActionItem3
import unnamed.ActionItemAdapter
import unnamed.ActionRepositoryImpl
import unnamed.FileCache
import unnamed.FileParams
import unnamed.MainMenuItems

/**
 * The menu window's list (ItemPopup's adapter) shows the stored main-menu actions: one row per action,
 * a divider for id 1001, a menu action (88) as a row of its actions' icons; picking a row or an icon
 * hands that action to the window.
 */
@RunWith(RobolectricTestRunner::class)
class MenuWindowListTest {
    private val picked = ArrayList<Pair<Int, Any?>>()

    private val host = object : ActionIconResolver {
        override val browser = object : ActionIconProvider {
            override fun getActionIcon(action: Action) = ColorDrawable(action.id)
        }
        override fun onItemChanged(position: Int, item: Any?) {
            picked.add(position to item)
        }
    }

    @Test
    fun listsStoredActionsAndHandsPickedOneToWindow() {
        // The main menu's set in the action-set store, where the settings' editor saves it and the menu reads it first.
        ActionRepositoryImpl(GlobalContext.get().get<FileCache>()).fileFor(FileParams.MAIN_MENU).apply { parentFile!!.mkdirs() }.writeText(
            """[{"id":39,"name":"Close tab"},{"id":1001},{"id":88,"actions":[{"id":1},{"id":1001},{"id":2}]}]""")
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(com.google.android.material.R.style.Theme_Material3_DayNight_NoActionBar)
        val list = RecyclerView(activity)
        val adapter = ActionItemAdapter(host, false, 1)
        list.layoutManager = LinearLayoutManager(activity)
        list.adapter = adapter
        activity.setContentView(list)

        adapter.submitList(MainMenuItems.load())
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 800)

        assertEquals(3, list.childCount)
        assertEquals("Close tab", list.getChildAt(0).findViewById<TextView>(jp.prideto.berrybrowser.R.id.label)!!.text)
        val icons = list.getChildAt(2) as LinearLayout
        assertEquals(3, icons.childCount)

        list.getChildAt(0).performClick()
        icons.getChildAt(2).performClick()
        assertEquals(listOf(0 to ActionItem3(Action.of(39).apply { name = "Close tab" }), -1 to ActionItem3(Action.of(2))), picked)
        assertTrue(list.getChildAt(1) is com.google.android.material.divider.MaterialDivider)
    }
}

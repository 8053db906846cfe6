package unnamed

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import jp.prideto.berrybrowser.R
import jp.prideto.berrybrowser.browser.BrowserActivity
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/**
 * The browser window's quick control: a handle on each edge of the page (width from
 * quick_control_width_left/right); tapping one lists that side's actions (stored as a JSON action list
 * under quick_control_actions_left/right) and the picked one runs through the window's [ActionRunner].
 * [enabled] is the on/off switch the window sets from quick_control_enabled and toggles (action 79).
 * In the window the sides list the QUICK_CONTROL_LEFT/RIGHT_1..3 sets instead (loaded into [model] by
 * AppWidgetCoroutine kind 7 over the window's action store, as the URL bar loads its sets); a button runs
 * its swipe action's press (long press: its long press). The stored lists stay the fallback when no set has items.
 */
class QuickControlView(val context: Context, val listener: QuickControlListener) : QuickControl {
    val startPanel = Panel(Gravity.START, "left")
    val endPanel = Panel(Gravity.END, "right")

    var enabled = false

    /** The six quick-control slots as last loaded (null outside the window). */
    var model: QuickControlsModel? = null

    init {
        (context as? BrowserActivity)?.let { activity ->
            activity.lifecycleScope.launch {
                val loaded = QuickControlsModel(ControlSourceImpl(activity.toolbarDaoLazy.value as ActionRepositoryImpl))
                model = loaded
                suspendCoroutineUninterceptedOrReturn<Any?> { AppWidgetCoroutine(loaded, null).invoke(this, it) }
            }
        }
    }

    val isEnabled: Boolean
        get() = enabled

    override fun isActive(): Boolean = enabled

    override fun setActive(active: Boolean) {
        enabled = active
        startPanel.handle.isEnabled = active
        endPanel.handle.isEnabled = active
        if (!active) {
            startPanel.close()
            endPanel.close()
        }
    }

    /** One side: [view] covers the page (touches pass through it), [handle] is the edge strip. */
    inner class Panel(private val side: Int, private val key: String) {
        val view = FrameLayout(context)
        val handle = View(context)
        val menu = LinearLayout(context)

        init {
            val prefs = AppContainer.instance.appPreferences
            val width = (if (key == "left") prefs.quickControlWidthLeft.getValue(prefs, AppPreferences.properties[11])
                else prefs.quickControlWidthRight.getValue(prefs, AppPreferences.properties[12])) as Int
            handle.setBackgroundColor(parseColor(prefs.quickControlPrimaryColor.getValue(prefs, AppPreferences.properties[14]) as String)
                ?: context.getColor(R.color.quick_control_handle))
            handle.isEnabled = false
            // A disabled handle gets no touch listener call and, not being clickable, lets touches through.
            handle.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_UP) open()
                true
            }
            view.addView(handle, FrameLayout.LayoutParams(dpToPx(width), -1, side))
            menu.orientation = LinearLayout.VERTICAL
            menu.setBackgroundColor(parseColor(prefs.quickControlSecondaryColor.getValue(prefs, AppPreferences.properties[15]) as String)
                ?: context.getColor(R.color.quick_control_menu))
            menu.visibility = View.GONE
            view.addView(menu, FrameLayout.LayoutParams(-2, -2, side or Gravity.CENTER_VERTICAL))
        }

        /** The stored actions of this side, one button each; a tap outside them closes the list. */
        fun open() {
            menu.removeAllViews()
            val prefs = AppContainer.instance.preferenceStore.getSharedPreferences()
            val stored = prefs.getString("quick_control_actions_$key", "[]") ?: "[]"
            val slots = model?.let { if (key == "left") listOf(it.left1, it.left2, it.left3) else listOf(it.right1, it.right2, it.right3) }
            val sets = slots.orEmpty().flatten().map { it as SwipeAction }
            val actions = if (sets.isNotEmpty()) sets.map { it.press } else Json.decodeFromString(ListSerializer(IdPolymorphicSerializer), stored)
            for ((index, action) in actions.withIndex()) {
                val button = Button(context)
                val title = action.getTitle(context, ActionNameArray(emptyArray(), IntArray(0)))
                button.text = title.ifEmpty { action.id.toString() }
                val icon = (listener as? ActionIconProvider)?.getActionIcon(action) ?: action.getIcon(context)
                button.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null)
                button.setOnClickListener {
                    close()
                    (listener as ActionRunner).runAction(action)
                }
                sets.getOrNull(index)?.let { set ->
                    button.setOnLongClickListener { close(); (listener as ActionRunner).runAction(set.longPress) }
                }
                menu.addView(button)
            }
            menu.visibility = View.VISIBLE
            view.setOnClickListener { close() }
        }

        fun close() {
            menu.visibility = View.GONE
            view.setOnClickListener(null)
            view.isClickable = false
        }
    }

    private fun parseColor(value: String): Int? = if (value.isEmpty()) null else try {
        Color.parseColor(value)
    } catch (e: IllegalArgumentException) {
        null
    }
}

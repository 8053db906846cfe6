// Names that ToolbarSetupContinuation's toolbar kinds (4, 24, 26; no file creates them) use for classes that exist under
// other names: SettingsSyncTask, the other version of the same toolbar setups, calls them HtmlStyles.resolveIconColor and
// ButtonClickListener (thin forwards). AnimationState and TabToolbar2 are named only there
// (TabToolbar2 is kind 24's shape of a name BrowserActivity's TabToolbar interface keeps).
package unnamed

import android.app.Activity
import android.content.Context

object ThemeColors {
    /** The toolbar icon tint; SettingsSyncTask takes it from HtmlStyles.resolveIconColor(context, translucent). */
    @JvmStatic
    fun iconTint(context: Context, translucent: Boolean): Int = HtmlStyles.resolveIconColor(context, translucent)
}

/**
 * The swipe listener of one toolbar button: SettingsSyncTask builds the same buttons with
 * ButtonClickListener(toolbar, action, button, kind), kind 6 on the address bar and 2 on the tab bar.
 */
fun SwipeButtonListener(toolbar: Any?, action: Any?, button: Any?): SwipeListener =
    ButtonClickListener(toolbar, action, button, if (toolbar is AddressToolbar) 6 else 2)

/**
 * Kind 13's floating-bar button listener: SettingsSyncTask builds the same floating bar buttons with
 * ButtonClickListener(holder, action, button, 13).
 */
fun FloatingButtonListener(holder: Any?, action: Any?, button: Any?): SwipeListener =
    ButtonClickListener(holder, action, button, 13)

/** The address toolbar's animation state; kind 26 compares it with NONE only. */
enum class AnimationState {
    NONE
}

/**
 * Kind 24's tab-bar toolbar: swipe buttons built from its start and end actions on either side of
 * the tab list. The binding's views are cast where the hub uses them.
 */
abstract class TabToolbar2 {
    abstract val activity: Activity
    abstract val binding: Binding
    abstract val buttons: MutableList<Any?>
    abstract val startActions: Any?
    abstract val endActions: Any?
    abstract val translucent: Boolean

    interface Binding {
        val root: Any?
        val startButtons: Any?
        val endButtons: Any?
        val tabList: Any?
    }
}

/** Kind 24's binding over the four views TabBar's binding (ActionModeHolder) holds: root, start buttons, tab list, end buttons. */
class TabToolbar2Views(
    override val root: Any?,
    override val startButtons: Any?,
    override val tabList: Any?,
    override val endButtons: Any?,
) : TabToolbar2.Binding

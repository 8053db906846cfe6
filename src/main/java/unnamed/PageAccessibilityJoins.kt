// Stands for androidx.core.view.ViewCompat's accessibility-action calls and ViewPager2's page scroll commands, as ActionModeHolder's page actions use them.
package unnamed

import android.view.View
import android.view.accessibility.AccessibilityManager
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.viewpager2.widget.ViewPager2

typealias AccessibilityActionInfo = AccessibilityNodeInfoCompat.AccessibilityActionCompat

object AccessibilityHelper {
    @JvmStatic
    fun removeAction(view: View, actionId: Int) = ViewCompat.removeAccessibilityAction(view, actionId)

    @JvmStatic
    fun replaceAction(view: View, action: AccessibilityActionInfo, command: AccessibilityViewCommand) =
        ViewCompat.replaceAccessibilityAction(view, action, null, command)

    /** Tells accessibility services that the view's state changed (changeType: the content change types), when any is on. */
    @JvmStatic
    fun notifyStateChanged(view: View, changeType: Int) {
        val manager = view.context.getSystemService(AccessibilityManager::class.java)
        if (manager != null && manager.isEnabled) {
            view.parent?.notifySubtreeAccessibilityStateChanged(view, view, changeType)
        }
    }
}

/** Moves the pager it is performed on one page forward (kind 0) or back (kind 1), while user input is on; holder is the page-actions holder that made it. */
class PageScrollCommand(@Suppress("UNUSED_PARAMETER") holder: Any, private val kind: Int) : AccessibilityViewCommand {
    override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean {
        val pager = view as ViewPager2
        if (pager.isUserInputEnabled) {
            pager.setCurrentItem(if (kind == 0) pager.currentItem + 1 else pager.currentItem - 1, true)
        }
        return true
    }
}

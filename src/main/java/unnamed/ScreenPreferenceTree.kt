// Stands for androidx.core's AccessibilityViewCommand (perform(view, arguments)), whose arguments its two implementers
// drop: CompatWrapper names the command dismiss (Material SwipeDismissBehavior's dismiss action) and PageStepClickListener
// onLongClick (ViewPager2's page-step actions). Each name forwards to the other, so an implementer overrides one of them.
package unnamed

import android.view.View
import androidx.core.view.accessibility.AccessibilityViewCommand

interface ScreenPreferenceTree : AccessibilityViewCommand {
    fun dismiss(view: View): Boolean = onLongClick(view)

    fun onLongClick(view: View): Boolean = dismiss(view)

    override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean = dismiss(view)
}

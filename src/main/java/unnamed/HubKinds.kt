// Named only by hub kinds that no file creates; members from those calls.
package unnamed

import android.view.View

/**
 * ToolbarSetupContinuation kind 26: the address toolbar's menu-button click listener in its (kind, toolbar) form
 * (kind 1); ToolbarClickListener's own constructors take an OmniboxController. What the click does is in no file, so it
 * does nothing.
 */
fun ToolbarClickListener(kind: Int, toolbar: AddressToolbar): View.OnClickListener = View.OnClickListener { }

/**
 * ToolbarSetupContinuation kind 26: the address toolbar's menu-button long-click listener (kind 11). What it does is in
 * no file, so the long click is not consumed.
 */
class ToolbarLongClickListener(private val kind: Int, private val toolbar: AddressToolbar) : View.OnLongClickListener {
    override fun onLongClick(view: View?): Boolean = false
}

/**
 * SuspendTaskRunner kind 16: the speed-dial explorer's icon dialog binding, its URL field and icon button (the views are
 * cast where the kind uses them).
 */
abstract class IconDialogBinding {
    abstract val urlInput: Any?
    abstract val iconButton: Any?
}

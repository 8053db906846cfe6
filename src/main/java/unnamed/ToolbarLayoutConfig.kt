package unnamed

import android.content.res.Configuration
import android.content.res.Resources

// BrowserActivity's names for a toolbar's stored layout settings (ViewState, which it imports as
// ToolbarLayoutConfig): the slot is the toolbar's priority (its order among the bars at one
// position), the size of a horizontal bar is its height and that of a vertical bar its width.

val ViewState.landscapeSlot: Int get() = priorityLandscape

val ViewState.portraitSlot: Int get() = priorityPortrait

val ViewState.landscapePosition: Int get() = positionLandscape

val ViewState.portraitPosition: Int get() = positionPortrait

val ViewState.heightDp: Int get() = sizeHorizontal.toInt()

val ViewState.widthDp: Int get() = sizeVertical.toInt()

val ViewState.landscapeHidden: Boolean get() = !showLandscape

val ViewState.portraitHidden: Boolean get() = !showPortrait

fun ViewState.hideInLandscape(): Boolean = landscapeHidden

fun ViewState.hideInPortrait(): Boolean = portraitHidden

/** Whether the bar hides in full screen in the device's current orientation. */
fun ViewState.hideInFullscreen(): Boolean =
    if (Resources.getSystem().configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
        hideFullscreenLandscape
    } else {
        hideFullscreenPortrait
    }

package unnamed

/**
 * Where a toolbar sits, stored as [value] in its layout settings (ViewState.positionPortrait/
 * positionLandscape; the tab and URL bars default to 4, the progress bar to 5). [behavior] tells
 * whether the bar lies horizontally or stands vertically at a side.
 */
enum class ToolbarPosition(val value: Int, val behavior: ToolbarBehavior) {
    TOP(0, ToolbarBehavior.HORIZONTAL),
    BOTTOM(1, ToolbarBehavior.HORIZONTAL),
    LEFT(2, ToolbarBehavior.VERTICAL),
    RIGHT(3, ToolbarBehavior.VERTICAL),
    TOP_SCROLLING(4, ToolbarBehavior.HORIZONTAL),
    BOTTOM_SCROLLING(5, ToolbarBehavior.HORIZONTAL),
    FLOATING(6, ToolbarBehavior.HORIZONTAL),

    // The display settings' layout rows "top_fixed" and "bottom_overlay", stored under their own
    // values: no other position bears their names (placeToolbarView places no bar there).
    TOP_FIXED(7, ToolbarBehavior.HORIZONTAL),
    BOTTOM_OVERLAY(8, ToolbarBehavior.HORIZONTAL);

    companion object {
        /** The position stored as [value]. */
        @JvmStatic
        fun fromValue(value: Int): ToolbarPosition = entries.first { it.value == value }
    }
}

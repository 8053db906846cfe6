package unnamed

/**
 * The handler for a bar of the tab tray (BrowserEvent.TAB_TRAY_TOP_BAR / TAB_TRAY_BOTTOM_BAR) that
 * the window hands to its TabTrayActions; it keeps the event it stands for. Nothing else of it is
 * used.
 */
class ToolbarAction(val event: BrowserEvent)

package unnamed

/**
 * The tab tray's handlers the browser window builds at creation (BA's tabListener): tap and long
 * tap on a tab, and the tray's top and bottom bars, each keeping the BrowserEvent it stands for.
 * Nothing reads them.
 */
class TabTrayActions(
    val tap: ToolbarAction,
    val longTap: ToolbarAction,
    val topBar: ToolbarAction,
    val bottomBar: ToolbarAction,
    val listener: Any?
)

package unnamed

/** The URL bar as the browser window places and shows it. */
interface UrlToolbar : ToolbarView

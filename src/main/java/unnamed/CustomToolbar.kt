package unnamed

/** The user's own toolbar as the browser window places and shows it (action 75 toggles it). */
interface CustomToolbar : ToolbarView

package unnamed

/** The type of the browser window's overlay controller and tab state fields. */
interface TabState

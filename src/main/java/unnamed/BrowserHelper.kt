package unnamed

/** The helper bean the browser window injects. */
interface BrowserHelper

package unnamed

/** The page's fast scroll handle as the browser window holds it. */
interface WebViewFastScroller

package unnamed

/** The binding of the page content the browser window holds. */
interface ContentBinding

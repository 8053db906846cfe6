package unnamed

/** The system bars' insets of the browser window in pixels, start/end as the layout direction reads them. */
data class SystemInsets(val start: Int, val end: Int, val top: Int, val bottom: Int)

package unnamed

import android.content.Context

/**
 * The browser window's page scroll controller. The window creates it with itself as context and
 * host; nothing else of it is used.
 */
class PageScrollController(val context: Context, val host: Any)

package unnamed

import android.content.Context

/**
 * The browser window's page switcher. The window creates it with itself as context and host;
 * nothing else of it is used.
 */
class PageSwitcher(val context: Context, val host: Any)

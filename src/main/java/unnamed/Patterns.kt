package unnamed

import android.webkit.URLUtil

object Patterns {
    /** True for http and https URLs, which are fetched over the network. */
    fun isUrl(url: String): Boolean = URLUtil.isNetworkUrl(url)
}

package unnamed

import okhttp3.Cookie
import okhttp3.HttpUrl

/**
 * One piece of a WebView cookie string ("name=value", split on ';') read as an okhttp cookie for [url]; null when okhttp
 * rejects it (CompatWrapper.read, kind 17).
 */
class CookieHeaderParser(private val kind: Int, private val url: HttpUrl) : (String) -> Cookie? {
    override fun invoke(piece: String): Cookie? = Cookie.parse(url, piece.trim())
}

package unnamed

import android.content.Context
import androidx.webkit.WebViewCompat

/** The WebView package the app runs on, as the main settings screen's compatibility warning checks it. */
class WebViewInfoRepository(private val context: Context) {

    /** Null when no WebView package is in use. */
    fun currentWebView(): WebViewInfo? = WebViewCompat.getCurrentWebViewPackage(context)?.let {
        WebViewInfo(it.packageName, it.versionName.orEmpty().substringBefore('.').toIntOrNull() ?: 0)
    }
}

/** A WebView package and its major version (the first part of its version name, 0 when unreadable). */
class WebViewInfo(val packageName: String, val version: Int)

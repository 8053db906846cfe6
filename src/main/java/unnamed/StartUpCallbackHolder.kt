// Named only by CompatWrapper.kt's WebView start-up roles (startUp and tag 25's onSuccess), which no file creates; members
// from those calls: it holds the caller's androidx.webkit WebViewStartUpCallback.
package unnamed

import androidx.webkit.WebViewCompat

class StartUpCallbackHolder(@JvmField val callback: WebViewCompat.WebViewStartUpCallback)

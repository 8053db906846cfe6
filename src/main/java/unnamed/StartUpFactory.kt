// Stands for androidx.webkit.internal.WebViewProviderFactory's start-up entry (startUpWebView), under the name
// CompatWrapper.kt overrides; the callback comes in a StartUpCallbackHolder.
package unnamed

import androidx.webkit.WebViewStartUpConfig

interface StartUpFactory {
    fun startUp(startUpConfig: WebViewStartUpConfig, callback: StartUpCallbackHolder)
}

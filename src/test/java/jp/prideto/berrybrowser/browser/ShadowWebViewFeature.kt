package jp.prideto.berrybrowser.browser

import androidx.webkit.WebViewFeature
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Robolectric has no WebView APK: WebViewFeature answers from the framework level alone (API 35) and says yes to
 * features whose calls then need the APK. As on a device whose WebView lacks them, no feature is supported.
 */
@Implements(WebViewFeature::class)
class ShadowWebViewFeature {
    companion object {
        @JvmStatic
        @Implementation
        fun isFeatureSupported(feature: String): Boolean = false
    }
}

/*
 * Shows the bundled license page from the app's assets in a full-screen WebView built in code,
 * with no layout resource.
 */
package jp.prideto.berrybrowser.settings.ui.activity

import android.os.Bundle
import android.webkit.WebView
import unnamed.BaseActivity

class CreditsActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        WebView(this).let { webView ->
            setContentView(webView)
            webView.settings.apply {
                // Pages under android_asset still load with this off; only other file paths are
                // blocked.
                allowFileAccess = false
            }
            webView.loadUrl("file:///android_asset/licenses.html")
        }
    }
}

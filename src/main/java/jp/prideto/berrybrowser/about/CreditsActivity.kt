/*
 * Shows the bundled licenses.html asset in a WebView that fills the screen, with an up arrow that
 * simply finishes the activity.
 */
package jp.prideto.berrybrowser.about

import android.os.Bundle
import android.view.MenuItem
import android.webkit.WebView
import unnamed.BaseActivity

class CreditsActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val webView = WebView(this)
        setContentView(webView)

        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
        }

        webView.loadUrl("file:///android_asset/licenses.html")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The up arrow finishes, returning to whichever screen started this one.
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}

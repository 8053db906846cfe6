/*
 * Turns an incoming intent into a URL and opens it through the navigator, then finishes at once.
 * VIEW uses the data URI, WEB_SEARCH builds a search URL from the query, and SEND picks a URL out
 * of shared text or falls back to a search. Voice search uses its first result URL, and the home
 * action opens the home page. Each failure shows the invalid-URL toast, and an unknown action
 * shows a toast naming it.
 */
package jp.prideto.berrybrowser.activity

import android.app.SearchManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.URLUtil
import jp.prideto.berrybrowser.R
import org.koin.android.ext.android.get
import unnamed.IntentActions
import unnamed.BrowserNavigator as Navigator
import unnamed.Preferences
import unnamed.UrlUtils
import androidx.core.app.ComponentActivity
import unnamed.toast
import unnamed.toastText

class DispatcherActivity: ComponentActivity() {
  /**
   * Resolved from Koin on first use; SYNCHRONIZED makes concurrent first accesses share one
   * instance.
   */
  private val navigator: Navigator by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get() }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Finishing right after dispatch means this activity never shows its own UI.
    handleIntent(intent)
    finish()
  }

  override fun onNewIntent(intent: Intent?) {
    super.onNewIntent(intent)

    // A redelivered intent is dispatched the same way, but the activity is not finished here.
    handleIntent(intent)
  }

  private fun handleIntent(intent: Intent?) {
    // True unless the caller tagged the intent with this app's own package name; a null intent or
    // missing extra also gives true.
    val forceNewTab = intent?.getStringExtra("com.android.browser.application_id") != packageName

    when (intent?.action) {
      Intent.ACTION_VIEW -> {
        val url = intent?.dataString
        if (url.isNullOrEmpty()) {
          toast(R.string.invalid_url).show()
          return
        }

        navigator.open(this, Uri.parse(url), forceNewTab)
      }

      Intent.ACTION_WEB_SEARCH -> {
        val query = intent?.getStringExtra(SearchManager.QUERY)
        if (query.isNullOrEmpty()) {
          toast(R.string.invalid_url).show()
          return
        }

        // The search engine preference decides the URL; a null or empty result is treated as
        // invalid.
        val url = UrlUtils.makeSearchUrl(query, Preferences.searchEngine.get())
        if (url.isNullOrEmpty()) {
          toast(R.string.invalid_url).show()
          return
        }

        navigator.open(this, Uri.parse(url), forceNewTab)
      }

      Intent.ACTION_SEND -> {
        val text = intent?.getStringExtra(Intent.EXTRA_TEXT)
        if (text.isNullOrEmpty()) {
          toast(R.string.invalid_url).show()
          return
        }

        // If the whole text is a URL it is used as is. Otherwise the first regex match is taken,
        // and an incomplete match is passed to URLUtil.guessUrl so it gets a scheme. No match
        // leaves this null.
        val guessedUrl =
          if (UrlUtils.isUrl(text)) {
            text
          } else {
            UrlUtils.urlRegex.find(text)
              ?.let { it.value.let { match -> if (UrlUtils.isCompleteUrl(match)) match else URLUtil.guessUrl(match) } }
          }

        // With no URL found, the whole text is converted with the search engine preference; only a
        // null result is rejected here.
        val url = guessedUrl ?: UrlUtils.textToUrl(text, Preferences.searchEngine.get())
        if (url == null) {
          toast(R.string.invalid_url).show()
          return
        }

        navigator.open(this, Uri.parse(url), forceNewTab)
      }

      "android.speech.action.VOICE_SEARCH_RESULTS" -> {
        val urls = intent?.getStringArrayListExtra("android.speech.extras.VOICE_SEARCH_RESULT_URLS")
        if (urls.isNullOrEmpty()) {
          toast(R.string.invalid_url).show()
          return
        }

        // Only the first voice result is used; the rest are ignored.
        val url = urls.first()

        navigator.open(this, Uri.parse(url), forceNewTab)
      }

      IntentActions.ACTION_HOME -> {
        navigator.open(this, Uri.parse(Preferences.homePage.url()), forceNewTab)
      }

      else -> {
        // A null action shows as an empty name in the message.
        toastText(getString(R.string.invalid_action, intent?.action.orEmpty()))
        return
      }
    }
  }
}

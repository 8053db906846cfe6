package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import jp.prideto.berrybrowser.browser.BrowserActivity

/**
 * Opens text in the browser window as BrowserActivity.handleIntent reads it: action
 * "BrowserActivity.action.VIEW" with the text as data, EXTERNAL when another app sent it and
 * FORCE_SEARCH when the text is to be searched rather than opened as a URL. Open, because the
 * dispatcher reaches it through LoaderPair's IntentLauncher2-typed slot and casts.
 */
open class BrowserNavigator(private val context: Context) {
    fun openUrl(activity: Activity, text: String, external: Boolean) = open(activity, text, external, false)

    fun openSearch(activity: Activity, text: String, external: Boolean) = open(activity, text, external, true)

    /** DispatcherActivity's form (its Navigator): the URL it made from the intent, opened as given. */
    fun open(activity: Activity, uri: Uri, external: Boolean) = openUrl(activity, uri.toString(), external)

    private fun open(activity: Activity, text: String, external: Boolean, forceSearch: Boolean) {
        val intent = Intent(context, BrowserActivity::class.java)
            .setAction("BrowserActivity.action.VIEW")
            .setData(Uri.parse(text))
            .putExtra("BrowserActivity.extra.EXTERNAL", external)
            .putExtra("BrowserActivity.extra.FORCE_SEARCH", forceSearch)
        activity.startActivity(intent)
    }
}

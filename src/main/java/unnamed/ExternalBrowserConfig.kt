package unnamed

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.net.Uri

/** The window's BrowserConfig: a chooser of the other apps that view the URL (this app's own screens left out); no URL opens nothing. */
class ExternalBrowserConfig : BrowserConfig {
    override fun open(activity: Activity, url: String?) = handleUrl(activity, url)

    override fun handleUrl(activity: Activity, url: String?) {
        val view = Intent(Intent.ACTION_VIEW, Uri.parse(url ?: return))
        val own = activity.packageManager.queryIntentActivities(view, 0).map { it.activityInfo }
            .filter { it.packageName == activity.packageName }.map { ComponentName(it.packageName, it.name) }
        activity.startActivity(Intent.createChooser(view, null).putExtra(Intent.EXTRA_EXCLUDE_COMPONENTS, own.toTypedArray()))
    }
}

package unnamed

import android.app.Activity

/**
 * The bean the browser window hands pages to another browser with: [open] for the page itself
 * (action 144, null for a page that isn't http) and [handleUrl] for a long-pressed link (145).
 */
interface BrowserConfig {
    fun open(activity: Activity, url: String?)

    fun handleUrl(activity: Activity, url: String?)
}

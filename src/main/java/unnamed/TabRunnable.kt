package unnamed

import jp.prideto.berrybrowser.browser.BrowserActivity

/**
 * Posted on a tab once it is attached (kind 1) and once its page has finished loading (kind 2):
 * captures the tab's thumbnail into the window's thumbnail cache after the tab has been laid out.
 * Both kinds capture the same way.
 */
class TabRunnable(private val activity: BrowserActivity, private val tab: BrowserTab, private val kind: Int) : Runnable {
    override fun run() {
        activity.thumbnailCache.capture(tab)
    }
}

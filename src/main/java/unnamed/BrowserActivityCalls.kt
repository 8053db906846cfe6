// The window's members under the call forms some files use (SuspendDispatcher kind 22, BrowserSuspendLambda,
// BrowserCoroutine2 call tabManager() where BrowserActivity holds the property).
package unnamed

import jp.prideto.berrybrowser.browser.BrowserActivity

/** The window's tab manager. */
fun BrowserActivity.tabManager(): TabManager = tabManager

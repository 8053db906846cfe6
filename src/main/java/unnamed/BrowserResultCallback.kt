package unnamed

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import jp.prideto.berrybrowser.browser.BrowserActivity
import jp.prideto.berrybrowser.common.model.LoadType

/**
 * BrowserActivity's activity result launchers' callback, kind 1 to 10 by launcher. The result
 * branches of this BrowserActivity version are in no file (BrowserResultHandler and
 * BrowserActivityPermissionCallback are other versions' branches, written against members this
 * activity does not have), so a result changes nothing here, except kinds 3, 8, 9 and 10: the bookmark,
 * history and reading-list screens (activityLauncher; openPageLauncher for their berry: pages) and the
 * sessions screen (intentLauncher for action 99; sessionLauncher for berry://sessions) hand back the
 * pages to open as an OpenSiteContract result (BookmarkFragment.returnIntent), which the window loads.
 */
class BrowserResultCallback<O>(val activity: BrowserActivity, val kind: Int) : ActivityResultCallback<O> {
    override fun onActivityResult(result: O) {
        if (kind != 3 && kind != 8 && kind != 9 && kind != 10) return
        val data = result as ActivityResult
        when (val site = MultiContract.parseOpenSiteResult(data.data, data.resultCode)) {
            is SingleOpenSiteResult -> activity.loadUrl(site.url, site.loadType)
            is DirectOpenSiteResult -> site.urls.forEach { activity.loadUrl(it, if (site.background) LoadType.BACKGROUND else LoadType.NEW) }
            else -> {}
        }
    }
}

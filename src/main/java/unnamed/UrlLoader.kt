package unnamed

import jp.prideto.berrybrowser.common.model.LoadType

/** What loads a typed URL or search words in the browser window (BrowserActivity implements it). */
interface UrlLoader {
    fun loadUrl(query: String?, loadType: LoadType)

    /** UrlNavigator's custom-tab open (ServiceFactory kind 15 hands it the window): CustomTabsLauncher.openUrl's shape. */
    fun loadUrl(url: String, packageName: String?, z: Boolean, z2: Boolean, z3: Boolean): Boolean
}

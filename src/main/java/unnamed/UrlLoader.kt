package unnamed

import jp.prideto.berrybrowser.common.model.LoadType

/** What loads a typed URL or search words in the browser window (BrowserActivity implements it). */
interface UrlLoader {
    fun loadUrl(query: String?, loadType: LoadType)
}

package unnamed

import android.net.Uri
import jp.prideto.berrybrowser.site_impl.db.SiteSettingsDatabase
import kotlinx.coroutines.launch

/**
 * The browser window's page settings helper (BrowserActivity.zoomState). After a toggle of the page's JavaScript or
 * images the page is reloaded with them (update). After a text zoom step the zoom is kept for the page's host in
 * site_settings.db's zoom table, and a host back at the default zoom loses its entry (notify). A reset goes back to
 * the default page zoom setting on a web page and to 100 on any other page (reset; action 133's icon tests the same).
 * The window's other versions (SiteSettingsController, SiteSettingsApplier) keep and reset the zoom the same way.
 */
class LazyViewModel(private val database: SiteSettingsDatabase, private val scope: AppScope) {

    fun update(webView: WebViewTab, reload: () -> Unit) = reload()

    fun notify(webView: WebViewTab, zoom: Int) {
        val host = webView.url?.let { Uri.parse(it).host } ?: return
        val entry = SiteZoomEntry(zoom, System.currentTimeMillis(), host)
        scope.launch {
            if (zoom == defaultZoom()) database.zoomDao().delete(entry) else database.zoomDao().upsert(entry)
        }
    }

    fun reset(tab: BrowserTab): Int = if (UrlValidator.isHttp(tab.url)) defaultZoom() else 100

    private fun defaultZoom(): Int {
        val settings = AppContainer.instance.webViewSettings
        return (settings.defaultPageZoom.getValue(settings, WebViewSettings.properties[7]) as Number).toInt()
    }
}

package unnamed

/** The browser window's zoom settings: the default page zoom (percent, default_page_zoom) that web pages are reset to. */
class ZoomSettings {
    val defaultZoom: Int
        get() {
            val settings = AppContainer.instance.webViewSettings
            return settings.defaultPageZoom.getValue(settings, WebViewSettings.properties[7]) as Int
        }
}

package unnamed

/**
 * The two settings DispatcherActivity reads, over the built holders (no keys of their own):
 * searchEngine = the search URL template "…%s" (AppPrefs search_default_url; the engine list of the
 * search part, SearchEngineList.getSelectedEngine, is not built), homePage = the page
 * BrowserActivity.loadHomePage opens: the custom home page when it is on, else the speed dial.
 */
object Preferences {
    val searchEngine = SearchEngine

    val homePage = HomePage

    object SearchEngine {
        fun get(): String {
            val prefs = AppContainer.instance.appPrefs
            return prefs.searchDefaultUrl.getValue(prefs, AppPrefs.PROPERTIES[52]) as String
        }
    }

    object HomePage {
        fun url(): String {
            val settings = AppContainer.instance.browserSettings2
            return if (settings.enableCustomHomepage2) settings.customHomepageUrl2 else "berry://" + InternalPage.SPEED_DIAL.host
        }
    }
}

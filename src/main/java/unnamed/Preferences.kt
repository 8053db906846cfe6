package unnamed

import org.koin.core.context.GlobalContext

/**
 * The two settings DispatcherActivity reads, over the built holders (no keys of their own):
 * searchEngine = the search URL template "…%s" of the engine the search settings select (the Koin
 * EngineList: it falls back to the first engine, AppPrefs search_default_url, then engine_google), homePage = the page
 * BrowserActivity.loadHomePage opens: the custom home page when it is on, else the speed dial.
 */
object Preferences {
    val searchEngine = SearchEngine

    val homePage = HomePage

    /** TabWebViewClient's page-script switches (no file sets them). */
    fun flags() = FeatureSwitches

    /** The object itself under the name CoroutineTask kind 1 reads it by (Preferences.INSTANCE.autoUpdate()). */
    val INSTANCE: Preferences get() = this

    /** Whether the ad blocker's filter lists update by themselves (the filter-list menu's auto_update_filter_lists). */
    fun autoUpdate() = AutoUpdate

    object AutoUpdate {
        fun get(): Boolean = AppContainer.INSTANCE.adBlockSettings.getAutoUpdateFilterLists()

        /** The same value under the name BrowserCoroutineTask kind 4 reads it by. */
        fun current(): Boolean = get()
    }

    // Named only by ToolbarMenuListener's delete_disabled_tabs message (no file sets it).
    val clearClosedTabsOnStartup = ClearClosedTabsOnStartup

    object ClearClosedTabsOnStartup {
        @Volatile
        var enabled = false

        fun get(): Boolean = enabled
    }

    object SearchEngine {
        fun get(): String = GlobalContext.get().get<EngineList>().getSelectedEngine().url
    }

    object HomePage {
        fun url(): String {
            val settings = AppContainer.instance.browserSettings2
            return if (settings.enableCustomHomepage2) settings.customHomepageUrl2 else "berry://" + InternalPage.SPEED_DIAL.host
        }
    }
}

/** Whether TabWebViewClient injects the optional page script (ViewModelConfig.optionalScript); no file sets it. */
object FeatureSwitches {
    @Volatile
    @JvmField
    var optionalScript = false

    fun optionalScriptEnabled(): Boolean = optionalScript
}

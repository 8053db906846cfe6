package unnamed

/** The injected callback the browser window hands to [TabFragmentManager.showTabTray]. */
interface TabListCallback

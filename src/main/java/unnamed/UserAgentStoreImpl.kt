// Named only by BrowserActivityTask kind 8 (another window version's lines); members from those calls.
package unnamed

/**
 * The user agent store bound in Koin: the default user agent is the one remote config stores in AppPrefs;
 * previousDefault is the default before it changed (BrowserActivityTask 8 moves tabs still on it to the new one).
 */
class UserAgentStoreImpl : UserAgentStore {
    /** No file records the default before a change. */
    private var previousDefault: String? = null

    fun getPreviousDefault(): String? = previousDefault

    fun getDefault(): String = AppContainer.INSTANCE.getAppPrefs().getDefaultUserAgent()
}

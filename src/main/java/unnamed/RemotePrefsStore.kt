// Named only by ToolbarSetupContinuation kind 3 that no file creates (the remote-config values written into the app's
// preferences); members from those calls. The remote values are AppPreferences2's keys, which ApplicationInitializer
// and BerryApplication read back.
package unnamed

/** Kind 3's preference store: the remote values, the first-run flags, the cookie settings, and commit. */
class RemotePrefsStore(@JvmField val store: PreferenceStore, @JvmField val settings: AppPreferences2) {
    private val remote = RemotePrefs(settings)
    private val flags = FirstRunFlags(store)

    /** The privacy settings whose third-party cookie policy kind 3 sets once. */
    val cookieSettings: Lazy<PrivacyPrefs> = lazy { AppContainer.INSTANCE.privacyPrefs }

    fun remotePrefs(): RemotePrefs = remote

    fun firstRunFlags(): FirstRunFlags = flags

    /** Each value is written by its preference delegate when it is set, so nothing is left to write here. */
    fun commit() {}

    /** SettingsSyncTask kind 1's names (kind 3's twin): the remote values, the first-run flags, the cookie policy, commit. */
    fun remoteFlags(): RemotePrefs = remote

    fun cookieSettings(): FirstRunFlags = flags

    val cookiePolicy: PrivacyPrefs get() = cookieSettings.value

    fun save() = commit()
}

/** The values kind 3 copies from the remote config, read and written through AppPreferences2's delegates. */
class RemotePrefs(@JvmField val settings: AppPreferences2) {
    private fun get(holder: ComponentHolder2, index: Int): Any? = holder.getValue(settings, AppPreferences2.PROPERTIES[index])
    private fun set(holder: ComponentHolder2, index: Int, value: Any?) = holder.setValue(settings, AppPreferences2.PROPERTIES[index], value)

    var defaultUserAgent: String
        get() = get(settings.defaultUserAgent, 18) as String
        set(value) = set(settings.defaultUserAgent, 18, value)
    var desktopUserAgent: String
        get() = get(settings.desktopUserAgent, 19) as String
        set(value) = set(settings.desktopUserAgent, 19, value)
    var antiXrwDisable: Boolean
        get() = get(settings.antiXrwDisabled, 20) as Boolean
        set(value) = set(settings.antiXrwDisabled, 20, value)
    var antiXrwClassPrefix: String
        get() = get(settings.antiXrwClassPrefix, 21) as String
        set(value) = set(settings.antiXrwClassPrefix, 21, value)
    var antiXrwPackageName: String
        get() = get(settings.antiXrwPackageName, 22) as String
        set(value) = set(settings.antiXrwPackageName, 22, value)
    var killSwitch: Boolean
        get() = get(settings.killSwitch, 23) as Boolean
        set(value) = set(settings.killSwitch, 23, value)
    var userAgentTransformations: String
        get() = get(settings.userAgentStringTransformations, 24) as String
        set(value) = set(settings.userAgentStringTransformations, 24, value)
    var userAgentBrandTransformations: String
        get() = get(settings.userAgentBrandTransformations, 25) as String
        set(value) = set(settings.userAgentBrandTransformations, 25, value)
    var userAgentPlatform: String
        get() = get(settings.userAgentPlatform, 26) as String
        set(value) = set(settings.userAgentPlatform, 26, value)
    var userAgentPlatformVersion: String
        get() = get(settings.userAgentPlatformVersion, 27) as String
        set(value) = set(settings.userAgentPlatformVersion, 27, value)
    var copyrightNotice: String
        get() = get(settings.copyrightNotice, 35) as String
        set(value) = set(settings.copyrightNotice, 35, value)
    var badFilterListUrls: String
        get() = get(settings.badFilterListUrls, 39) as String
        set(value) = set(settings.badFilterListUrls, 39, value)
    var strictModeThread: Boolean
        get() = get(settings.strictModeThread, 40) as Boolean
        set(value) = set(settings.strictModeThread, 40, value)
    var strictModeVm: Boolean
        get() = get(settings.strictModeVm, 41) as Boolean
        set(value) = set(settings.strictModeVm, 41, value)
    var trendsFetchInterval: Long
        get() = get(settings.trendsFetchInterval, 42) as Long
        set(value) = set(settings.trendsFetchInterval, 42, value)
    var userPropertyTester: Boolean
        get() = get(settings.userPropertyTester, 44) as Boolean
        set(value) = set(settings.userPropertyTester, 44, value)
    var unsetUserProperties: String
        get() = get(settings.unsetProperties, 45) as String
        set(value) = set(settings.unsetProperties, 45, value)
    var dynamicProperties: String
        get() = get(settings.dynamicProperties, 46) as String
        set(value) = set(settings.dynamicProperties, 46, value)
    var reportUnhandledIntent: Boolean
        get() = get(settings.reportUnhandledIntent, 47) as Boolean
        set(value) = set(settings.reportUnhandledIntent, 47, value)
    var reportNonFatalException: Boolean
        get() = get(settings.reportNonFatalException, 48) as Boolean
        set(value) = set(settings.reportNonFatalException, 48, value)
    var httpClientCookieLoad: Boolean
        get() = get(settings.httpClientCookieLoad, 49) as Boolean
        set(value) = set(settings.httpClientCookieLoad, 49, value)
    var httpClientCookieSave: Boolean
        get() = get(settings.httpClientCookieSave, 50) as Boolean
        set(value) = set(settings.httpClientCookieSave, 50, value)
    var httpClientUserAgent: String
        get() = get(settings.httpClientUserAgent, 51) as String
        set(value) = set(settings.httpClientUserAgent, 51, value)

    // SettingsSyncTask kind 1 (kind 3's twin) copies five more remote values; they are AppPrefs' keys.
    private val prefs: AppPrefs get() = AppContainer.INSTANCE.appPrefs
    private fun pref(holder: ComponentHolder2, index: Int): Any? = holder.getValue(prefs, AppPrefs.PROPERTIES[index])
    private fun pref(holder: ComponentHolder2, index: Int, value: Any?) = holder.setValue(prefs, AppPrefs.PROPERTIES[index], value)

    var configKillSwitch: Boolean
        get() = pref(prefs.configKillSwitch, 24) as Boolean
        set(value) = pref(prefs.configKillSwitch, 24, value)
    var performanceTraceEnable: Boolean
        get() = pref(prefs.performanceCustomTrace, 51) as Boolean
        set(value) = pref(prefs.performanceCustomTrace, 51, value)
    var defaultSearchEngineUrl: String
        get() = pref(prefs.searchDefaultUrl, 52) as String
        set(value) = pref(prefs.searchDefaultUrl, 52, value)
    var defaultAutocompleteSourceUrl: String
        get() = pref(prefs.autocompleteDefaultUrl, 53) as String
        set(value) = pref(prefs.autocompleteDefaultUrl, 53, value)
    var defaultAutocompleteUserAgent: String
        get() = pref(prefs.autocompleteDefaultUserAgent, 54) as String
        set(value) = pref(prefs.autocompleteDefaultUserAgent, 54, value)
}

/** Flags set once on a first remote fetch; kept in the app's preference store so they survive restarts. */
class FirstRunFlags(store: PreferenceStore) {
    private val cookiesInitialized = CursorUtil.booleanPreference(store, "third_party_cookies_initialized", false)

    var thirdPartyCookiesInitialized: Boolean
        get() = cookiesInitialized.getValue(this, ::thirdPartyCookiesInitialized) as Boolean
        set(value) = cookiesInitialized.setValue(this, ::thirdPartyCookiesInitialized, value)

    /** The same flag under SettingsSyncTask kind 1's name. */
    var thirdPartyCookiesApplied: Boolean
        get() = thirdPartyCookiesInitialized
        set(value) { thirdPartyCookiesInitialized = value }
}

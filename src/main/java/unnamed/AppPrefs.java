/*
 * Maps the app's general settings onto a PreferenceStore. The constructor builds one delegate per
 * setting from CursorUtil, with its key and default, and each accessor reads or writes through
 * that delegate, passing this and the KProperty at the matching index of PROPERTIES. Several
 * fields are second names for a delegate already built, so a write through either name changes the
 * same stored value. The static helpers reach the shared AppPrefs and other settings objects
 * through AppContainer.INSTANCE; some build a new wrapper on every call, others return the
 * container's object.
 */
package unnamed;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.MutablePropertyReference1Impl;

public final class AppPrefs
{
    public static final KProperty[] PROPERTIES = {
            new MutablePropertyReference1Impl(AppPrefs.class, "prefsDefaultVersionCode", "getPrefsDefaultVersionCode()J", 0),
            new MutablePropertyReference1Impl(AppPrefs.class, "initialVersionCode", "getInitialVersionCode()J", 0),
            new MutablePropertyReference1Impl(AppPrefs.class, "installVersionCode", "getInstallVersionCode()J", 0),
            new MutablePropertyReference1Impl(AppPrefs.class, "previousVersionCode", "getPreviousVersionCode()J", 0),
            new MutablePropertyReference1Impl(AppPrefs.class, "clearDataFlags", "getClearDataFlags()I", 0),
            new MutablePropertyReference1Impl(AppPrefs.class, "clearDataOnExitFlags", "getClearDataOnExitFlags()I", 0),
            new MutablePropertyReference1Impl(AppPrefs.class, "clearDataRunningFlags", "getClearDataRunningFlags()I", 0),
            new MutablePropertyReference1Impl(AppPrefs.class, "allowPatternSortType", "getAllowPatternSortType()I", 0),
            new MutablePropertyReference1Impl(AppPrefs.class, "blockPatternSortType", "getBlockPatternSortType()I", 0),
            new MutablePropertyReference1Impl(AppPrefs.class, "domainRuleSortType", "getDomainRuleSortType()I", 0),
            new MutablePropertyReference1Impl(AppPrefs.class, "speedDialInitialized", "getSpeedDialInitialized()Z", 0),
            new MutablePropertyReference1Impl(AppPrefs.class, "speedDialDynamicInitialized", "getSpeedDialDynamicInitialized()Z", 0),
            new MutablePropertyReference1Impl(AppPrefs.class, "floatingButtonHorizontal", "getFloatingButtonHorizontal()F", 0),
            new MutablePropertyReference1Impl(AppPrefs.class, "floatingButtonVertical", "getFloatingButtonVertical()F", 0),
            new MutablePropertyReference1Impl(AppPrefs.class, "clearTabsOnNextStart", "getClearTabsOnNextStart()Z", 0),
            new MutablePropertyReference1Impl(AppPrefs.class, "downloadFolder", "getDownloadFolder()Ljava/lang/String;", 0),
            new MutablePropertyReference1Impl(AppPrefs.class, "fileListSortType", "getFileListSortType()I", 0),
            new MutablePropertyReference1Impl(AppPrefs.class, "versionNotificationTime", "getVersionNotificationTime()J", 0),
            new MutablePropertyReference1Impl(AppPrefs.class, "defaultUserAgent", "getDefaultUserAgent()Ljava/lang/String;", 0),
            new MutablePropertyReference1Impl(AppPrefs.class, "desktopUserAgent", "getDesktopUserAgent()Ljava/lang/String;", 0),
            new MutablePropertyReference1Impl(AppPrefs.class, "antiXrwDisabled", "getAntiXrwDisabled()Z", 0),
            new MutablePropertyReference1Impl(AppPrefs.class, "antiXrwClassPrefix", "getAntiXrwClassPrefix()Ljava/lang/String;", 0),
            new MutablePropertyReference1Impl(AppPrefs.class, "antiXrwPackageName", "getAntiXrwPackageName()Ljava/lang/String;", 0),
            new MutablePropertyReference1Impl(AppPrefs.class, "killSwitch", "getKillSwitch()Z", 0),
            new MutablePropertyReference1Impl(AppPrefs.class, "configKillSwitch", "getConfigKillSwitch()Z", 0),
            new MutablePropertyReference1Impl(AppPrefs.class, "userAgentStringTransformations",
            "getUserAgentStringTransformations()Ljava/lang/String;", 0),
            new MutablePropertyReference1Impl(AppPrefs.class, "userAgentBrandTransformations", "getUserAgentBrandTransformations()Ljava/lang/String;", 0),
            new MutablePropertyReference1Impl(AppPrefs.class, "userAgentPlatform", "getUserAgentPlatform()Ljava/lang/String;", 0),
            new MutablePropertyReference1Impl(AppPrefs.class, "userAgentPlatformVersion", "getUserAgentPlatformVersion()Ljava/lang/String;", 0),
            new MutablePropertyReference1Impl(AppPrefs.class, "tabListView", "getTabListView()Z", 0),
            new MutablePropertyReference1Impl(AppPrefs.class, "tabListDetailedView", "getTabListDetailedView()Z", 0),
            new MutablePropertyReference1Impl(AppPrefs.class, "autoBackupLastSucceed", "getAutoBackupLastSucceed()J", 0),
            new MutablePropertyReference1Impl(AppPrefs.class, "autoBackupLastJob", "getAutoBackupLastJob()J", 0),
            new MutablePropertyReference1Impl(AppPrefs.class, "autoBackupDestination", "getAutoBackupDestination()Ljava/lang/String;", 0),
            new MutablePropertyReference1Impl(AppPrefs.class, "multiProfileUsed", "getMultiProfileUsed()Z", 0),
            new MutablePropertyReference1Impl(AppPrefs.class, "copyrightNotice", "getCopyrightNotice()Ljava/lang/String;", 0),
            new MutablePropertyReference1Impl(AppPrefs.class, "downloadShareTarget", "getDownloadShareTarget()Ljava/lang/String;", 0),
            new MutablePropertyReference1Impl(AppPrefs.class, "badTokensHashCode", "getBadTokensHashCode()I", 0),
            new MutablePropertyReference1Impl(AppPrefs.class, "userPropertySet", "getUserPropertySet()Z", 0),
            new MutablePropertyReference1Impl(AppPrefs.class, "badFilterListUrls", "getBadFilterListUrls()Ljava/lang/String;", 0),
            new MutablePropertyReference1Impl(AppPrefs.class, "strictModeThread", "getStrictModeThread()Z", 0),
            new MutablePropertyReference1Impl(AppPrefs.class, "strictModeVm", "getStrictModeVm()Z", 0),
            new MutablePropertyReference1Impl(AppPrefs.class, "trendsFetchInterval", "getTrendsFetchInterval()J", 0),
            new MutablePropertyReference1Impl(AppPrefs.class, "configUpdateTime", "getConfigUpdateTime()J", 0),
            new MutablePropertyReference1Impl(AppPrefs.class, "configFetchLocale", "getConfigFetchLocale()Ljava/lang/String;", 0),
            new MutablePropertyReference1Impl(AppPrefs.class, "userPropertyTester", "getUserPropertyTester()Z", 0),
            new MutablePropertyReference1Impl(AppPrefs.class, "unsetProperties", "getUnsetProperties()Ljava/lang/String;", 0),
            new MutablePropertyReference1Impl(AppPrefs.class, "dynamicProperties", "getDynamicProperties()Ljava/lang/String;", 0),
            new MutablePropertyReference1Impl(AppPrefs.class, "reportUnhandledIntent", "getReportUnhandledIntent()Z", 0),
            new MutablePropertyReference1Impl(AppPrefs.class, "reportNonFatalException", "getReportNonFatalException()Z", 0),
            new MutablePropertyReference1Impl(AppPrefs.class, "httpClientUserAgent", "getHttpClientUserAgent()Ljava/lang/String;", 0),
            new MutablePropertyReference1Impl(AppPrefs.class, "performanceCustomTrace", "getPerformanceCustomTrace()Z", 0),
            new MutablePropertyReference1Impl(AppPrefs.class, "searchDefaultUrl", "getSearchDefaultUrl()Ljava/lang/String;", 0),
            new MutablePropertyReference1Impl(AppPrefs.class, "autocompleteDefaultUrl", "getAutocompleteDefaultUrl()Ljava/lang/String;", 0),
            new MutablePropertyReference1Impl(AppPrefs.class, "autocompleteDefaultUserAgent", "getAutocompleteDefaultUserAgent()Ljava/lang/String;", 0),
            new MutablePropertyReference1Impl(AppPrefs.class, "lastUpdateCheck", "getLastUpdateCheck()J", 0),
            new MutablePropertyReference1Impl(AppPrefs.class, "previousStateDesktopMode", "getPreviousStateDesktopMode()Z", 0),
            new MutablePropertyReference1Impl(AppPrefs.class, "shareTarget", "getShareTarget()Ljava/lang/String;", 0),
            new MutablePropertyReference1Impl(AppPrefs.class, "currentTabIndex", "getCurrentTabIndex()I", 0),
            new MutablePropertyReference1Impl(AppPrefs.class, "screenshotFolder", "getScreenshotFolder()Ljava/lang/String;", 0)};
    /**
     * Version codes stored as longs, each read as -1 until written.
     */
    public final ComponentHolder2 prefsDefaultVersionCode;
    public final ComponentHolder2 initialVersionCode;
    public final ComponentHolder2 installVersionCode;
    public final ComponentHolder2 previousVersionCode;
    /**
     * Stored as ints and read as 0 until written; the three keys are independent of each other.
     */
    public final ComponentHolder2 clearDataFlags;
    public final ComponentHolder2 clearDataOnExitFlags;
    public final ComponentHolder2 clearDataRunningFlags;
    /**
     * Sort orders for three rule lists, ints read as 0 until set.
     */
    public final ComponentHolder2 allowPatternSortType;
    public final ComponentHolder2 blockPatternSortType;
    public final ComponentHolder2 domainRuleSortType;
    /**
     * Booleans, false until set.
     */
    public final ComponentHolder2 speedDialInitialized;
    public final ComponentHolder2 speedDialDynamicInitialized;
    /**
     * Floats, both read as 0.5 until written.
     */
    public final ComponentHolder2 floatingButtonHorizontal;
    public final ComponentHolder2 floatingButtonVertical;
    /**
     * False until set; read and written through getClearTabsOnNextStart and
     * setClearTabsOnNextStart.
     */
    public final ComponentHolder2 clearTabsOnNextStart;
    // The browser window's state (keys no other file names, so plain ones): the
    // desktop mode before a gesture switched it, the saved share target (a flattened component),
    // the selected tab's index, and the screenshot folder (a file, tree or content URI).
    public final ComponentHolder2 previousStateDesktopMode;
    public final ComponentHolder2 shareTarget;
    public final ComponentHolder2 currentTabIndex;
    public final ComponentHolder2 screenshotFolder;
    /**
     * Read as an empty string until a folder is stored. Also reachable through getDownloadFolder2
     * and the static downloadFolder().
     */
    public final ComponentHolder2 downloadFolder;
    public final ComponentHolder2 fileListSortType;
    public final ComponentHolder2 versionNotificationTime;
    /**
     * Two user-agent strings, both empty when unset.
     */
    public final ComponentHolder2 defaultUserAgent;
    public final ComponentHolder2 desktopUserAgent;
    /**
     * Stored under anti_xrw_disabled, anti_xrw_class_prefix and anti_xrw_package_name: a false
     * flag and two empty strings by default.
     */
    public final ComponentHolder2 antiXrwDisabled;
    public final ComponentHolder2 antiXrwClassPrefix;
    public final ComponentHolder2 antiXrwPackageName;
    /**
     * Two booleans, both false when unset.
     */
    public final ComponentHolder2 killSwitch;
    public final ComponentHolder2 configKillSwitch;
    /**
     * Stored under the key user_agent_transformations, which drops "string" from the field's name,
     * so trace it by that key rather than by the field name.
     */
    public final ComponentHolder2 userAgentStringTransformations;
    public final ComponentHolder2 userAgentBrandTransformations;
    /**
     * Platform name and version strings, empty when unset.
     */
    public final ComponentHolder2 userAgentPlatform;
    public final ComponentHolder2 userAgentPlatformVersion;
    /**
     * Booleans, false until set. secondaryTabView shares the detailed-view delegate.
     */
    public final ComponentHolder2 tabListView;
    public final ComponentHolder2 tabListDetailedView;
    /** tabListDetailedView under the name the tab switcher's view-mode menu reads. */
    public final ComponentHolder2 secondaryTabView;
    /** installVersionCode, previousVersionCode, unsetProperties and dynamicProperties under the names CrashMetadataReporter reads. */
    public final PreferenceDelegate installVersion;
    public final PreferenceDelegate previousVersion;
    public final ComponentHolder2 clearedUserProperties;
    public final ComponentHolder2 metadataKeys;
    /**
     * Backup times as longs, read as 0 until written.
     */
    public final ComponentHolder2 autoBackupLastSucceed;
    public final ComponentHolder2 autoBackupLastJob;
    public final ComponentHolder2 autoBackupDestination;
    /**
     * False until set.
     */
    public final ComponentHolder2 multiProfileUsed;
    /**
     * Strings, empty when unset.
     */
    public final ComponentHolder2 copyrightNotice;
    public final ComponentHolder2 downloadShareTarget;
    /**
     * Stored under bad_tokens_hashcode, an int read as 0 until written.
     */
    public final ComponentHolder2 badTokensHashCode;
    public final ComponentHolder2 userPropertySet;
    public final ComponentHolder2 badFilterListUrls;
    /**
     * Two booleans, false when unset.
     */
    public final ComponentHolder2 strictModeThread;
    public final ComponentHolder2 strictModeVm;
    /**
     * Long, read as 0 when unset.
     */
    public final ComponentHolder2 trendsFetchInterval;
    /**
     * Long, read as -1 until written, unlike the other stored times here, which default to 0.
     */
    public final ComponentHolder2 configUpdateTime;
    public final ComponentHolder2 configFetchLocale;
    public final ComponentHolder2 userPropertyTester;
    /**
     * Strings, empty when unset; also reachable as clearedUserProperties and metadataKeys.
     */
    public final ComponentHolder2 unsetProperties;
    public final ComponentHolder2 dynamicProperties;
    /**
     * Booleans, false when unset.
     */
    public final ComponentHolder2 reportUnhandledIntent;
    public final ComponentHolder2 reportNonFatalException;
    public final ComponentHolder2 httpClientUserAgent;
    public final ComponentHolder2 performanceCustomTrace;
    /**
     * Strings, empty when unset.
     */
    public final ComponentHolder2 searchDefaultUrl;
    public final ComponentHolder2 autocompleteDefaultUrl;
    public final ComponentHolder2 autocompleteDefaultUserAgent;
    /**
     * Private; reached only through getLastUpdateCheck and setLastUpdateCheck.
     */
    private final ComponentHolder2 lastUpdateCheck;
    
    /**
     * Builds every delegate over the one store passed in, each with the key and default on its
     * line. Alias fields take a delegate built earlier, so each alias line must stay below the
     * line that builds its source.
     */
    public AppPrefs(final PreferenceStore store) {
        this.prefsDefaultVersionCode = CursorUtil.longPreference(store, "prefs_default_version_code", -1L);
        this.initialVersionCode = CursorUtil.longPreference(store, "initial_version_code", -1L);
        this.installVersionCode = CursorUtil.longPreference(store, "install_version_code", -1L);
        this.previousVersionCode = CursorUtil.longPreference(store, "previous_version_code", -1L);
        this.clearDataFlags = CursorUtil.intPreference(store, "clear_data_flags", 0);
        this.clearDataOnExitFlags = CursorUtil.intPreference(store, "clear_data_on_exit_flags", 0);
        this.clearDataRunningFlags = CursorUtil.intPreference(store, "clear_data_running_flags", 0);
        this.allowPatternSortType = CursorUtil.intPreference(store, "allow_pattern_sort_type", 0);
        this.blockPatternSortType = CursorUtil.intPreference(store, "block_pattern_sort_type", 0);
        this.domainRuleSortType = CursorUtil.intPreference(store, "domain_rule_sort_type", 0);
        this.speedDialInitialized = CursorUtil.booleanPreference(store, "speed_dial_initialized", false);
        this.speedDialDynamicInitialized = CursorUtil.booleanPreference(store, "speed_dial_dynamic_initialized", false);
        this.floatingButtonHorizontal = CursorUtil.floatPreference(store, "floating_button_horizontal", 0.5f);
        this.floatingButtonVertical = CursorUtil.floatPreference(store, "floating_button_vertical", 0.5f);
        this.clearTabsOnNextStart = CursorUtil.booleanPreference(store, "clear_tabs_on_next_start", false);
        this.downloadFolder = CursorUtil.stringPreference(store, "download_folder", "");
        this.fileListSortType = CursorUtil.intPreference(store, "file_list_sort_type", 0);
        this.versionNotificationTime = CursorUtil.longPreference(store, "version_notification_time", 0L);
        this.defaultUserAgent = CursorUtil.stringPreference(store, "default_user_agent", "");
        this.desktopUserAgent = CursorUtil.stringPreference(store, "desktop_user_agent", "");
        this.antiXrwDisabled = CursorUtil.booleanPreference(store, "anti_xrw_disabled", false);
        this.antiXrwClassPrefix = CursorUtil.stringPreference(store, "anti_xrw_class_prefix", "");
        this.antiXrwPackageName = CursorUtil.stringPreference(store, "anti_xrw_package_name", "");
        this.killSwitch = CursorUtil.booleanPreference(store, "kill_switch", false);
        this.configKillSwitch = CursorUtil.booleanPreference(store, "config_kill_switch", false);
        this.userAgentStringTransformations = CursorUtil.stringPreference(store, "user_agent_transformations", "");
        this.userAgentBrandTransformations = CursorUtil.stringPreference(store, "user_agent_brand_transformations", "");
        this.userAgentPlatform = CursorUtil.stringPreference(store, "user_agent_platform", "");
        this.userAgentPlatformVersion = CursorUtil.stringPreference(store, "user_agent_platform_version", "");
        this.tabListView = CursorUtil.booleanPreference(store, "tab_list_view", false);
        this.tabListDetailedView = CursorUtil.booleanPreference(store, "tab_list_detailed_view", false);
        // Takes the same object as tabListDetailedView, so it has to follow the line above.
        this.secondaryTabView = this.tabListDetailedView;
        // Both aliases share the delegates built for install_version_code and
        // previous_version_code.
        this.installVersion = this.installVersionCode;
        this.previousVersion = this.previousVersionCode;
        this.autoBackupLastSucceed = CursorUtil.longPreference(store, "auto_backup_last_succeed", 0L);
        this.autoBackupLastJob = CursorUtil.longPreference(store, "auto_backup_last_job", 0L);
        this.autoBackupDestination = CursorUtil.stringPreference(store, "auto_backup_destination", "");
        this.multiProfileUsed = CursorUtil.booleanPreference(store, "multi_profile_used", false);
        this.copyrightNotice = CursorUtil.stringPreference(store, "copyright_notice", "");
        this.downloadShareTarget = CursorUtil.stringPreference(store, "download_share_target", "");
        this.badTokensHashCode = CursorUtil.intPreference(store, "bad_tokens_hashcode", 0);
        this.userPropertySet = CursorUtil.booleanPreference(store, "user_property_set", false);
        this.badFilterListUrls = CursorUtil.stringPreference(store, "bad_filter_list_urls", "");
        this.strictModeThread = CursorUtil.booleanPreference(store, "strict_mode_thread", false);
        this.strictModeVm = CursorUtil.booleanPreference(store, "strict_mode_vm", false);
        this.trendsFetchInterval = CursorUtil.longPreference(store, "trends_fetch_interval", 0L);
        this.configUpdateTime = CursorUtil.longPreference(store, "config_update_time", -1L);
        this.configFetchLocale = CursorUtil.stringPreference(store, "config_fetch_locale", "");
        this.userPropertyTester = CursorUtil.booleanPreference(store, "user_property_tester", false);
        this.unsetProperties = CursorUtil.stringPreference(store, "unset_properties", "");
        this.dynamicProperties = CursorUtil.stringPreference(store, "dynamic_properties", "");
        // Both aliases share the delegates built on the two lines above; keep them below those
        // lines.
        this.clearedUserProperties = this.unsetProperties;
        this.metadataKeys = this.dynamicProperties;
        this.reportUnhandledIntent = CursorUtil.booleanPreference(store, "report_unhandled_intent", false);
        this.reportNonFatalException = CursorUtil.booleanPreference(store, "report_non_fatal_exception", false);
        this.httpClientUserAgent = CursorUtil.stringPreference(store, "http_client_user_agent", "");
        this.performanceCustomTrace = CursorUtil.booleanPreference(store, "performance_custom_trace", false);
        this.searchDefaultUrl = CursorUtil.stringPreference(store, "search_default_url", "");
        this.autocompleteDefaultUrl = CursorUtil.stringPreference(store, "autocomplete_default_url", "");
        this.autocompleteDefaultUserAgent = CursorUtil.stringPreference(store, "autocomplete_default_user_agent", "");
        // BerryBrowserApplication's general.lastUpdateCheck: reset to 0 on a new version and in a
        // debug build. No update check reads it.
        this.lastUpdateCheck = CursorUtil.longPreference(store, "last_update_check", 0L);
        this.previousStateDesktopMode = CursorUtil.booleanPreference(store, "previous_state_desktop_mode", false);
        this.shareTarget = CursorUtil.stringPreference(store, "share_target", "");
        this.currentTabIndex = CursorUtil.intPreference(store, "current_tab_index", 0);
        this.screenshotFolder = CursorUtil.stringPreference(store, "screenshot_folder", "");
    }

    /**
     * Reads share_target through its delegate; empty when unset.
     */
    public final String getShareTarget() {
        return (String) this.shareTarget.getValue(this, AppPrefs.PROPERTIES[57]);
    }

    /**
     * Stores the value under share_target through the same delegate and property the getter uses.
     */
    public final void setShareTarget(String value) {
        this.shareTarget.setValue(this, AppPrefs.PROPERTIES[57], value);
    }

    public final int getCurrentTabIndex() {
        // The delegate returns an Object, and the Number cast with intValue turns the boxed value
        // into an int; 0 until set.
        return ((Number) this.currentTabIndex.getValue(this, AppPrefs.PROPERTIES[58])).intValue();
    }

    public final void setCurrentTabIndex(int value) {
        // The int is boxed to an Integer before it reaches the delegate.
        this.currentTabIndex.setValue(this, AppPrefs.PROPERTIES[58], value);
    }

    public final String getScreenshotFolder() {
        // Empty until a folder is stored; this class offers no setter for it.
        return (String) this.screenshotFolder.getValue(this, AppPrefs.PROPERTIES[59]);
    }

    public final boolean getClearTabsOnNextStart() {
        // Unboxes the stored Boolean, which is false until set.
        return (Boolean) this.clearTabsOnNextStart.getValue(this, AppPrefs.PROPERTIES[14]);
    }

    public final void setClearTabsOnNextStart(boolean value) {
        this.clearTabsOnNextStart.setValue(this, AppPrefs.PROPERTIES[14], value);
    }

    /** The default user agent (remote "default_user_agent"; empty when unset): UrlNavigator2's download UA when none is given. */
    public final String getDefaultUserAgent() {
        return (String) this.defaultUserAgent.getValue(this, AppPrefs.PROPERTIES[18]);
    }

    /**
     * The search URL template the engine list falls back to when no engine is stored; empty when unset.
     */
    public final String getSearchDefaultUrl() {
        return (String) this.searchDefaultUrl.getValue(this, AppPrefs.PROPERTIES[52]);
    }

    /** The default autocomplete source's url (remote "default_autocomplete_source_url"); empty when unset. */
    public final String getAutocompleteDefaultUrl() {
        return (String) this.autocompleteDefaultUrl.getValue(this, AppPrefs.PROPERTIES[53]);
    }

    /** The default autocomplete source's user agent (remote "default_autocomplete_user_agent"); empty when unset. */
    public final String getAutocompleteDefaultUserAgent() {
        return (String) this.autocompleteDefaultUserAgent.getValue(this, AppPrefs.PROPERTIES[54]);
    }

    public final void setSearchDefaultUrl(String value) {
        // Writes the same delegate getSearchDefaultUrl reads. An empty string reads back the same
        // as the unset default.
        this.searchDefaultUrl.setValue(this, AppPrefs.PROPERTIES[52], value);
    }

    public final long getLastUpdateCheck() {
        // Read as 0 until set.
        return ((Number) this.lastUpdateCheck.getValue(this, AppPrefs.PROPERTIES[55])).longValue();
    }

    public final void setLastUpdateCheck(long value) {
        // Stores the time as a long under last_update_check.
        this.lastUpdateCheck.setValue(this, AppPrefs.PROPERTIES[55], value);
    }

    /** When the new-version notification was last shown (version_notification_time; BrowserActivityTask 8). */
    public final long getLastVersionNotificationTime() {
        // Read as 0 until the time is first stored.
        return ((Number) this.versionNotificationTime.getValue(this, AppPrefs.PROPERTIES[17])).longValue();
    }

    public final void setLastVersionNotificationTime(long value) {
        // Writes version_notification_time, the value getLastVersionNotificationTime returns.
        this.versionNotificationTime.setValue(this, AppPrefs.PROPERTIES[17], value);
    }

    /**
     * BerryBrowserApplication's backup.isAutoBackupEnabled: the import/export screen stores the
     * auto backup destination when auto backup is turned on, and an empty one means none.
     */
    public final boolean isAutoBackupEnabled() {
        return ((String) this.autoBackupDestination.getValue(this, AppPrefs.PROPERTIES[33])).length() > 0;
    }

    /**
     * DownloadDialogFragment's default for its box that shows only for http(s) URLs and, checked, disables the file
     * name input: the "use system downloader" setting (DownloadPreferences.useSystemDownloader; the system downloader
     * takes only http(s) URLs, as DownloadOpener.openFallback says).
     */
    public final boolean isEnabled() {
        return AppContainer.INSTANCE.getDownloadPreferences().getUseSystemDownloader();
    }
    
    public final int getBlockPatternSortType() {
        // Index 8 is blockPatternSortType; 0 until set.
        return ((Number)this.blockPatternSortType.getValue((Object)this, AppPrefs.PROPERTIES[8])).intValue();
    }
    
    public final int getClearDataRunningFlags() {
        return ((Number)this.clearDataRunningFlags.getValue((Object)this, AppPrefs.PROPERTIES[6])).intValue();
    }

    public final void setClearDataRunningFlags(final int i) {
        // Index 6 is clearDataRunningFlags; the int is boxed before it is stored.
        this.clearDataRunningFlags.setValue((Object)this, AppPrefs.PROPERTIES[6], (Object)i);
    }
    
    public final String getDownloadFolder() {
        return (String)this.downloadFolder.getValue((Object)this, AppPrefs.PROPERTIES[15]);
    }

    /** getDownloadFolder under the name UrlNavigator2 reads the default download folder by. */
    public final String getDownloadFolder2() {
        // Returns the same value as getDownloadFolder.
        return getDownloadFolder();
    }

    /** The app's download_folder preference (DownloadFolderFragment's field starts from it). */
    public static StringPreference downloadFolder() {
        // Uses the shared AppPrefs from AppContainer, not any particular instance, and wraps its
        // download_folder delegate with property 15. The returned preference therefore reads and
        // writes the same stored value as getDownloadFolder and setDownloadFolder.
        AppPrefs prefs = AppContainer.INSTANCE.getAppPrefs();
        return new StringPreference(prefs.downloadFolder, prefs, AppPrefs.PROPERTIES[15]);
    }
    
    /** getInitialVersionCode under the name CrashMetadataReporter calls. */
    public final long getInitialVersion() {
        // Returns the same value as getInitialVersionCode, which is -1 until written.
        return getInitialVersionCode();
    }

    public final long getInitialVersionCode() {
        return ((Number)this.initialVersionCode.getValue((Object)this, AppPrefs.PROPERTIES[1])).longValue();
    }
    
    public final long getTrendsFetchInterval() {
        // Read as 0 until set.
        return ((Number)this.trendsFetchInterval.getValue((Object)this, AppPrefs.PROPERTIES[42])).longValue();
    }
    
    public final void setAllowPatternSortType(final int i) {
        // Index 7 is allowPatternSortType; the int is boxed before it is stored.
        this.allowPatternSortType.setValue((Object)this, AppPrefs.PROPERTIES[7], (Object)i);
    }
    
    public final void setAutoBackupLastJob(final long l) {
        // Writes auto_backup_last_job. setLastBackupFailureTime and setLastRunTime call this too.
        this.autoBackupLastJob.setValue((Object)this, AppPrefs.PROPERTIES[32], (Object)l);
    }
    
    public final void setAutoBackupLastSucceed(final long l) {
        // Writes auto_backup_last_succeed. setLastBackupTime and setLastSuccessTime call this too.
        this.autoBackupLastSucceed.setValue((Object)this, AppPrefs.PROPERTIES[31], (Object)l);
    }
    
    public final void setBlockPatternSortType(final int i) {
        // Index 8 is block_pattern_sort_type, the value getBlockPatternSortType reads.
        this.blockPatternSortType.setValue((Object)this, AppPrefs.PROPERTIES[8], (Object)i);
    }
    
    public final void setDomainRuleSortType(final int i) {
        // Index 9 is domain_rule_sort_type.
        this.domainRuleSortType.setValue((Object)this, AppPrefs.PROPERTIES[9], (Object)i);
    }
    
    public final void setDownloadFolder(final String s) {
        // Storing an empty string reads back the same as the unset default.
        this.downloadFolder.setValue((Object)this, AppPrefs.PROPERTIES[15], (Object)s);
    }
    
    public final void setFileListSortType(final int i) {
        // Index 16 is file_list_sort_type.
        this.fileListSortType.setValue((Object)this, AppPrefs.PROPERTIES[16], (Object)i);
    }
    
    public final boolean getMultiProfileUsed() {
        // False until set.
        return (Boolean) this.multiProfileUsed.getValue((Object)this, AppPrefs.PROPERTIES[34]);
    }

    public final void setMultiProfileUsed(final boolean b) {
        // The flag is boxed to a Boolean before it is stored.
        this.multiProfileUsed.setValue((Object)this, AppPrefs.PROPERTIES[34], (Object)b);
    }
    
    public final void setTabListDetailedView(final boolean b) {
        // secondaryTabView holds the same delegate, so it sees this value too.
        this.tabListDetailedView.setValue((Object)this, AppPrefs.PROPERTIES[30], (Object)b);
    }
    
    public final void setTabListView(final boolean b) {
        // The list-view flag; setPrimaryMode writes it as well.
        this.tabListView.setValue((Object)this, AppPrefs.PROPERTIES[29], (Object)b);
    }

    /** The tab switcher's primary view mode (MenuClickListener4 kind 0): the list view, read as tabListView. */
    public final void setPrimaryMode(final boolean b) {
        setTabListView(b);
    }

    /** The tab switcher's secondary view mode (MenuClickListener4 kind 0): the detailed list, read as secondaryTabView. */
    public final void setSecondaryMode(final boolean b) {
        setTabListDetailedView(b);
    }

    /** The store ToolbarSetupContinuation kind 3 writes the remote-config values into (the app's preference store). */
    public static RemotePrefsStore preferenceStore() {
        AppContainer container = AppContainer.INSTANCE;
        // Builds a new RemotePrefsStore on every call, over the container's preference store and
        // AppPreferences2.
        return new RemotePrefsStore(container.getPreferenceStore(), container.getAppPreferences2());
    }

    /** CoroutineBlock kind 8's filter-list state (FilterListState). */
    public static FilterListState filterListState() {
        // Returns the single FilterListState.INSTANCE.
        return FilterListState.INSTANCE;
    }

    /** The remote-config values as kind 3 wrote them (AppPreferences2's keys). */
    public static RemotePrefs remotePrefs() {
        // Builds a new RemotePrefs over AppPreferences2 on each call.
        return new RemotePrefs(AppContainer.INSTANCE.getAppPreferences2());
    }

    /** The toolbar button settings (long-tap icon, swipe sensitivity, overlay alphas) that the toolbar set-up reads. */
    public static ToolbarPrefs buttonSettings() {
        // Returns whatever the container's getter gives; nothing is built here.
        return AppContainer.INSTANCE.getToolbarPrefs();
    }

    /** The URL toolbar's settings (height, text size and colour, URL box colour) that the toolbar set-up reads. */
    public static UrlToolbarPrefs toolbarSettings() {
        return AppContainer.INSTANCE.getUrlToolbarPrefs();
    }

    /** The floating toolbar's settings (BrowserSettings' floating-button keys) that the toolbar set-up reads. */
    public static FloatingToolbarSettings floatingToolbarSettings() {
        // Wraps the container's BrowserSettings in a new FloatingToolbarSettings on each call.
        return new FloatingToolbarSettings(AppContainer.INSTANCE.getBrowserSettings());
    }

    /** The developer switches (DebugLogSettings: validation_disabled and the debug logs) that the signature check reads. */
    public static DebugLogSettings developerSettings() {
        return AppContainer.INSTANCE.getDebugSettings();
    }

    /** The tab toolbar's settings that the toolbar set-up reads. */
    public static TabToolbarSettings tabBarSettings() {
        return AppContainer.INSTANCE.getTabToolbarSettings();
    }

    /** The last successful automatic backup's time (auto_backup_last_succeed), under the name the backup scheduler uses. */
    public final void setLastBackupTime(long time) {
        setAutoBackupLastSucceed(time);
    }

    /** The other automatic backup time (auto_backup_last_job), under the name the backup scheduler uses when it resets it to 0. */
    public final void setLastBackupFailureTime(long time) {
        setAutoBackupLastJob(time);
    }

    /** The worker's last backup run (auto_backup_last_job), under the name CoroutineTask4 kind 3 uses. */
    public final void setLastRunTime(long time) {
        setAutoBackupLastJob(time);
    }

    /** The worker's last successful backup (auto_backup_last_succeed; 0 after a failed run), under CoroutineTask4 kind 3's name. */
    public final void setLastSuccessTime(long time) {
        setAutoBackupLastSucceed(time);
    }

    /** The automatic backup destination's delegate (auto_backup_destination), under the name the backup scheduler uses. */
    public final ComponentHolder2 getBackupDestinationDelegate() {
        // Returns the delegate object itself. A caller that writes through it changes
        // auto_backup_destination, and with it what isAutoBackupEnabled reports.
        return this.autoBackupDestination;
    }

    /** The remote-config values (RemotePrefs), as SubscriptionDownloader reads its bad filter-list URLs through it. */
    public static final java.util.function.Supplier<RemotePrefs> holder = AppPrefs::remotePrefs;

    /** The app's AppPrefs (AdBlockSetup reads its running flags through this name). */
    public static AppPrefs prefs() {
        // Static, so it returns the container's AppPrefs whatever instance is at hand.
        return AppContainer.INSTANCE.getAppPrefs();
    }


    // Named only by BrowserActivityTask kind 8 (another window version's lines); members from those calls.
    /** The tab mode (1 follows each tab's opt-out, 2 forces the mode on, any other forces it off); no file sets it. */
    public int tabMode;

    public final int getTabMode() {
        // Returns the in-memory field, not a stored preference. A new AppPrefs gives 0, which the
        // rule above reads as forcing the mode off.
        return tabMode;
    }

    // Named by CollectorCoroutine kind 3 (the search engine reset) as AppPrefs.current() and by AdBlockCollector as the
    // field AppPrefs.current: one holder of the current preferences (Kotlin's current() is its invoke()).
    public static final SearchResetPrefs current = new SearchResetPrefs();

    // Named only by TabDialogManager.showTabSwitcher; members from that call.
    /** The tab preferences the tab switcher reads: which switcher opens ("new_tab_switcher", a plain key no screen sets; false). */
    public static final java.util.function.Supplier<TabPreferences> preferences =
            () -> () -> AppContainer.INSTANCE.getPreferenceStore().preferences.getBoolean("new_tab_switcher", false);
}

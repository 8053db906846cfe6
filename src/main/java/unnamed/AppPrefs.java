package unnamed;

import kotlin.reflect.KProperty;

/**
 * Typed accessors over a PreferenceStore. Each field binds one store key and its default value,
 * and every read and write goes through Preference2 with the matching PROPERTIES entry.
 */
public final class AppPrefs
{
    public static final KProperty[] PROPERTIES = {
            new MutablePropertyRef(AppPrefs.class, "prefsDefaultVersionCode", "getPrefsDefaultVersionCode()J"),
            new MutablePropertyRef(AppPrefs.class, "initialVersionCode", "getInitialVersionCode()J"),
            new MutablePropertyRef(AppPrefs.class, "installVersionCode", "getInstallVersionCode()J"),
            new MutablePropertyRef(AppPrefs.class, "previousVersionCode", "getPreviousVersionCode()J"),
            new MutablePropertyRef(AppPrefs.class, "clearDataFlags", "getClearDataFlags()I"),
            new MutablePropertyRef(AppPrefs.class, "clearDataOnExitFlags", "getClearDataOnExitFlags()I"),
            new MutablePropertyRef(AppPrefs.class, "clearDataRunningFlags", "getClearDataRunningFlags()I"),
            new MutablePropertyRef(AppPrefs.class, "allowPatternSortType", "getAllowPatternSortType()I"),
            new MutablePropertyRef(AppPrefs.class, "blockPatternSortType", "getBlockPatternSortType()I"),
            new MutablePropertyRef(AppPrefs.class, "domainRuleSortType", "getDomainRuleSortType()I"),
            new MutablePropertyRef(AppPrefs.class, "speedDialInitialized", "getSpeedDialInitialized()Z"),
            new MutablePropertyRef(AppPrefs.class, "speedDialDynamicInitialized", "getSpeedDialDynamicInitialized()Z"),
            new MutablePropertyRef(AppPrefs.class, "floatingButtonHorizontal", "getFloatingButtonHorizontal()F"),
            new MutablePropertyRef(AppPrefs.class, "floatingButtonVertical", "getFloatingButtonVertical()F"),
            new MutablePropertyRef(AppPrefs.class, "clearTabsOnNextStart", "getClearTabsOnNextStart()Z"),
            new MutablePropertyRef(AppPrefs.class, "downloadFolder", "getDownloadFolder()Ljava/lang/String;"),
            new MutablePropertyRef(AppPrefs.class, "fileListSortType", "getFileListSortType()I"),
            new MutablePropertyRef(AppPrefs.class, "versionNotificationTime", "getVersionNotificationTime()J"),
            new MutablePropertyRef(AppPrefs.class, "defaultUserAgent", "getDefaultUserAgent()Ljava/lang/String;"),
            new MutablePropertyRef(AppPrefs.class, "desktopUserAgent", "getDesktopUserAgent()Ljava/lang/String;"),
            new MutablePropertyRef(AppPrefs.class, "antiXrwDisabled", "getAntiXrwDisabled()Z"),
            new MutablePropertyRef(AppPrefs.class, "antiXrwClassPrefix", "getAntiXrwClassPrefix()Ljava/lang/String;"),
            new MutablePropertyRef(AppPrefs.class, "antiXrwPackageName", "getAntiXrwPackageName()Ljava/lang/String;"),
            new MutablePropertyRef(AppPrefs.class, "killSwitch", "getKillSwitch()Z"),
            new MutablePropertyRef(AppPrefs.class, "configKillSwitch", "getConfigKillSwitch()Z"),
            new MutablePropertyRef(AppPrefs.class, "userAgentStringTransformations",
            "getUserAgentStringTransformations()Ljava/lang/String;"),
            new MutablePropertyRef(AppPrefs.class, "userAgentBrandTransformations", "getUserAgentBrandTransformations()Ljava/lang/String;"),
            new MutablePropertyRef(AppPrefs.class, "userAgentPlatform", "getUserAgentPlatform()Ljava/lang/String;"),
            new MutablePropertyRef(AppPrefs.class, "userAgentPlatformVersion", "getUserAgentPlatformVersion()Ljava/lang/String;"),
            new MutablePropertyRef(AppPrefs.class, "tabListView", "getTabListView()Z"),
            new MutablePropertyRef(AppPrefs.class, "tabListDetailedView", "getTabListDetailedView()Z"),
            new MutablePropertyRef(AppPrefs.class, "autoBackupLastSucceed", "getAutoBackupLastSucceed()J"),
            new MutablePropertyRef(AppPrefs.class, "autoBackupLastJob", "getAutoBackupLastJob()J"),
            new MutablePropertyRef(AppPrefs.class, "autoBackupDestination", "getAutoBackupDestination()Ljava/lang/String;"),
            new MutablePropertyRef(AppPrefs.class, "multiProfileUsed", "getMultiProfileUsed()Z"),
            new MutablePropertyRef(AppPrefs.class, "copyrightNotice", "getCopyrightNotice()Ljava/lang/String;"),
            new MutablePropertyRef(AppPrefs.class, "downloadShareTarget", "getDownloadShareTarget()Ljava/lang/String;"),
            new MutablePropertyRef(AppPrefs.class, "badTokensHashCode", "getBadTokensHashCode()I"),
            new MutablePropertyRef(AppPrefs.class, "userPropertySet", "getUserPropertySet()Z"),
            new MutablePropertyRef(AppPrefs.class, "badFilterListUrls", "getBadFilterListUrls()Ljava/lang/String;"),
            new MutablePropertyRef(AppPrefs.class, "strictModeThread", "getStrictModeThread()Z"),
            new MutablePropertyRef(AppPrefs.class, "strictModeVm", "getStrictModeVm()Z"),
            new MutablePropertyRef(AppPrefs.class, "trendsFetchInterval", "getTrendsFetchInterval()J"),
            new MutablePropertyRef(AppPrefs.class, "configUpdateTime", "getConfigUpdateTime()J"),
            new MutablePropertyRef(AppPrefs.class, "configFetchLocale", "getConfigFetchLocale()Ljava/lang/String;"),
            new MutablePropertyRef(AppPrefs.class, "userPropertyTester", "getUserPropertyTester()Z"),
            new MutablePropertyRef(AppPrefs.class, "unsetProperties", "getUnsetProperties()Ljava/lang/String;"),
            new MutablePropertyRef(AppPrefs.class, "dynamicProperties", "getDynamicProperties()Ljava/lang/String;"),
            new MutablePropertyRef(AppPrefs.class, "reportUnhandledIntent", "getReportUnhandledIntent()Z"),
            new MutablePropertyRef(AppPrefs.class, "reportNonFatalException", "getReportNonFatalException()Z"),
            new MutablePropertyRef(AppPrefs.class, "httpClientUserAgent", "getHttpClientUserAgent()Ljava/lang/String;"),
            new MutablePropertyRef(AppPrefs.class, "performanceCustomTrace", "getPerformanceCustomTrace()Z"),
            new MutablePropertyRef(AppPrefs.class, "searchDefaultUrl", "getSearchDefaultUrl()Ljava/lang/String;"),
            new MutablePropertyRef(AppPrefs.class, "autocompleteDefaultUrl", "getAutocompleteDefaultUrl()Ljava/lang/String;"),
            new MutablePropertyRef(AppPrefs.class, "autocompleteDefaultUserAgent", "getAutocompleteDefaultUserAgent()Ljava/lang/String;")};
    /**
     * Fields are declared in the same order as PROPERTIES. Keep both lists aligned when adding a
     * preference.
     */
    public final Preference2 prefsDefaultVersionCode;
    public final Preference2 initialVersionCode;
    public final Preference2 installVersionCode;
    public final Preference2 previousVersionCode;
    public final Preference2 clearDataFlags;
    public final Preference2 clearDataOnExitFlags;
    public final Preference2 clearDataRunningFlags;
    public final Preference2 allowPatternSortType;
    public final Preference2 blockPatternSortType;
    public final Preference2 domainRuleSortType;
    public final Preference2 speedDialInitialized;
    public final Preference2 speedDialDynamicInitialized;
    public final Preference2 floatingButtonHorizontal;
    public final Preference2 floatingButtonVertical;
    public final Preference2 clearTabsOnNextStart;
    public final Preference2 downloadFolder;
    public final Preference2 fileListSortType;
    public final Preference2 versionNotificationTime;
    public final Preference2 defaultUserAgent;
    public final Preference2 desktopUserAgent;
    public final Preference2 antiXrwDisabled;
    public final Preference2 antiXrwClassPrefix;
    public final Preference2 antiXrwPackageName;
    public final Preference2 killSwitch;
    public final Preference2 configKillSwitch;
    public final Preference2 userAgentStringTransformations;
    public final Preference2 userAgentBrandTransformations;
    public final Preference2 userAgentPlatform;
    public final Preference2 userAgentPlatformVersion;
    public final Preference2 tabListView;
    public final Preference2 tabListDetailedView;
    public final Preference2 autoBackupLastSucceed;
    public final Preference2 autoBackupLastJob;
    public final Preference2 autoBackupDestination;
    public final Preference2 multiProfileUsed;
    public final Preference2 copyrightNotice;
    public final Preference2 downloadShareTarget;
    public final Preference2 badTokensHashCode;
    public final Preference2 userPropertySet;
    public final Preference2 badFilterListUrls;
    public final Preference2 strictModeThread;
    public final Preference2 strictModeVm;
    public final Preference2 trendsFetchInterval;
    public final Preference2 configUpdateTime;
    public final Preference2 configFetchLocale;
    public final Preference2 userPropertyTester;
    public final Preference2 unsetProperties;
    public final Preference2 dynamicProperties;
    public final Preference2 reportUnhandledIntent;
    public final Preference2 reportNonFatalException;
    public final Preference2 httpClientUserAgent;
    public final Preference2 performanceCustomTrace;
    public final Preference2 searchDefaultUrl;
    public final Preference2 autocompleteDefaultUrl;
    public final Preference2 autocompleteDefaultUserAgent;
    
    /**
     * The snake_case strings are the keys under which values are stored. Renaming one leaves any
     * value already saved under the old key unread.
     */
    public AppPrefs(final PreferenceStore store) {
        // Version-code preferences default to -1, a value no Android version code can have, so it
        // stands for "not recorded yet".
        this.prefsDefaultVersionCode = ErrorMessages.longPref(store, "prefs_default_version_code", -1L);
        this.initialVersionCode = ErrorMessages.longPref(store, "initial_version_code", -1L);
        this.installVersionCode = ErrorMessages.longPref(store, "install_version_code", -1L);
        this.previousVersionCode = ErrorMessages.longPref(store, "previous_version_code", -1L);
        // The three clear-data flag sets default to 0, meaning no bit is set.
        this.clearDataFlags = ErrorMessages.intPref(store, "clear_data_flags", 0);
        this.clearDataOnExitFlags = ErrorMessages.intPref(store, "clear_data_on_exit_flags", 0);
        this.clearDataRunningFlags = ErrorMessages.intPref(store, "clear_data_running_flags", 0);
        this.allowPatternSortType = ErrorMessages.intPref(store, "allow_pattern_sort_type", 0);
        this.blockPatternSortType = ErrorMessages.intPref(store, "block_pattern_sort_type", 0);
        this.domainRuleSortType = ErrorMessages.intPref(store, "domain_rule_sort_type", 0);
        this.speedDialInitialized = ErrorMessages.boolPref(store, "speed_dial_initialized", false);
        this.speedDialDynamicInitialized = ErrorMessages.boolPref(store, "speed_dial_dynamic_initialized", false);
        // Both floating-button coordinates default to 0.5f.
        this.floatingButtonHorizontal = ErrorMessages.floatPref(store, "floating_button_horizontal", 0.5f);
        this.floatingButtonVertical = ErrorMessages.floatPref(store, "floating_button_vertical", 0.5f);
        this.clearTabsOnNextStart = ErrorMessages.boolPref(store, "clear_tabs_on_next_start", false);
        // String preferences are built directly with kind 27 and an empty-string default, rather
        // than through a helper like the other types.
        this.downloadFolder = new Preference2(store, "download_folder", "", (byte) 27);
        this.fileListSortType = ErrorMessages.intPref(store, "file_list_sort_type", 0);
        this.versionNotificationTime = ErrorMessages.longPref(store, "version_notification_time", 0L);
        this.defaultUserAgent = new Preference2(store, "default_user_agent", "", (byte) 27);
        this.desktopUserAgent = new Preference2(store, "desktop_user_agent", "", (byte) 27);
        this.antiXrwDisabled = ErrorMessages.boolPref(store, "anti_xrw_disabled", false);
        this.antiXrwClassPrefix = new Preference2(store, "anti_xrw_class_prefix", "", (byte) 27);
        this.antiXrwPackageName = new Preference2(store, "anti_xrw_package_name", "", (byte) 27);
        this.killSwitch = ErrorMessages.boolPref(store, "kill_switch", false);
        this.configKillSwitch = ErrorMessages.boolPref(store, "config_kill_switch", false);
        // The stored key "user_agent_transformations" differs from the field name. Changing the
        // key to match would stop reading values already saved.
        this.userAgentStringTransformations = new Preference2(store, "user_agent_transformations", "", (byte) 27);
        this.userAgentBrandTransformations = new Preference2(store, "user_agent_brand_transformations", "", (byte) 27);
        this.userAgentPlatform = new Preference2(store, "user_agent_platform", "", (byte) 27);
        this.userAgentPlatformVersion = new Preference2(store, "user_agent_platform_version", "", (byte) 27);
        this.tabListView = ErrorMessages.boolPref(store, "tab_list_view", false);
        this.tabListDetailedView = ErrorMessages.boolPref(store, "tab_list_detailed_view", false);
        this.autoBackupLastSucceed = ErrorMessages.longPref(store, "auto_backup_last_succeed", 0L);
        this.autoBackupLastJob = ErrorMessages.longPref(store, "auto_backup_last_job", 0L);
        this.autoBackupDestination = new Preference2(store, "auto_backup_destination", "", (byte) 27);
        this.multiProfileUsed = ErrorMessages.boolPref(store, "multi_profile_used", false);
        this.copyrightNotice = new Preference2(store, "copyright_notice", "", (byte) 27);
        this.downloadShareTarget = new Preference2(store, "download_share_target", "", (byte) 27);
        // The key spells "hashcode" as one word while the field uses HashCode. Keep the key as it
        // is so saved values are still read.
        this.badTokensHashCode = ErrorMessages.intPref(store, "bad_tokens_hashcode", 0);
        this.userPropertySet = ErrorMessages.boolPref(store, "user_property_set", false);
        this.badFilterListUrls = new Preference2(store, "bad_filter_list_urls", "", (byte) 27);
        this.strictModeThread = ErrorMessages.boolPref(store, "strict_mode_thread", false);
        this.strictModeVm = ErrorMessages.boolPref(store, "strict_mode_vm", false);
        this.trendsFetchInterval = ErrorMessages.longPref(store, "trends_fetch_interval", 0L);
        // Defaults to -1, while the other timestamps here default to 0. Code checking for "never
        // updated" must compare with -1.
        this.configUpdateTime = ErrorMessages.longPref(store, "config_update_time", -1L);
        this.configFetchLocale = new Preference2(store, "config_fetch_locale", "", (byte) 27);
        this.userPropertyTester = ErrorMessages.boolPref(store, "user_property_tester", false);
        this.unsetProperties = new Preference2(store, "unset_properties", "", (byte) 27);
        this.dynamicProperties = new Preference2(store, "dynamic_properties", "", (byte) 27);
        this.reportUnhandledIntent = ErrorMessages.boolPref(store, "report_unhandled_intent", false);
        this.reportNonFatalException = ErrorMessages.boolPref(store, "report_non_fatal_exception", false);
        this.httpClientUserAgent = new Preference2(store, "http_client_user_agent", "", (byte) 27);
        this.performanceCustomTrace = ErrorMessages.boolPref(store, "performance_custom_trace", false);
        this.searchDefaultUrl = new Preference2(store, "search_default_url", "", (byte) 27);
        this.autocompleteDefaultUrl = new Preference2(store, "autocomplete_default_url", "", (byte) 27);
        this.autocompleteDefaultUserAgent = new Preference2(store, "autocomplete_default_user_agent", "", (byte) 27);
    }
    
    /**
     * Preference2 returns Object, so the value is cast through Number. Index 8 must stay
     * blockPatternSortType in PROPERTIES.
     */
    public final int getBlockPatternSortType() {
        return ((Number)this.blockPatternSortType.getValue((Object)this, AppPrefs.PROPERTIES[8])).intValue();
    }
    
    /**
     * Index 6 must stay clearDataRunningFlags.
     */
    public final int getClearDataRunningFlags() {
        return ((Number)this.clearDataRunningFlags.getValue((Object)this, AppPrefs.PROPERTIES[6])).intValue();
    }
    
    /**
     * Index 15 must stay downloadFolder, a String preference with "" as default.
     */
    public final String getDownloadFolder() {
        return (String)this.downloadFolder.getValue((Object)this, AppPrefs.PROPERTIES[15]);
    }
    
    /**
     * Index 1 must stay initialVersionCode. A result of -1 means the code was never recorded.
     */
    public final long getInitialVersionCode() {
        return ((Number)this.initialVersionCode.getValue((Object)this, AppPrefs.PROPERTIES[1])).longValue();
    }
    
    /**
     * Index 42 must stay trendsFetchInterval.
     */
    public final long getTrendsFetchInterval() {
        return ((Number)this.trendsFetchInterval.getValue((Object)this, AppPrefs.PROPERTIES[42])).longValue();
    }
    
    /**
     * The int is boxed before it is passed to Preference2. Index 7 must stay allowPatternSortType.
     */
    public final void setAllowPatternSortType(final int i) {
        this.allowPatternSortType.setValue((Object)this, AppPrefs.PROPERTIES[7], (Object)i);
    }
    
    /**
     * Index 32 must stay autoBackupLastJob.
     */
    public final void setAutoBackupLastJob(final long l) {
        this.autoBackupLastJob.setValue((Object)this, AppPrefs.PROPERTIES[32], (Object)l);
    }
    
    /**
     * Index 31 must stay autoBackupLastSucceed.
     */
    public final void setAutoBackupLastSucceed(final long l) {
        this.autoBackupLastSucceed.setValue((Object)this, AppPrefs.PROPERTIES[31], (Object)l);
    }
    
    /**
     * Index 8 is shared with getBlockPatternSortType, so both must move together.
     */
    public final void setBlockPatternSortType(final int i) {
        this.blockPatternSortType.setValue((Object)this, AppPrefs.PROPERTIES[8], (Object)i);
    }
    
    public final void setDomainRuleSortType(final int i) {
        this.domainRuleSortType.setValue((Object)this, AppPrefs.PROPERTIES[9], (Object)i);
    }
    
    /**
     * Index 15 is shared with getDownloadFolder.
     */
    public final void setDownloadFolder(final String s) {
        this.downloadFolder.setValue((Object)this, AppPrefs.PROPERTIES[15], (Object)s);
    }
    
    public final void setFileListSortType(final int i) {
        this.fileListSortType.setValue((Object)this, AppPrefs.PROPERTIES[16], (Object)i);
    }
    
    /**
     * Index 34 must stay multiProfileUsed.
     */
    public final void setMultiProfileUsed(final boolean b) {
        this.multiProfileUsed.setValue((Object)this, AppPrefs.PROPERTIES[34], (Object)b);
    }
    
    /**
     * Index 30 must stay tabListDetailedView, next to tabListView at 29.
     */
    public final void setTabListDetailedView(final boolean b) {
        this.tabListDetailedView.setValue((Object)this, AppPrefs.PROPERTIES[30], (Object)b);
    }
    
    public final void setTabListView(final boolean b) {
        this.tabListView.setValue((Object)this, AppPrefs.PROPERTIES[29], (Object)b);
    }
}

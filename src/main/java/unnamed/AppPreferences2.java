/*
 * Gives typed access to a fixed set of app settings held in a PreferenceStore. The constructor
 * turns each setting into a delegate field through CursorUtil by pairing a storage key with a
 * typed default. Each accessor forwards to its delegate's getValue or setValue, passing this
 * object and the KProperty at the matching PROPERTIES position. Getters unbox the returned object
 * through Number or cast it to String, and setters box primitives before handing them over. Only
 * some settings have an accessor here; the rest are reached through the public final delegate
 * fields.
 */
package unnamed;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds no per-instance state beyond the delegate fields, and each of those is assigned exactly
 * once in the constructor, so an instance cannot be rebound to another store after construction.
 */
public final class AppPreferences2 implements PrefsSource {
    /**
     * Every get and set passes one of these property references, and accessors pick theirs by
     * array position. Inserting, removing or reordering an entry shifts every index used below
     * without any compile error, so the order must stay in step with the field list. Entry 1 is
     * built through DialogUtils.createPropertyReference with a ReflectionFactory rather than o63, unlike its
     * neighbours.
     */
    public static final KProperty[] PROPERTIES = {new PropertyReference1Impl(AppPreferences2.class, "prefsDefaultVersionCode", "getPrefsDefaultVersionCode()J", 0), Reflection.property1(new PropertyReference1Impl(AppPreferences2.class, "initialVersionCode", "getInitialVersionCode()J", 0)), new PropertyReference1Impl(AppPreferences2.class, "installVersionCode", "getInstallVersionCode()J", 0), new PropertyReference1Impl(AppPreferences2.class, "clearDataFlags", "getClearDataFlags()I", 0), new PropertyReference1Impl(AppPreferences2.class, "clearDataOnExitFlags", "getClearDataOnExitFlags()I", 0), new PropertyReference1Impl(AppPreferences2.class, "clearDataRunningFlags", "getClearDataRunningFlags()I", 0), new PropertyReference1Impl(AppPreferences2.class, "allowPatternSortType", "getAllowPatternSortType()I", 0), new PropertyReference1Impl(AppPreferences2.class, "blockPatternSortType", "getBlockPatternSortType()I", 0), new PropertyReference1Impl(AppPreferences2.class, "domainRuleSortType", "getDomainRuleSortType()I", 0), new PropertyReference1Impl(AppPreferences2.class, "speedDialInitialized", "getSpeedDialInitialized()Z", 0), new PropertyReference1Impl(AppPreferences2.class, "speedDialDynamicInitialized", "getSpeedDialDynamicInitialized()Z", 0), new PropertyReference1Impl(AppPreferences2.class, "floatingButtonHorizontal", "getFloatingButtonHorizontal()F", 0), new PropertyReference1Impl(AppPreferences2.class, "floatingButtonVertical", "getFloatingButtonVertical()F", 0), new PropertyReference1Impl(AppPreferences2.class, "clearTabsOnNextStart", "getClearTabsOnNextStart()Z", 0), new PropertyReference1Impl(AppPreferences2.class, "downloadFolder", "getDownloadFolder()Ljava/lang/String;", 0), new PropertyReference1Impl(AppPreferences2.class, "fileListSortType", "getFileListSortType()I", 0), new PropertyReference1Impl(AppPreferences2.class, "validationPassed", "getValidationPassed()Z", 0), new PropertyReference1Impl(AppPreferences2.class, "versionNotificationTime", "getVersionNotificationTime()J", 0), new PropertyReference1Impl(AppPreferences2.class, "defaultUserAgent", "getDefaultUserAgent()Ljava/lang/String;", 0), new PropertyReference1Impl(AppPreferences2.class, "desktopUserAgent", "getDesktopUserAgent()Ljava/lang/String;", 0), new PropertyReference1Impl(AppPreferences2.class, "antiXrwDisabled", "getAntiXrwDisabled()Z", 0), new PropertyReference1Impl(AppPreferences2.class, "antiXrwClassPrefix", "getAntiXrwClassPrefix()Ljava/lang/String;", 0), new PropertyReference1Impl(AppPreferences2.class, "antiXrwPackageName", "getAntiXrwPackageName()Ljava/lang/String;", 0), new PropertyReference1Impl(AppPreferences2.class, "killSwitch", "getKillSwitch()Z", 0), new PropertyReference1Impl(AppPreferences2.class, "userAgentStringTransformations", "getUserAgentStringTransformations()Ljava/lang/String;", 0), new PropertyReference1Impl(AppPreferences2.class, "userAgentBrandTransformations", "getUserAgentBrandTransformations()Ljava/lang/String;", 0), new PropertyReference1Impl(AppPreferences2.class, "userAgentPlatform", "getUserAgentPlatform()Ljava/lang/String;", 0), new PropertyReference1Impl(AppPreferences2.class, "userAgentPlatformVersion", "getUserAgentPlatformVersion()Ljava/lang/String;", 0), new PropertyReference1Impl(AppPreferences2.class, "adBlockFilterDebug", "getAdBlockFilterDebug()Z", 0), new PropertyReference1Impl(AppPreferences2.class, "tabListView", "getTabListView()Z", 0), new PropertyReference1Impl(AppPreferences2.class, "tabListDetailedView", "getTabListDetailedView()Z", 0), new PropertyReference1Impl(AppPreferences2.class, "autoBackupLastSucceed", "getAutoBackupLastSucceed()J", 0), new PropertyReference1Impl(AppPreferences2.class, "autoBackupLastJob", "getAutoBackupLastJob()J", 0), new PropertyReference1Impl(AppPreferences2.class, "autoBackupDestination", "getAutoBackupDestination()Ljava/lang/String;", 0), new PropertyReference1Impl(AppPreferences2.class, "multiProfileUsed", "getMultiProfileUsed()Z", 0), new PropertyReference1Impl(AppPreferences2.class, "copyrightNotice", "getCopyrightNotice()Ljava/lang/String;", 0), new PropertyReference1Impl(AppPreferences2.class, "downloadShareTarget", "getDownloadShareTarget()Ljava/lang/String;", 0), new PropertyReference1Impl(AppPreferences2.class, "badTokensHashCode", "getBadTokensHashCode()I", 0), new PropertyReference1Impl(AppPreferences2.class, "userPropertySet", "getUserPropertySet()Z", 0), new PropertyReference1Impl(AppPreferences2.class, "badFilterListUrls", "getBadFilterListUrls()Ljava/lang/String;", 0), new PropertyReference1Impl(AppPreferences2.class, "strictModeThread", "getStrictModeThread()Z", 0), new PropertyReference1Impl(AppPreferences2.class, "strictModeVm", "getStrictModeVm()Z", 0), new PropertyReference1Impl(AppPreferences2.class, "trendsFetchInterval", "getTrendsFetchInterval()J", 0), new PropertyReference1Impl(AppPreferences2.class, "configUpdateTime", "getConfigUpdateTime()J", 0), new PropertyReference1Impl(AppPreferences2.class, "userPropertyTester", "getUserPropertyTester()Z", 0), new PropertyReference1Impl(AppPreferences2.class, "unsetProperties", "getUnsetProperties()Ljava/lang/String;", 0), new PropertyReference1Impl(AppPreferences2.class, "dynamicProperties", "getDynamicProperties()Ljava/lang/String;", 0), new PropertyReference1Impl(AppPreferences2.class, "reportUnhandledIntent", "getReportUnhandledIntent()Z", 0), new PropertyReference1Impl(AppPreferences2.class, "reportNonFatalException", "getReportNonFatalException()Z", 0), new PropertyReference1Impl(AppPreferences2.class, "httpClientCookieLoad", "getHttpClientCookieLoad()Z", 0), new PropertyReference1Impl(AppPreferences2.class, "httpClientCookieSave", "getHttpClientCookieSave()Z", 0), new PropertyReference1Impl(AppPreferences2.class, "httpClientUserAgent", "getHttpClientUserAgent()Ljava/lang/String;", 0)};
    /**
     * The 52 delegate fields line up one to one with the 52 PROPERTIES entries in declaration
     * order: this field pairs with index 0, initialVersionCode with 1, and so on down to
     * httpClientUserAgent at 51. A new setting needs a field, a constructor line and a PROPERTIES
     * entry at the same position.
     */
    public final ComponentHolder2 prefsDefaultVersionCode;
    public final ComponentHolder2 initialVersionCode;
    public final ComponentHolder2 installVersionCode;
    /**
     * The three clear-data settings are ints that default to 0.
     */
    public final ComponentHolder2 clearDataFlags;
    public final ComponentHolder2 clearDataOnExitFlags;
    public final ComponentHolder2 clearDataRunningFlags;
    /**
     * The four sort-type settings (allow pattern, block pattern, domain rule, file list) are ints
     * that default to 0; the last one sits further down at index 15.
     */
    public final ComponentHolder2 allowPatternSortType;
    public final ComponentHolder2 blockPatternSortType;
    public final ComponentHolder2 domainRuleSortType;
    public final ComponentHolder2 speedDialInitialized;
    public final ComponentHolder2 speedDialDynamicInitialized;
    /**
     * The two floating-button coordinates are floats and default to 0.5f, unlike every other
     * numeric setting here, which defaults to 0 or -1.
     */
    public final ComponentHolder2 floatingButtonHorizontal;
    public final ComponentHolder2 floatingButtonVertical;
    public final ComponentHolder2 clearTabsOnNextStart;
    /**
     * Read and written through getDownloadFolder and setDownloadFolder, both at index 14.
     */
    public final ComponentHolder2 downloadFolder;
    public final ComponentHolder2 fileListSortType;
    public final ComponentHolder2 validationPassed;
    public final ComponentHolder2 versionNotificationTime;
    public final ComponentHolder2 defaultUserAgent;
    public final ComponentHolder2 desktopUserAgent;
    public final ComponentHolder2 antiXrwDisabled;
    public final ComponentHolder2 antiXrwClassPrefix;
    public final ComponentHolder2 antiXrwPackageName;
    public final ComponentHolder2 killSwitch;
    public final ComponentHolder2 userAgentStringTransformations;
    public final ComponentHolder2 userAgentBrandTransformations;
    public final ComponentHolder2 userAgentPlatform;
    public final ComponentHolder2 userAgentPlatformVersion;
    public final ComponentHolder2 adBlockFilterDebug;
    public final ComponentHolder2 tabListView;
    public final ComponentHolder2 tabListDetailedView;
    public final ComponentHolder2 autoBackupLastSucceed;
    public final ComponentHolder2 autoBackupLastJob;
    public final ComponentHolder2 autoBackupDestination;
    public final ComponentHolder2 multiProfileUsed;
    public final ComponentHolder2 copyrightNotice;
    public final ComponentHolder2 downloadShareTarget;
    /**
     * An int setting with a default of 0 and no accessor in this class.
     */
    public final ComponentHolder2 badTokensHashCode;
    public final ComponentHolder2 userPropertySet;
    public final ComponentHolder2 badFilterListUrls;
    public final ComponentHolder2 strictModeThread;
    public final ComponentHolder2 strictModeVm;
    /**
     * A long with a default of 0; getTrendsFetchInterval reads it at index 42.
     */
    public final ComponentHolder2 trendsFetchInterval;
    public final ComponentHolder2 configUpdateTime;
    public final ComponentHolder2 userPropertyTester;
    public final ComponentHolder2 unsetProperties;
    public final ComponentHolder2 dynamicProperties;
    public final ComponentHolder2 reportUnhandledIntent;
    public final ComponentHolder2 reportNonFatalException;
    public final ComponentHolder2 httpClientCookieLoad;
    public final ComponentHolder2 httpClientCookieSave;
    public final ComponentHolder2 httpClientUserAgent;

    /**
     * Builds every delegate from the same PreferenceStore. Each CursorUtil call takes the store,
     * the key string and a default whose type matches the helper (long, int, boolean, float or
     * String). The order of these assignments does not matter to the accessors, which pick their
     * PROPERTIES entry by fixed index, not by construction order.
     */
    public AppPreferences2(PreferenceStore prefs) {
        // Rejects a null store with an exception naming the "prefs" parameter before any delegate
        // is built, so no delegate is ever created around a null store.
        Intrinsics.checkNotNullParameter(prefs, "prefs");
        // The three version-code settings and configUpdateTime are passed -1L as their default,
        // while every other long setting here is passed 0L.
        prefsDefaultVersionCode = CursorUtil.longPreference(prefs, "prefs_default_version_code", -1L);
        initialVersionCode = CursorUtil.longPreference(prefs, "initial_version_code", -1L);
        installVersionCode = CursorUtil.longPreference(prefs, "install_version_code", -1L);
        // Plain int settings such as these flags are passed 0 as their default.
        clearDataFlags = CursorUtil.intPreference(prefs, "clear_data_flags", 0);
        clearDataOnExitFlags = CursorUtil.intPreference(prefs, "clear_data_on_exit_flags", 0);
        clearDataRunningFlags = CursorUtil.intPreference(prefs, "clear_data_running_flags", 0);
        allowPatternSortType = CursorUtil.intPreference(prefs, "allow_pattern_sort_type", 0);
        blockPatternSortType = CursorUtil.intPreference(prefs, "block_pattern_sort_type", 0);
        domainRuleSortType = CursorUtil.intPreference(prefs, "domain_rule_sort_type", 0);
        // Boolean settings are all passed false as their default.
        speedDialInitialized = CursorUtil.booleanPreference(prefs, "speed_dial_initialized", false);
        speedDialDynamicInitialized = CursorUtil.booleanPreference(prefs, "speed_dial_dynamic_initialized", false);
        floatingButtonHorizontal = CursorUtil.floatPreference(prefs, "floating_button_horizontal", 0.5f);
        floatingButtonVertical = CursorUtil.floatPreference(prefs, "floating_button_vertical", 0.5f);
        clearTabsOnNextStart = CursorUtil.booleanPreference(prefs, "clear_tabs_on_next_start", false);
        // String settings are passed an empty string as their default, so the String getters in
        // this class hand back whatever the delegate yields for that default.
        downloadFolder = CursorUtil.stringPreference(prefs, "download_folder", "");
        fileListSortType = CursorUtil.intPreference(prefs, "file_list_sort_type", 0);
        validationPassed = CursorUtil.booleanPreference(prefs, "validation_passed", false);
        versionNotificationTime = CursorUtil.longPreference(prefs, "version_notification_time", 0L);
        defaultUserAgent = CursorUtil.stringPreference(prefs, "default_user_agent", "");
        desktopUserAgent = CursorUtil.stringPreference(prefs, "desktop_user_agent", "");
        antiXrwDisabled = CursorUtil.booleanPreference(prefs, "anti_xrw_disabled", false);
        antiXrwClassPrefix = CursorUtil.stringPreference(prefs, "anti_xrw_class_prefix", "");
        antiXrwPackageName = CursorUtil.stringPreference(prefs, "anti_xrw_package_name", "");
        killSwitch = CursorUtil.booleanPreference(prefs, "kill_switch", false);
        // The stored key is "user_agent_transformations", which does not follow the field name the
        // way the other keys do. The key string, not the field name, is what gets handed to the
        // store, so renaming the field alone leaves the key unchanged.
        userAgentStringTransformations = CursorUtil.stringPreference(prefs, "user_agent_transformations", "");
        userAgentBrandTransformations = CursorUtil.stringPreference(prefs, "user_agent_brand_transformations", "");
        userAgentPlatform = CursorUtil.stringPreference(prefs, "user_agent_platform", "");
        userAgentPlatformVersion = CursorUtil.stringPreference(prefs, "user_agent_platform_version", "");
        // The key is spelled "adblock_filter_debug" while the field uses adBlock; as with every
        // setting, only the key string reaches the store.
        adBlockFilterDebug = CursorUtil.booleanPreference(prefs, "adblock_filter_debug", false);
        tabListView = CursorUtil.booleanPreference(prefs, "tab_list_view", false);
        tabListDetailedView = CursorUtil.booleanPreference(prefs, "tab_list_detailed_view", false);
        autoBackupLastSucceed = CursorUtil.longPreference(prefs, "auto_backup_last_succeed", 0L);
        autoBackupLastJob = CursorUtil.longPreference(prefs, "auto_backup_last_job", 0L);
        autoBackupDestination = CursorUtil.stringPreference(prefs, "auto_backup_destination", "");
        multiProfileUsed = CursorUtil.booleanPreference(prefs, "multi_profile_used", false);
        copyrightNotice = CursorUtil.stringPreference(prefs, "copyright_notice", "");
        downloadShareTarget = CursorUtil.stringPreference(prefs, "download_share_target", "");
        // The key is "bad_tokens_hashcode", written as one word, unlike the camel-case field name.
        badTokensHashCode = CursorUtil.intPreference(prefs, "bad_tokens_hashcode", 0);
        userPropertySet = CursorUtil.booleanPreference(prefs, "user_property_set", false);
        badFilterListUrls = CursorUtil.stringPreference(prefs, "bad_filter_list_urls", "");
        strictModeThread = CursorUtil.booleanPreference(prefs, "strict_mode_thread", false);
        strictModeVm = CursorUtil.booleanPreference(prefs, "strict_mode_vm", false);
        trendsFetchInterval = CursorUtil.longPreference(prefs, "trends_fetch_interval", 0L);
        // Uses the same -1L default as the version codes, not the 0L that the neighbouring
        // trendsFetchInterval uses.
        configUpdateTime = CursorUtil.longPreference(prefs, "config_update_time", -1L);
        userPropertyTester = CursorUtil.booleanPreference(prefs, "user_property_tester", false);
        unsetProperties = CursorUtil.stringPreference(prefs, "unset_properties", "");
        dynamicProperties = CursorUtil.stringPreference(prefs, "dynamic_properties", "");
        reportUnhandledIntent = CursorUtil.booleanPreference(prefs, "report_unhandled_intent", false);
        reportNonFatalException = CursorUtil.booleanPreference(prefs, "report_non_fatal_exception", false);
        httpClientCookieLoad = CursorUtil.booleanPreference(prefs, "http_client_cookie_load", false);
        httpClientCookieSave = CursorUtil.booleanPreference(prefs, "http_client_cookie_save", false);
        // The last delegate; its PROPERTIES entry is index 51.
        httpClientUserAgent = CursorUtil.stringPreference(prefs, "http_client_user_agent", "");
    }

    /**
     * getValue returns an object, which is cast to Number and narrowed with intValue. If the
     * delegate ever returns something that is not a Number, this line throws ClassCastException
     * instead of returning a value.
     */
    public final int getBlockPatternSortType() {
        return ((Number) blockPatternSortType.getValue(this, PROPERTIES[7])).intValue();
    }

    /**
     * Reads index 5, the third of the clear-data flags; the other two have no accessor in this
     * class.
     */
    public final int getClearDataRunningFlags() {
        return ((Number) clearDataRunningFlags.getValue(this, PROPERTIES[5])).intValue();
    }

    /**
     * The cast to String does not check for null, so a null from the delegate passes through
     * unchanged to the caller.
     */
    public final String getDownloadFolder() {
        return (String) downloadFolder.getValue(this, PROPERTIES[14]);
    }

    /**
     * Index 1 is the single PROPERTIES entry wrapped in Reflection.property1, yet it is passed to
     * getValue exactly like its unwrapped neighbours. The value is unboxed with longValue.
     */
    public final long getInitialVersionCode() {
        return ((Number) initialVersionCode.getValue(this, PROPERTIES[1])).longValue();
    }

    /**
     * Index 42 is trendsFetchInterval; for comparison, 43 would be configUpdateTime and 41
     * strictModeVm, so an off-by-one here would silently pass a different setting's property
     * reference.
     */
    public final long getTrendsFetchInterval() {
        return ((Number) trendsFetchInterval.getValue(this, PROPERTIES[42])).longValue();
    }

    /**
     * Boxes the int with Integer.valueOf before handing it to the delegate, mirroring how the int
     * getters unbox through Number.
     */
    public final void setAllowPatternSortType(int value) {
        allowPatternSortType.setValue(this, PROPERTIES[6], Integer.valueOf(value));
    }

    /**
     * autoBackupLastSucceed is declared just before autoBackupLastJob, which is why this setter
     * uses 32 and the next uses 31.
     */
    public final void setAutoBackupLastJob(long value) {
        autoBackupLastJob.setValue(this, PROPERTIES[32], Long.valueOf(value));
    }

    /**
     * Index 31 pairs with autoBackupLastSucceed; swapping it with the 32 used by
     * setAutoBackupLastJob would pass each delegate the other setting's property reference.
     */
    public final void setAutoBackupLastSucceed(long value) {
        autoBackupLastSucceed.setValue(this, PROPERTIES[31], Long.valueOf(value));
    }

    /**
     * Uses index 7, the same index as getBlockPatternSortType, so reads and writes of this setting
     * always hand the delegate the same property reference.
     */
    public final void setBlockPatternSortType(int value) {
        blockPatternSortType.setValue(this, PROPERTIES[7], Integer.valueOf(value));
    }

    /**
     * The explicit "this." prefix makes no difference; the field is the same one the other
     * accessors reach without it.
     */
    public final void setDomainRuleSortType(int value) {
        this.domainRuleSortType.setValue(this, PROPERTIES[8], Integer.valueOf(value));
    }

    /**
     * Passes the String through as given, with no null check of its own, unlike the constructor's
     * check on prefs.
     */
    public final void setDownloadFolder(String value) {
        downloadFolder.setValue(this, PROPERTIES[14], value);
    }

    public final void setFileListSortType(int value) {
        fileListSortType.setValue(this, PROPERTIES[15], Integer.valueOf(value));
    }

    /**
     * Boxes with Boolean.valueOf before handing the value to the delegate; index 34 is
     * multiProfileUsed.
     */
    public final void setMultiProfileUsed(boolean value) {
        multiProfileUsed.setValue(this, PROPERTIES[34], Boolean.valueOf(value));
    }

    /**
     * Index 30 is tabListDetailedView and 29 is tabListView; the two adjacent boolean settings use
     * adjacent indices and must not be swapped.
     */
    public final void setTabListDetailedView(boolean value) {
        tabListDetailedView.setValue(this, PROPERTIES[30], Boolean.valueOf(value));
    }

    /**
     * Writes tabListView at index 29; this class has no getter for it.
     */
    public final void setTabListView(boolean value) {
        tabListView.setValue(this, PROPERTIES[29], Boolean.valueOf(value));
    }
}

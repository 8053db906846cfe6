package unnamed;

import kotlin.reflect.KProperty;

/**
 * Switches for debug logging, each a boolean preference that defaults to false. A flag is stored
 * and read under its fixed key string, so renaming a key loses the value already stored for that
 * flag.
 */
public final class DebugLogFlags {
    public static final KProperty[] $$delegatedProperties;
    public final Preference2 roomQueryLog;
    public final Preference2 tabStorageLog;
    public final Preference2 tabEventLog;
    public final Preference2 webViewLog;
    public final Preference2 connectivityLog;
    public final Preference2 strictModeLog;

    public final Preference2 adBlockingLog;

    public final Preference2 invalidFilterLog;

    public final Preference2 sharedPreferencesLog;

    public DebugLogFlags(PreferenceStore preferenceStore) {
        this.roomQueryLog = PreferenceFactory.booleanPreference(preferenceStore, "room_query_log", false);
        this.tabStorageLog = PreferenceFactory.booleanPreference(preferenceStore, "tab_storage_log", false);
        this.tabEventLog = PreferenceFactory.booleanPreference(preferenceStore, "tab_event_log", false);
        this.webViewLog = PreferenceFactory.booleanPreference(preferenceStore, "webview_log", false);
        this.connectivityLog = PreferenceFactory.booleanPreference(preferenceStore, "connectivity_log", false);
        this.strictModeLog = PreferenceFactory.booleanPreference(preferenceStore, "strict_mode_log", false);
        this.adBlockingLog = PreferenceFactory.booleanPreference(preferenceStore, "ad_blocking_log", false);
        this.invalidFilterLog = PreferenceFactory.booleanPreference(preferenceStore, "invalid_filter_log", false);
        this.sharedPreferencesLog = PreferenceFactory.booleanPreference(preferenceStore, "shared_preferences_log", false);
    }

    public final boolean getStrictModeLog() {
        // The index must match this property's slot in $$delegatedProperties; strictModeLog is
        // slot 5.
        return (Boolean) this.strictModeLog.getValue(this, $$delegatedProperties[5]);
    }

    public final boolean getAdBlockingLog() {
        return (Boolean) this.adBlockingLog.getValue(this, $$delegatedProperties[6]);
    }

    public final boolean getWebViewLog() {
        return (Boolean) this.webViewLog.getValue(this, $$delegatedProperties[3]);
    }

    public final boolean getConnectivityLog() {
        return (Boolean) this.connectivityLog.getValue(this, $$delegatedProperties[4]);
    }

    public final boolean getTabStorageLog() {
        return (Boolean) this.tabStorageLog.getValue(this, $$delegatedProperties[1]);
    }

    static {
        // Slots follow field order, from 0 for roomQueryLog to 8 for sharedPreferencesLog. Each
        // getter reads a hard-coded slot, so reordering these entries makes getters pass the wrong
        // property.
        KProperty[] kPropertyArr = new KProperty[9];
        kPropertyArr[0] = new BindingProperty(DebugLogFlags.class, "roomQueryLog", "getRoomQueryLog()Z");
        kPropertyArr[1] = new BindingProperty(DebugLogFlags.class, "tabStorageLog", "getTabStorageLog()Z");
        kPropertyArr[2] = new BindingProperty(DebugLogFlags.class, "tabEventLog", "getTabEventLog()Z");
        kPropertyArr[3] = new BindingProperty(DebugLogFlags.class, "webViewLog", "getWebViewLog()Z");
        kPropertyArr[4] = new BindingProperty(DebugLogFlags.class, "connectivityLog", "getConnectivityLog()Z");
        kPropertyArr[5] = new BindingProperty(DebugLogFlags.class, "strictModeLog", "getStrictModeLog()Z");
        kPropertyArr[6] = new BindingProperty(DebugLogFlags.class, "adBlockingLog", "getAdBlockingLog()Z");
        kPropertyArr[7] = new BindingProperty(DebugLogFlags.class, "invalidFilterLog", "getInvalidFilterLog()Z");
        kPropertyArr[8] = new BindingProperty(DebugLogFlags.class, "sharedPreferencesLog", "getSharedPreferencesLog()Z");
        $$delegatedProperties = kPropertyArr;
    }
}

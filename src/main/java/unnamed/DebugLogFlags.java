/*
 * Holds nine on/off debug-logging switches, each read from the preference store under its own key
 * with false as the default. The constructor creates one delegate holder per switch. Each getter
 * reads its holder, passing the matching property reference from the static $$delegatedProperties
 * array, and unboxes the result. Because the getters choose array slots by fixed index, the order
 * of that array has to stay in step with them.
 */
package unnamed;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.PropertyReference1Impl;

public final class DebugLogFlags {
    /**
     * One property reference per switch, in the same order the fields are declared; a getter's
     * index picks its entry, so inserting or reordering entries shifts every later index.
     */
    public static final KProperty[] $$delegatedProperties;
    public final ComponentHolder2 roomQueryLog;
    public final ComponentHolder2 tabStorageLog;
    public final ComponentHolder2 tabEventLog;
    public final ComponentHolder2 webViewLog;
    public final ComponentHolder2 connectivityLog;
    public final ComponentHolder2 strictModeLog;

    public final ComponentHolder2 adBlockingLog;

    public final ComponentHolder2 invalidFilterLog;

    public final ComponentHolder2 sharedPreferencesLog;

    public DebugLogFlags(PreferenceStore preferenceStore) {
        // Each string is the preference key that is read, and false is used when that key holds
        // nothing; renaming a key stops reading the value kept under the old name.
        this.roomQueryLog = CursorUtil.booleanPreference(preferenceStore, "room_query_log", false);
        this.tabStorageLog = CursorUtil.booleanPreference(preferenceStore, "tab_storage_log", false);
        this.tabEventLog = CursorUtil.booleanPreference(preferenceStore, "tab_event_log", false);
        this.webViewLog = CursorUtil.booleanPreference(preferenceStore, "webview_log", false);
        this.connectivityLog = CursorUtil.booleanPreference(preferenceStore, "connectivity_log", false);
        this.strictModeLog = CursorUtil.booleanPreference(preferenceStore, "strict_mode_log", false);
        this.adBlockingLog = CursorUtil.booleanPreference(preferenceStore, "ad_blocking_log", false);
        this.invalidFilterLog = CursorUtil.booleanPreference(preferenceStore, "invalid_filter_log", false);
        this.sharedPreferencesLog = CursorUtil.booleanPreference(preferenceStore, "shared_preferences_log", false);
    }

    public final boolean getStrictModeLog() {
        // Index 5 is the strictModeLog entry in the static array; the holder returns a Boolean
        // that is unboxed here.
        return (Boolean) this.strictModeLog.getValue(this, $$delegatedProperties[5]);
    }

    public final boolean getAdBlockingLog() {
        // Index 6 matches the adBlockingLog entry.
        return (Boolean) this.adBlockingLog.getValue(this, $$delegatedProperties[6]);
    }

    public final boolean getWebViewLog() {
        // Index 3 matches the webViewLog entry.
        return (Boolean) this.webViewLog.getValue(this, $$delegatedProperties[3]);
    }

    public final boolean getConnectivityLog() {
        // Index 4 matches the connectivityLog entry.
        return (Boolean) this.connectivityLog.getValue(this, $$delegatedProperties[4]);
    }

    public final boolean getTabStorageLog() {
        // Index 1 matches the tabStorageLog entry.
        return (Boolean) this.tabStorageLog.getValue(this, $$delegatedProperties[1]);
    }

    static {
        // Nine slots, one for each switch field; the "()Z" descriptors name getters that return a
        // JVM boolean.
        KProperty[] kPropertyArr = new KProperty[9];
        kPropertyArr[0] = new PropertyReference1Impl(DebugLogFlags.class, "roomQueryLog", "getRoomQueryLog()Z", 0);
        kPropertyArr[1] = new PropertyReference1Impl(DebugLogFlags.class, "tabStorageLog", "getTabStorageLog()Z", 0);
        kPropertyArr[2] = new PropertyReference1Impl(DebugLogFlags.class, "tabEventLog", "getTabEventLog()Z", 0);
        kPropertyArr[3] = new PropertyReference1Impl(DebugLogFlags.class, "webViewLog", "getWebViewLog()Z", 0);
        kPropertyArr[4] = new PropertyReference1Impl(DebugLogFlags.class, "connectivityLog", "getConnectivityLog()Z", 0);
        kPropertyArr[5] = new PropertyReference1Impl(DebugLogFlags.class, "strictModeLog", "getStrictModeLog()Z", 0);
        kPropertyArr[6] = new PropertyReference1Impl(DebugLogFlags.class, "adBlockingLog", "getAdBlockingLog()Z", 0);
        kPropertyArr[7] = new PropertyReference1Impl(DebugLogFlags.class, "invalidFilterLog", "getInvalidFilterLog()Z", 0);
        kPropertyArr[8] = new PropertyReference1Impl(DebugLogFlags.class, "sharedPreferencesLog", "getSharedPreferencesLog()Z", 0);
        $$delegatedProperties = kPropertyArr;
    }
}

/*
 * Exposes debug logging switches backed by a PreferenceStore. The constructor builds one boolean
 * preference holder per key, each defaulting to false. Each getter reads its holder through
 * getPreferenceValue, passing this object and the matching property reference from
 * $$delegatedProperties, so the order of that array fixes which index each getter must use.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

public final class DebugLogSettings implements DebugLogConfig {
    /**
     * Eight property references in a fixed order: validationDisabled 0, roomQueryLog 1,
     * tabStorageLog 2, tabEventLog 3, strictModeLog 4, adBlockingLog 5, invalidFilterLog 6,
     * sharedPreferencesLog 7. The getters below index into it, so reordering or inserting an entry
     * would point them at the wrong property.
     */
    public static final KProperty[] $$delegatedProperties = {new PropertyReference1Impl(DebugLogSettings.class, "validationDisabled", "getValidationDisabled()Z", 0), Reflection.property1(new PropertyReference1Impl(DebugLogSettings.class, "roomQueryLog", "getRoomQueryLog()Z", 0)), new PropertyReference1Impl(DebugLogSettings.class, "tabStorageLog", "getTabStorageLog()Z", 0), new PropertyReference1Impl(DebugLogSettings.class, "tabEventLog", "getTabEventLog()Z", 0), new PropertyReference1Impl(DebugLogSettings.class, "strictModeLog", "getStrictModeLog()Z", 0), new PropertyReference1Impl(DebugLogSettings.class, "adBlockingLog", "getAdBlockingLog()Z", 0), new PropertyReference1Impl(DebugLogSettings.class, "invalidFilterLog", "getInvalidFilterLog()Z", 0), new PropertyReference1Impl(DebugLogSettings.class, "sharedPreferencesLog", "getSharedPreferencesLog()Z", 0)};
    public final ComponentHolder2 validationDisabledPref;
    public final ComponentHolder2 roomQueryLogPref;
    public final ComponentHolder2 tabStorageLogPref;
    public final ComponentHolder2 tabEventLogPref;
    public final ComponentHolder2 strictModeLogPref;
    public final ComponentHolder2 adBlockingLogPref;
    public final ComponentHolder2 invalidFilterLogPref;
    public final ComponentHolder2 sharedPreferencesLogPref;

    /**
     * The stored keys are the snake_case strings given here; renaming one makes its setting read a
     * different stored entry.
     */
    public DebugLogSettings(PreferenceStore prefs) {
        Intrinsics.checkNotNullParameter(prefs, "prefs");
        this.validationDisabledPref = CursorUtil.booleanPreference(prefs, "validation_disabled", false);
        this.roomQueryLogPref = CursorUtil.booleanPreference(prefs, "room_query_log", false);
        this.tabStorageLogPref = CursorUtil.booleanPreference(prefs, "tab_storage_log", false);
        this.tabEventLogPref = CursorUtil.booleanPreference(prefs, "tab_event_log", false);
        this.strictModeLogPref = CursorUtil.booleanPreference(prefs, "strict_mode_log", false);
        this.adBlockingLogPref = CursorUtil.booleanPreference(prefs, "ad_blocking_log", false);
        this.invalidFilterLogPref = CursorUtil.booleanPreference(prefs, "invalid_filter_log", false);
        this.sharedPreferencesLogPref = CursorUtil.booleanPreference(prefs, "shared_preferences_log", false);
    }

    /**
     * Only four of the eight settings have getters here, and each follows this same pattern with
     * its own index.
     */
    public final boolean isTabStorageLog() {
        KProperty kProperty = $$delegatedProperties[2];
        return ((Boolean) this.tabStorageLogPref.getPreferenceValue(this, kProperty)).booleanValue();
    }

    public final boolean isStrictModeLog() {
        KProperty kProperty = $$delegatedProperties[4];
        return ((Boolean) this.strictModeLogPref.getPreferenceValue(this, kProperty)).booleanValue();
    }

    public final boolean isAdBlockingLog() {
        KProperty kProperty = $$delegatedProperties[5];
        return ((Boolean) this.adBlockingLogPref.getPreferenceValue(this, kProperty)).booleanValue();
    }

    public final boolean isInvalidFilterLog() {
        return ((Boolean) this.invalidFilterLogPref.getPreferenceValue(this, $$delegatedProperties[6])).booleanValue();
    }
}

/*
 * Typed view over a preference store for privacy and site-permission settings. The constructor
 * creates one ComponentHolder2 per stored key, each with its default. Each getter passes its
 * holder this object and the matching KProperty from PROPERTIES, then unboxes the result to a
 * boolean or an int. PROPERTIES indices must stay aligned with the accessors, and a few aliases
 * forward to existing getters under other names.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.PropertyReference1Impl;

public final class PrivacyPrefs implements PrivacySettings {
    /**
     * The order sets the indices the accessors use, from 0 clearTabsOnExit to 13
     * doNotRecordHistory; getAllowAudio's PROPERTIES[7] names allowAudio, and the cookie mode sits
     * at 8. Inserting a property anywhere but the end shifts every later index. doNotTrackPref has
     * no entry here.
     */
    public static final KProperty[] PROPERTIES = {new PropertyReference1Impl(PrivacyPrefs.class, "clearTabsOnExit", "getClearTabsOnExit()Z", 0), Reflection.property1(new PropertyReference1Impl(PrivacyPrefs.class, "geolocationEnabled", "getGeolocationEnabled()Z", 0)), new PropertyReference1Impl(PrivacyPrefs.class, "cameraEnabled", "getCameraEnabled()Z", 0), new PropertyReference1Impl(PrivacyPrefs.class, "microphoneEnabled", "getMicrophoneEnabled()Z", 0), new PropertyReference1Impl(PrivacyPrefs.class, "javascriptEnabled", "getJavascriptEnabled()Z", 0), new PropertyReference1Impl(PrivacyPrefs.class, "allowPopups", "getAllowPopups()Z", 0), new PropertyReference1Impl(PrivacyPrefs.class, "allowImageLoading", "getAllowImageLoading()Z", 0), new PropertyReference1Impl(PrivacyPrefs.class, "allowAudio", "getAllowAudio()Z", 0), new PropertyReference1Impl(PrivacyPrefs.class, "thirdPartyCookies", "getThirdPartyCookies()I", 0), new PropertyReference1Impl(PrivacyPrefs.class, "thirdPartyCookieExceptions", "getThirdPartyCookieExceptions()Ljava/lang/String;", 0), new PropertyReference1Impl(PrivacyPrefs.class, "autofillEnabled", "getAutofillEnabled()Z", 0), new PropertyReference1Impl(PrivacyPrefs.class, "safeBrowsing", "getSafeBrowsing()Z", 0), new PropertyReference1Impl(PrivacyPrefs.class, "intentNavigation", "getIntentNavigation()I", 0), new PropertyReference1Impl(PrivacyPrefs.class, "doNotRecordHistory", "getDoNotRecordHistory()Z", 0)};
    public final ComponentHolder2 clearTabsOnExit;
    public final ComponentHolder2 geolocationEnabled;
    public final ComponentHolder2 cameraEnabled;
    public final ComponentHolder2 microphoneEnabled;
    public final ComponentHolder2 javascriptEnabled;
    public final ComponentHolder2 allowPopups;
    public final ComponentHolder2 allowImageLoading;
    public final ComponentHolder2 allowAudio;
    public final ComponentHolder2 thirdPartyCookies;
    public final ComponentHolder2 thirdPartyCookieExceptions;
    public final ComponentHolder2 autofillEnabled;
    public final ComponentHolder2 safeBrowsing;
    public final ComponentHolder2 intentNavigation;
    // Queries typed in the search dialog are not saved to the search history (no key names it: a plain one).
    public final ComponentHolder2 doNotRecordHistory;

    public PrivacyPrefs(PreferenceStore preferenceStore) {
        // A null store throws here, before any holder is created.
        Intrinsics.checkNotNullParameter(preferenceStore, "prefs");
        // A key missing from the store reads as the default given here. Clearing tabs on exit,
        // popups, do-not-record-history and do-not-track start off; every other boolean switch
        // starts on.
        this.clearTabsOnExit = CursorUtil.booleanPreference(preferenceStore, "clear_tabs_on_exit", false);
        this.geolocationEnabled = CursorUtil.booleanPreference(preferenceStore, "geolocation_enabled", true);
        this.cameraEnabled = CursorUtil.booleanPreference(preferenceStore, "camera_enabled", true);
        this.microphoneEnabled = CursorUtil.booleanPreference(preferenceStore, "microphone_enabled", true);
        // Store keys need not match field names: javascriptEnabled uses enable_javascript and
        // allowPopups uses window_open_automatically. Renaming a field leaves saved values intact,
        // but changing a key string does not.
        this.javascriptEnabled = CursorUtil.booleanPreference(preferenceStore, "enable_javascript", true);
        this.allowPopups = CursorUtil.booleanPreference(preferenceStore, "window_open_automatically", false);
        this.allowImageLoading = CursorUtil.booleanPreference(preferenceStore, "allow_image_loading", true);
        this.allowAudio = CursorUtil.booleanPreference(preferenceStore, "allow_audio", true);
        // Both int settings, the cookie mode and intent navigation, default to 0.
        this.thirdPartyCookies = CursorUtil.intPreference(preferenceStore, "third_party_cookies", 0);
        // The cookie exceptions are held as one string, defaulting to empty.
        this.thirdPartyCookieExceptions = CursorUtil.stringPreference(preferenceStore, "third_party_cookie_exceptions", "");
        this.autofillEnabled = CursorUtil.booleanPreference(preferenceStore, "autofill_enabled", true);
        this.safeBrowsing = CursorUtil.booleanPreference(preferenceStore, "safe_browsing", true);
        this.intentNavigation = CursorUtil.intPreference(preferenceStore, "intent_navigation", 0);
        this.doNotRecordHistory = CursorUtil.booleanPreference(preferenceStore, "do_not_record_history", false);
        // doNotTrackPref is declared further down but assigned here like the others, so it is set
        // once construction ends.
        this.doNotTrackPref = CursorUtil.booleanPreference(preferenceStore, "do_not_track", false);
    }

    public final boolean getAllowAudio() {
        // Each boolean getter casts the holder's result to Boolean, so a stored value of another
        // type fails with ClassCastException; the int getters cast through Number instead.
        return ((Boolean) this.allowAudio.getPreferenceValue(this, PROPERTIES[7])).booleanValue();
    }

    public final boolean getAllowImageLoading() {
        return ((Boolean) this.allowImageLoading.getPreferenceValue(this, PROPERTIES[6])).booleanValue();
    }

    public final boolean getAllowPopups() {
        return ((Boolean) this.allowPopups.getPreferenceValue(this, PROPERTIES[5])).booleanValue();
    }

    public final boolean getCameraEnabled() {
        return ((Boolean) this.cameraEnabled.getPreferenceValue(this, PROPERTIES[2])).booleanValue();
    }

    public final boolean getClearTabsOnExit() {
        return ((Boolean) this.clearTabsOnExit.getPreferenceValue(this, PROPERTIES[0])).booleanValue();
    }

    /** getClearTabsOnExit under SessionStartupSuspendLambda's name. */
    public final boolean isClearOnExit() {
        return getClearTabsOnExit();
    }

    public final boolean getGeolocationEnabled() {
        return ((Boolean) this.geolocationEnabled.getPreferenceValue(this, PROPERTIES[1])).booleanValue();
    }

    public final int getIntentNavigation() {
        // Index 12 is intentNavigation; getOpenAppMode returns this same value.
        return ((Number) this.intentNavigation.getPreferenceValue(this, PROPERTIES[12])).intValue();
    }

    /** getIntentNavigation under the name UrlNavigationHandler reads (links that open apps: 1 asks first, 2 never opens). */
    public final int getOpenAppMode() {
        return getIntentNavigation();
    }

    public final boolean getJavascriptEnabled() {
        return ((Boolean) this.javascriptEnabled.getPreferenceValue(this, PROPERTIES[4])).booleanValue();
    }

    public final boolean getMicrophoneEnabled() {
        return ((Boolean) this.microphoneEnabled.getPreferenceValue(this, PROPERTIES[3])).booleanValue();
    }

    /** Stores the third-party cookie mode (0 deny, 1 allow outside private mode, 2 allow: TabManagerBridge.setupTab reads it). */
    public final void setThirdPartyCookiePolicy(int mode) {
        // Boxes the int and writes slot 8 through the holder's setValue; slot 8 is also the one
        // getThirdPartyCookies reads.
        this.thirdPartyCookies.setValue(this, PROPERTIES[8], Integer.valueOf(mode));
    }

    public final int getThirdPartyCookies() {
        return ((Number) this.thirdPartyCookies.getPreferenceValue(this, PROPERTIES[8])).intValue();
    }

    public final void setThirdPartyCookieExceptions(String value) {
        // A null string throws before anything is written; the value goes to slot 9.
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.thirdPartyCookieExceptions.setValue(this, PROPERTIES[9], value);
    }

    public final void setThirdPartyCookies(int value) {
        // Also writes slot 8, but through setPreferenceValue rather than setValue.
        this.thirdPartyCookies.setPreferenceValue(this, PROPERTIES[8], Integer.valueOf(value));
    }

    public final boolean getDoNotRecordHistory() {
        // Index 13, the last entry of PROPERTIES.
        return ((Boolean) this.doNotRecordHistory.getPreferenceValue(this, PROPERTIES[13])).booleanValue();
    }

    // Named only by TabManagerBridge's tab setup (another window version's lines); members from those calls.
    /** The Do Not Track header setting: a plain key, default false (no header, as WebView sends none); no screen keys it. */
    public final ComponentHolder2 doNotTrackPref;

    /** The content setting the tab setup applies to each tab: JavaScript (guess: the one privacy pref it applies no other way). */
    public final boolean getContentSetting() {
        return getJavascriptEnabled();
    }
}

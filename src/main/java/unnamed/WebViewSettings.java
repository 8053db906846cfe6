/*
 * Typed view of the WebView preferences: the constructor binds each setting to a key and default
 * in the given PreferenceStore through CursorUtil's boolean and int helpers, and the accessors
 * read or write through those holders. Each accessor passes its holder the KProperty at the
 * matching index of properties, so that array must stay in step with the fields. wideViewportPref
 * has no entry in properties and no accessor here, and darkMode is a plain field outside the
 * store.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

public final class WebViewSettings implements WebSettingsSource {
    public final ComponentHolder2 patternMatching;
    public final ComponentHolder2 userScript;
    public final ComponentHolder2 renderingMode;
    public final ComponentHolder2 userAgentId;
    public final ComponentHolder2 pullToRefresh;
    public final ComponentHolder2 forceEnableZoom;
    public final ComponentHolder2 minimumFontSize;
    public final ComponentHolder2 defaultPageZoom;
    public final ComponentHolder2 textShare;
    public final ComponentHolder2 textSearch;
    public final ComponentHolder2 textProcess;
    public final ComponentHolder2 textTranslation;
    public final ComponentHolder2 mediaAutoplay;
    /**
     * Thirteen entries, indices 0 to 12, in the order of the first thirteen holder fields; e.g.
     * index 2 is renderingMode and index 6 is minimumFontSize. Each descriptor string gives the
     * getter's name and whether it yields a boolean (Z) or an int (I).
     */
    public static final KProperty[] properties = new KProperty[]{
        new PropertyReference1Impl(WebViewSettings.class, "patternMatching", "getPatternMatching()Z", 0),
        Reflection.property1(new PropertyReference1Impl(WebViewSettings.class, "userScript", "getUserScript()Z", 0)),
        new PropertyReference1Impl(WebViewSettings.class, "renderingMode", "getRenderingMode()I", 0),
        new PropertyReference1Impl(WebViewSettings.class, "userAgentId", "getUserAgentId()I", 0),
        new PropertyReference1Impl(WebViewSettings.class, "pullToRefresh", "getPullToRefresh()Z", 0),
        new PropertyReference1Impl(WebViewSettings.class, "forceEnableZoom", "getForceEnableZoom()Z", 0),
        new PropertyReference1Impl(WebViewSettings.class, "minimumFontSize", "getMinimumFontSize()I", 0),
        new PropertyReference1Impl(WebViewSettings.class, "defaultPageZoom", "getDefaultPageZoom()I", 0),
        new PropertyReference1Impl(WebViewSettings.class, "textShare", "getTextShare()Z", 0),
        new PropertyReference1Impl(WebViewSettings.class, "textSearch", "getTextSearch()Z", 0),
        new PropertyReference1Impl(WebViewSettings.class, "textProcess", "getTextProcess()Z", 0),
        new PropertyReference1Impl(WebViewSettings.class, "textTranslation", "getTextTranslation()Z", 0),
        new PropertyReference1Impl(WebViewSettings.class, "mediaAutoplay", "getMediaAutoplay()Z", 0)
    };

    /**
     * Throws if prefs is null, before any holder is created; each holder then receives its own key
     * string and default value.
     */
    public WebViewSettings(PreferenceStore preferenceStore) {
        Intrinsics.checkNotNullParameter(preferenceStore, "prefs");
        this.patternMatching = CursorUtil.booleanPreference(preferenceStore, "pattern_matching", true);
        this.userScript = CursorUtil.booleanPreference(preferenceStore, "userscript", true);
        this.renderingMode = CursorUtil.intPreference(preferenceStore, "rendering_mode", 0);
        this.userAgentId = CursorUtil.intPreference(preferenceStore, "user_agent_id", -1);
        this.pullToRefresh = CursorUtil.booleanPreference(preferenceStore, "pull_to_refresh", false);
        this.forceEnableZoom = CursorUtil.booleanPreference(preferenceStore, "force_enable_zoom", false);
        this.minimumFontSize = CursorUtil.intPreference(preferenceStore, "minimum_font_size", 8);
        this.defaultPageZoom = CursorUtil.intPreference(preferenceStore, "default_page_zoom", 100);
        this.textShare = CursorUtil.booleanPreference(preferenceStore, "text_selection_share", true);
        this.textSearch = CursorUtil.booleanPreference(preferenceStore, "text_selection_web_search", true);
        this.textProcess = CursorUtil.booleanPreference(preferenceStore, "text_selection_process", false);
        this.textTranslation = CursorUtil.booleanPreference(preferenceStore, "text_selection_translation", false);
        this.mediaAutoplay = CursorUtil.booleanPreference(preferenceStore, "media_autoplay", false);
        this.wideViewportPref = CursorUtil.booleanPreference(preferenceStore, "wide_viewport", false);
    }

    public final boolean isForceEnableZoom() {
        // Index 5 selects the forceEnableZoom entry; the holder yields an Object, which is cast
        // and unboxed as a Boolean here.
        return ((Boolean) this.forceEnableZoom.getPreferenceValue(this, properties[5])).booleanValue();
    }

    public final int getMinimumFontSize2() {
        // Casts to Number rather than Integer before intValue, so any numeric boxed type the
        // holder returns is accepted.
        return ((Number) this.minimumFontSize.getPreferenceValue(this, properties[6])).intValue();
    }

    public final boolean isPatternMatching() {
        return ((Boolean) this.patternMatching.getPreferenceValue(this, properties[0])).booleanValue();
    }

    public final int getRenderingMode2() {
        return ((Number) this.renderingMode.getPreferenceValue(this, properties[2])).intValue();
    }

    public final void setRenderingMode(int value) {
        // Boxes the value and writes it through the same index 2 that getRenderingMode2 reads.
        this.renderingMode.setPreferenceValue(this, properties[2], Integer.valueOf(value));
    }

    /** The web settings' "userscript" switch: whether the tabs inject the user scripts (TabManagerBridge's tab setup). */
    public final boolean getUserScript() {
        return ((Boolean) this.userScript.getPreferenceValue(this, properties[1])).booleanValue();
    }

    public final int getUserAgentId2() {
        return ((Number) this.userAgentId.getPreferenceValue(this, properties[3])).intValue();
    }

    public final void setUserAgentId(int value) {
        // Writes through index 3, matching getUserAgentId2.
        this.userAgentId.setPreferenceValue(this, properties[3], Integer.valueOf(value));
    }


    // Named only by TabManagerBridge's tab setup (another window version's lines); members from those calls.
    /** The pages' dark mode (1 follows the app theme, 3 darkens, any other leaves them); no file sets it. */
    public int darkMode;

    public final int getDarkMode() {
        // Not read from the store: the value is 0 unless something assigns the field, and nothing
        // in this class persists it.
        return darkMode;
    }

    /** getDarkMode() under its R8 name (BottomWebDialog). */
    public final int e() {
        return getDarkMode();
    }

    /** TabManagerBridge's wide-viewport setting: a plain key, default false (the WebView default); no screen keys it. */
    public final ComponentHolder2 wideViewportPref;
}

package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Reflection;

/**
 * WebView settings backed by a preference store. Each field reads its key and falls back to the
 * default given in the constructor.
 */
public final class WebViewSettings implements WebSettingsSource {
    public final TextViews patternMatching;
    public final TextViews userScript;
    public final TextViews renderingMode;
    public final TextViews userAgentId;
    public final TextViews pullToRefresh;
    public final TextViews forceEnableZoom;
    public final TextViews minimumFontSize;
    public final TextViews defaultPageZoom;
    public final TextViews textShare;
    public final TextViews textSearch;
    public final TextViews textProcess;
    public final TextViews textTranslation;
    public final TextViews mediaAutoplay;
    /**
     * Getters index this array by position: 0 pattern matching, 2 rendering mode, 3 user agent id,
     * 5 force zoom, 6 minimum font size. Reordering the entries or inserting one breaks those
     * getters.
     */
    public static final KProperty[] properties = new KProperty[]{
        new o63(WebViewSettings.class, "patternMatching", "getPatternMatching()Z"),
        DialogUtils.propertyReference(Reflection.a, WebViewSettings.class, "userScript", "getUserScript()Z"),
        new o63(WebViewSettings.class, "renderingMode", "getRenderingMode()I"),
        new o63(WebViewSettings.class, "userAgentId", "getUserAgentId()I"),
        new o63(WebViewSettings.class, "pullToRefresh", "getPullToRefresh()Z"),
        new o63(WebViewSettings.class, "forceEnableZoom", "getForceEnableZoom()Z"),
        new o63(WebViewSettings.class, "minimumFontSize", "getMinimumFontSize()I"),
        new o63(WebViewSettings.class, "defaultPageZoom", "getDefaultPageZoom()I"),
        new o63(WebViewSettings.class, "textShare", "getTextShare()Z"),
        new o63(WebViewSettings.class, "textSearch", "getTextSearch()Z"),
        new o63(WebViewSettings.class, "textProcess", "getTextProcess()Z"),
        new o63(WebViewSettings.class, "textTranslation", "getTextTranslation()Z"),
        new o63(WebViewSettings.class, "mediaAutoplay", "getMediaAutoplay()Z")
    };

    /**
     * The key strings are the stored names. Renaming one leaves existing saved values unread and
     * the default is used instead.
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
    }

    /**
     * Each getter casts to the type its delegate was built with. A boolean key must stay boolean
     * and an int key must stay an int.
     */
    public final boolean isForceEnableZoom() {
        return ((Boolean) this.forceEnableZoom.getPreferenceValue(this, properties[5])).booleanValue();
    }

    public final int getMinimumFontSize2() {
        return ((Number) this.minimumFontSize.getPreferenceValue(this, properties[6])).intValue();
    }

    public final boolean isPatternMatching() {
        return ((Boolean) this.patternMatching.getPreferenceValue(this, properties[0])).booleanValue();
    }

    public final int getRenderingMode2() {
        return ((Number) this.renderingMode.getPreferenceValue(this, properties[2])).intValue();
    }

    public final int getUserAgentId2() {
        return ((Number) this.userAgentId.getPreferenceValue(this, properties[3])).intValue();
    }

}

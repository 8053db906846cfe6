package unnamed;

import kotlin.reflect.KProperty;

/**
 * Preferences for theme, colours, the fast scroll bar, find-in-page and quick control. Each one
 * reads a key in the store and falls back to the default given below.
 */
public final class AppPreferences implements UiSettings {
    public static final KProperty[] properties = {
        new o63(AppPreferences.class, "appTheme", "getAppTheme()Ljava/lang/String;"),
        PropertyRefs.create(Reflections.factory, AppPreferences.class, "appColor", "getAppColor()Ljava/lang/String;"),
        new o63(AppPreferences.class, "fastScrollBarThickness", "getFastScrollBarThickness()I"),
        new o63(AppPreferences.class, "fastScrollBarTouchWidth", "getFastScrollBarTouchWidth()I"),
        new o63(AppPreferences.class, "fastScrollBarColor", "getFastScrollBarColor()Ljava/lang/String;"),
        new o63(AppPreferences.class, "fastScrollBarPosition", "getFastScrollBarPosition()I"),
        new o63(AppPreferences.class, "fastScrollBarScale", "getFastScrollBarScale()Z"),
        new o63(AppPreferences.class, "findInPagePositionPortrait", "getFindInPagePositionPortrait()I"),
        new o63(AppPreferences.class, "findInPagePositionLandscape", "getFindInPagePositionLandscape()I"),
        new o63(AppPreferences.class, "findInPageCloseWithBack", "getFindInPageCloseWithBack()Z"),
        new o63(AppPreferences.class, "quickControlEnabled", "getQuickControlEnabled()Z"),
        new o63(AppPreferences.class, "quickControlWidthLeft", "getQuickControlWidthLeft()I"),
        new o63(AppPreferences.class, "quickControlWidthRight", "getQuickControlWidthRight()I"),
        new o63(AppPreferences.class, "quickControlShowName", "getQuickControlShowName()Z"),
        new o63(AppPreferences.class, "quickControlPrimaryColor", "getQuickControlPrimaryColor()Ljava/lang/String;"),
        new o63(AppPreferences.class, "quickControlSecondaryColor", "getQuickControlSecondaryColor()Ljava/lang/String;"),
        new o63(AppPreferences.class, "quickControlIconColor", "getQuickControlIconColor()Ljava/lang/String;"),
        new o63(AppPreferences.class, "quickControlInitialRadius", "getQuickControlInitialRadius()I"),
        new o63(AppPreferences.class, "quickControlRadiusIncrement", "getQuickControlRadiusIncrement()I"),
        new o63(AppPreferences.class, "quickControlAngleOffset", "getQuickControlAngleOffset()I"),
        new o63(AppPreferences.class, "quickControlTapMode", "getQuickControlTapMode()Z")
    };
    public final ComponentHolder appColors;
    public final ComponentHolder themeId;
    public final ComponentHolder2 fastScrollBarThickness;
    public final ComponentHolder2 fastScrollBarTouchWidth;
    public final ComponentHolder fastScrollBarColor;
    public final ComponentHolder2 fastScrollBarPosition;
    public final ComponentHolder2 fastScrollBarScale;
    public final ComponentHolder2 findInPagePositionPortrait;
    public final ComponentHolder2 findInPagePositionLandscape;
    public final ComponentHolder2 findInPageCloseWithBack;
    public final ComponentHolder2 quickControlEnabled;
    public final ComponentHolder2 quickControlWidthLeft;
    public final ComponentHolder2 quickControlWidthRight;
    public final ComponentHolder2 quickControlShowName;
    public final ComponentHolder quickControlPrimaryColor;
    public final ComponentHolder quickControlSecondaryColor;
    public final ComponentHolder quickControlIconColor;
    public final ComponentHolder2 quickControlInitialRadius;
    public final ComponentHolder2 quickControlRadiusIncrement;
    public final ComponentHolder2 quickControlAngleOffset;
    public final ComponentHolder2 quickControlTapMode;

    public AppPreferences(PreferenceStore preferenceStore) {
        xi2.S(preferenceStore, "prefs");
        // The key strings are the stored names. Renaming one leaves the saved value behind, and
        // the default is read instead. The property is named appTheme while the field is themeId
        // and the key is "theme_id".
        this.themeId = CursorUtil.stringPref(preferenceStore, "theme_id", "AUTO");
        this.appColors = CursorUtil.stringPref(preferenceStore, "app_colors", "DEFAULT");
        // The fast scroll bar defaults are thickness 4, touch width 20, position 0 and scaling
        // enabled.
        this.fastScrollBarThickness = CursorUtil.intPref(preferenceStore, "fast_scroll_bar_thickness", 4);
        this.fastScrollBarTouchWidth = CursorUtil.intPref(preferenceStore, "fast_scroll_bar_touch_width", 20);
        // The colour preferences default to an empty string. This one and the three quick control
        // colours share that default.
        this.fastScrollBarColor = CursorUtil.stringPref(preferenceStore, "fast_scroll_bar_color", "");
        this.fastScrollBarPosition = CursorUtil.intPref(preferenceStore, "fast_scroll_bar_position", 0);
        this.fastScrollBarScale = CursorUtil.booleanPref(preferenceStore, "fast_scroll_bar_scale", true);
        // This key has no portrait suffix, unlike the landscape key. Adding one would lose
        // portrait values that were already saved.
        this.findInPagePositionPortrait = CursorUtil.intPref(preferenceStore, "find_in_page_position", 0);
        this.findInPagePositionLandscape = CursorUtil.intPref(preferenceStore, "find_in_page_position_landscape", 0);
        this.findInPageCloseWithBack = CursorUtil.booleanPref(preferenceStore, "find_in_page_close_with_back", true);
        // Quick control is off by default, with a width of 20 on each side and names hidden.
        this.quickControlEnabled = CursorUtil.booleanPref(preferenceStore, "quick_control_enabled", false);
        this.quickControlWidthLeft = CursorUtil.intPref(preferenceStore, "quick_control_width_left", 20);
        this.quickControlWidthRight = CursorUtil.intPref(preferenceStore, "quick_control_width_right", 20);
        this.quickControlShowName = CursorUtil.booleanPref(preferenceStore, "quick_control_show_name", false);
        this.quickControlPrimaryColor = CursorUtil.stringPref(preferenceStore, "quick_control_primary_color", "");
        this.quickControlSecondaryColor = CursorUtil.stringPref(preferenceStore, "quick_control_secondary_color", "");
        this.quickControlIconColor = CursorUtil.stringPref(preferenceStore, "quick_control_icon_color", "");
        // The remaining quick control defaults are initial radius 50, radius increment 40, angle
        // offset 10 and tap mode off.
        this.quickControlInitialRadius = CursorUtil.intPref(preferenceStore, "quick_control_initial_radius", 50);
        this.quickControlRadiusIncrement = CursorUtil.intPref(preferenceStore, "quick_control_radius_increment", 40);
        this.quickControlAngleOffset = CursorUtil.intPref(preferenceStore, "quick_control_angle_offset", 10);
        this.quickControlTapMode = CursorUtil.booleanPref(preferenceStore, "quick_control_tap_mode", false);
    }

    public final String getAppColor2() {
        // Pairs appColors with properties[1], the appColor entry. The holder and the descriptor
        // have to stay matched.
        return (String) this.appColors.getValue(this, properties[1]);
    }

    public final String getAppTheme2() {
        // Pairs themeId with properties[0], the appTheme entry. The default value is "AUTO".
        return (String) this.themeId.getValue(this, properties[0]);
    }
}

/*
 * Exposes toolbar settings kept in a PreferenceStore as delegate holders, one per key, each built
 * in the constructor with its key and default. Reads go through a holder's getValue with the
 * KProperty at the matching index of propertyDelegates. The array order, not the field order,
 * decides which index a getter must use. Four settings have typed getters here; the other holders
 * are reached only as public fields.
 */
package unnamed;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.PropertyReference1Impl;

public final class ToolbarPreferences {
    /**
     * Indices follow the array below: 0 is longTapIcon, 3 overlayAlphaLight, 4 overlayAlphaDark
     * and 10 swipeDistance. A new setting is appended there and read with its new index.
     */
    public static final KProperty[] propertyDelegates;
    public final ComponentHolder2 scrollToHideOverlay;
    public final ComponentHolder2 iconColor;
    public final ComponentHolder2 showLongTapIcon;
    public final ComponentHolder2 backgroundColor;
    public final ComponentHolder2 overlayBackgroundColorLight;
    public final ComponentHolder2 swipeDistance;
    public final ComponentHolder2 overlayAlphaDark;
    public final ComponentHolder2 overlayBackgroundColorDark;
    public final ComponentHolder2 overlayIconColorLight;
    public final ComponentHolder2 overlayIconColorDark;
    public final ComponentHolder2 overlayAlphaLight;

    public final boolean getShowLongTapIcon() {
        KProperty property = propertyDelegates[0];
        // Reads through the entry named longTapIcon, while the stored key is show_long_tap_icon.
        return (Boolean) this.showLongTapIcon.getValue(this, property);
    }

    public final int getOverlayAlphaDark() {
        KProperty property = propertyDelegates[4];
        // Uses index 4, not 3, because the array lists the light alpha before the dark one.
        return ((Number) this.overlayAlphaDark.getValue(this, property)).intValue();
    }

    public final int getOverlayAlphaLight() {
        KProperty property = propertyDelegates[3];
        return ((Number) this.overlayAlphaLight.getValue(this, property)).intValue();
    }

    public final int getSwipeDistance() {
        KProperty property = propertyDelegates[10];
        // The default of 15 applies until swipe_button_sensitivity is stored.
        return ((Number) this.swipeDistance.getValue(this, property)).intValue();
    }

    public ToolbarPreferences(PreferenceStore store) {
        // The boolean settings default to false.
        this.showLongTapIcon = CursorUtil.booleanPreference(store, "show_long_tap_icon", false);
        this.backgroundColor = CursorUtil.stringPreference(store, "toolbar_background_color", "");
        this.iconColor = CursorUtil.stringPreference(store, "toolbar_icon_color", "");
        // The alpha defaults are 150 for light and 50 for dark.
        this.overlayAlphaLight = CursorUtil.intPreference(store, "overlay_toolbar_alpha_light", 150);
        this.overlayAlphaDark = CursorUtil.intPreference(store, "overlay_toolbar_alpha_dark", 50);
        this.overlayBackgroundColorLight = CursorUtil.stringPreference(store, "overlay_toolbar_color_light", "");
        this.overlayBackgroundColorDark = CursorUtil.stringPreference(store, "overlay_toolbar_color_dark", "");
        this.overlayIconColorLight = CursorUtil.stringPreference(store, "overlay_icon_color_light", "");
        this.overlayIconColorDark = CursorUtil.stringPreference(store, "overlay_icon_color_dark", "");
        this.scrollToHideOverlay = CursorUtil.booleanPreference(store, "scroll_to_hide_bottom_overlay_bar", false);
        this.swipeDistance = CursorUtil.intPreference(store, "swipe_button_sensitivity", 15);
    }

    static {
        // Each entry gives a property name and its getter signature, and all entries pass the same
        // trailing 0.
        propertyDelegates = new KProperty[]{
                new PropertyReference1Impl(ToolbarPreferences.class, "longTapIcon", "getLongTapIcon()Z", 0),
                new PropertyReference1Impl(ToolbarPreferences.class, "backgroundColor", "getBackgroundColor()Ljava/lang/String;", 0),
                new PropertyReference1Impl(ToolbarPreferences.class, "iconColor", "getIconColor()Ljava/lang/String;", 0),
                new PropertyReference1Impl(ToolbarPreferences.class, "overlayAlphaLight", "getOverlayAlphaLight()I", 0),
                new PropertyReference1Impl(ToolbarPreferences.class, "overlayAlphaDark", "getOverlayAlphaDark()I", 0),
                new PropertyReference1Impl(ToolbarPreferences.class, "overlayBackgroundColorLight",
                        "getOverlayBackgroundColorLight()Ljava/lang/String;", 0),
                new PropertyReference1Impl(ToolbarPreferences.class, "overlayBackgroundColorDark",
                        "getOverlayBackgroundColorDark()Ljava/lang/String;", 0),
                new PropertyReference1Impl(ToolbarPreferences.class, "overlayIconColorLight",
                        "getOverlayIconColorLight()Ljava/lang/String;", 0),
                new PropertyReference1Impl(ToolbarPreferences.class, "overlayIconColorDark",
                        "getOverlayIconColorDark()Ljava/lang/String;", 0),
                new PropertyReference1Impl(ToolbarPreferences.class, "scrollToHideOverlay", "getScrollToHideOverlay()Z", 0),
                new PropertyReference1Impl(ToolbarPreferences.class, "swipeDistance", "getSwipeDistance()I", 0)};
    }
}

package unnamed;

import kotlin.reflect.KProperty;

public final class ToolbarPreferences {
    /**
     * Entries follow the order built in the static block below: 0 longTapIcon, 3
     * overlayAlphaLight, 4 overlayAlphaDark, 10 swipeDistance. Each getter must use the index of
     * its own property.
     */
    public static final KProperty[] propertyDelegates;
    public final Preference2 scrollToHideOverlay;
    public final Preference2 iconColor;
    public final Preference2 showLongTapIcon;
    public final Preference2 backgroundColor;
    public final Preference2 overlayBackgroundColorLight;
    public final Preference2 swipeDistance;
    public final Preference2 overlayAlphaDark;
    public final Preference2 overlayBackgroundColorDark;
    public final Preference2 overlayIconColorLight;
    public final Preference2 overlayIconColorDark;
    public final Preference2 overlayAlphaLight;

    public final boolean getShowLongTapIcon() {
        // Index 0 is registered as longTapIcon, while the field here is named showLongTapIcon.
        KProperty property = propertyDelegates[0];
        return (Boolean) this.showLongTapIcon.getValue(this, property);
    }

    public final int getOverlayAlphaDark() {
        KProperty property = propertyDelegates[4];
        return ((Number) this.overlayAlphaDark.getValue(this, property)).intValue();
    }

    public final int getOverlayAlphaLight() {
        KProperty property = propertyDelegates[3];
        return ((Number) this.overlayAlphaLight.getValue(this, property)).intValue();
    }

    public final int getSwipeDistance() {
        KProperty property = propertyDelegates[10];
        return ((Number) this.swipeDistance.getValue(this, property)).intValue();
    }

    public ToolbarPreferences(PreferenceStore store) {
        this.showLongTapIcon = PreferenceFactory.booleanPref(store, "show_long_tap_icon", false);
        // All colour preferences are stored as strings through Preference2 kind 27.
        this.backgroundColor = new Preference2(store, "toolbar_background_color", "", (byte) 27);
        this.iconColor = new Preference2(store, "toolbar_icon_color", "", (byte) 27);
        // Alpha defaults are 150 for light and 50 for dark.
        this.overlayAlphaLight = PreferenceFactory.intPref(store, "overlay_toolbar_alpha_light", 150);
        this.overlayAlphaDark = PreferenceFactory.intPref(store, "overlay_toolbar_alpha_dark", 50);
        this.overlayBackgroundColorLight = new Preference2(store, "overlay_toolbar_color_light", "", (byte) 27);
        this.overlayBackgroundColorDark = new Preference2(store, "overlay_toolbar_color_dark", "", (byte) 27);
        this.overlayIconColorLight = new Preference2(store, "overlay_icon_color_light", "", (byte) 27);
        this.overlayIconColorDark = new Preference2(store, "overlay_icon_color_dark", "", (byte) 27);
        this.scrollToHideOverlay = PreferenceFactory.booleanPref(store, "scroll_to_hide_bottom_overlay_bar", false);
        // Swipe button sensitivity defaults to 15.
        this.swipeDistance = PreferenceFactory.intPref(store, "swipe_button_sensitivity", 15);
    }

    static {
        // Reordering these rows shifts the indices the getters read.
        propertyDelegates = new KProperty[]{
                new BindingProperty(ToolbarPreferences.class, "longTapIcon", "getLongTapIcon()Z"),
                new BindingProperty(ToolbarPreferences.class, "backgroundColor", "getBackgroundColor()Ljava/lang/String;"),
                new BindingProperty(ToolbarPreferences.class, "iconColor", "getIconColor()Ljava/lang/String;"),
                new BindingProperty(ToolbarPreferences.class, "overlayAlphaLight", "getOverlayAlphaLight()I"),
                new BindingProperty(ToolbarPreferences.class, "overlayAlphaDark", "getOverlayAlphaDark()I"),
                new BindingProperty(ToolbarPreferences.class, "overlayBackgroundColorLight",
                        "getOverlayBackgroundColorLight()Ljava/lang/String;"),
                new BindingProperty(ToolbarPreferences.class, "overlayBackgroundColorDark",
                        "getOverlayBackgroundColorDark()Ljava/lang/String;"),
                new BindingProperty(ToolbarPreferences.class, "overlayIconColorLight",
                        "getOverlayIconColorLight()Ljava/lang/String;"),
                new BindingProperty(ToolbarPreferences.class, "overlayIconColorDark",
                        "getOverlayIconColorDark()Ljava/lang/String;"),
                new BindingProperty(ToolbarPreferences.class, "scrollToHideOverlay", "getScrollToHideOverlay()Z"),
                new BindingProperty(ToolbarPreferences.class, "swipeDistance", "getSwipeDistance()I")};
    }
}

/*
 * Reads toolbar and overlay-toolbar settings from a PreferenceStore. Each setting is a
 * ComponentHolder2 created once in the constructor from a key and a default. Reads go through the
 * holder with this object and the matching KProperty from $$delegatedProperties. Array positions
 * follow field order, so getters depend on fixed indexes. Several getters return the same stored
 * value under different names.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

public final class ToolbarPrefs {
    public final ComponentHolder2 longTapIcon;
    public final ComponentHolder2 backgroundColor;
    public final ComponentHolder2 iconColor;
    public final ComponentHolder2 overlayAlphaLight;
    public final ComponentHolder2 overlayAlphaDark;
    public final ComponentHolder2 overlayBackgroundColorLight;
    public final ComponentHolder2 overlayBackgroundColorDark;
    public final ComponentHolder2 overlayIconColorLight;
    public final ComponentHolder2 overlayIconColorDark;
    public final ComponentHolder2 scrollToHideOverlay;
    public final ComponentHolder2 swipeDistance;

    public ToolbarPrefs(PreferenceStore prefs) {
        // A null store throws here, before any holder is created.
        Intrinsics.checkNotNullParameter(prefs, "prefs");
        // The third argument is the default: false for both flags, an empty string for every
        // color, 150 for light and 50 for dark overlay alpha, and 15 for swipe distance.
        this.longTapIcon = CursorUtil.booleanPref(prefs, "show_long_tap_icon", false);
        this.backgroundColor = CursorUtil.stringPref(prefs, "toolbar_background_color", "");
        this.iconColor = CursorUtil.stringPref(prefs, "toolbar_icon_color", "");
        this.overlayAlphaLight = CursorUtil.intPref(prefs, "overlay_toolbar_alpha_light", 150);
        this.overlayAlphaDark = CursorUtil.intPref(prefs, "overlay_toolbar_alpha_dark", 50);
        this.overlayBackgroundColorLight = CursorUtil.stringPref(prefs, "overlay_toolbar_color_light", "");
        this.overlayBackgroundColorDark = CursorUtil.stringPref(prefs, "overlay_toolbar_color_dark", "");
        this.overlayIconColorLight = CursorUtil.stringPref(prefs, "overlay_icon_color_light", "");
        this.overlayIconColorDark = CursorUtil.stringPref(prefs, "overlay_icon_color_dark", "");
        this.scrollToHideOverlay = CursorUtil.booleanPref(prefs, "scroll_to_hide_bottom_overlay_bar", false);
        this.swipeDistance = CursorUtil.intPref(prefs, "swipe_button_sensitivity", 15);
    }

    /**
     * Entries follow field declaration order, and getters read them by index, so inserting an
     * entry shifts every index after it. Only index 1 is registered through Reflection.property1.
     */
    public static final KProperty[] $$delegatedProperties = {
            new PropertyReference1Impl(ToolbarPrefs.class, "longTapIcon", "getLongTapIcon()Z", 0),
            Reflection.property1(new PropertyReference1Impl(ToolbarPrefs.class, "backgroundColor", "getBackgroundColor()Ljava/lang/String;", 0)),
            new PropertyReference1Impl(ToolbarPrefs.class, "iconColor", "getIconColor()Ljava/lang/String;", 0),
            new PropertyReference1Impl(ToolbarPrefs.class, "overlayAlphaLight", "getOverlayAlphaLight()I", 0),
            new PropertyReference1Impl(ToolbarPrefs.class, "overlayAlphaDark", "getOverlayAlphaDark()I", 0),
            new PropertyReference1Impl(ToolbarPrefs.class, "overlayBackgroundColorLight", "getOverlayBackgroundColorLight()Ljava/lang/String;", 0),
            new PropertyReference1Impl(ToolbarPrefs.class, "overlayBackgroundColorDark", "getOverlayBackgroundColorDark()Ljava/lang/String;", 0),
            new PropertyReference1Impl(ToolbarPrefs.class, "overlayIconColorLight", "getOverlayIconColorLight()Ljava/lang/String;", 0),
            new PropertyReference1Impl(ToolbarPrefs.class, "overlayIconColorDark", "getOverlayIconColorDark()Ljava/lang/String;", 0),
            new PropertyReference1Impl(ToolbarPrefs.class, "scrollToHideOverlay", "getScrollToHideOverlay()Z", 0),
            new PropertyReference1Impl(ToolbarPrefs.class, "swipeDistance", "getSwipeDistance()I", 0)
    };

    public final boolean getLongTapIcon2() {
        KProperty property = $$delegatedProperties[0];
        // The value is cast to Boolean and unboxed, so a stored value of another type throws
        // ClassCastException.
        return ((Boolean) this.longTapIcon.getPreferenceValue(this, property)).booleanValue();
    }

    public final int getOverlayAlphaLight2() {
        // Index 3 is overlayAlphaLight; casting to Number accepts any numeric box before intValue
        // converts it.
        KProperty property = $$delegatedProperties[3];
        return ((Number) this.overlayAlphaLight.getPreferenceValue(this, property)).intValue();
    }

    public final int getOverlayAlphaDark2() {
        // Index 4 is overlayAlphaDark, read and converted the same way as the light value.
        KProperty property = $$delegatedProperties[4];
        return ((Number) this.overlayAlphaDark.getPreferenceValue(this, property)).intValue();
    }

    /** Whether the bottom overlay bar hides while the page scrolls (BrowserActivity's scrolling toolbar behaviour). */
    public final boolean isScrollToHideOverlay() {
        // Unlike the other getters, this one uses getValue rather than getPreferenceValue; the
        // Boolean is auto-unboxed, so a null value would throw NullPointerException.
        return (Boolean) this.scrollToHideOverlay.getValue(this, $$delegatedProperties[9]);
    }

    public final int getSwipeDistance2() {
        // Index 10 is swipeDistance, the last entry; its default of 15 applies when nothing is
        // stored.
        KProperty property = $$delegatedProperties[10];
        return ((Number) this.swipeDistance.getPreferenceValue(this, property)).intValue();
    }

    // The same values under the names the toolbar set-up (ToolbarSetupContinuation) reads them by.
    public final boolean showLongPress() {
        // Returns the same value as getLongTapIcon2.
        return getLongTapIcon2();
    }

    public final int swipeDistance() {
        // Returns the same value as getSwipeDistance2.
        return getSwipeDistance2();
    }

    /** Alpha of the translucent (overlay) toolbar in the dark theme. */
    public final int nightAlpha() {
        return getOverlayAlphaDark2();
    }

    /** Alpha of the translucent (overlay) toolbar in the light theme. */
    public final int dayAlpha() {
        return getOverlayAlphaLight2();
    }

    /** nightAlpha and dayAlpha under the names SettingsSyncTask's bottom bar reads them by. */
    public final int darkAlpha() {
        return getOverlayAlphaDark2();
    }

    public final int lightAlpha() {
        return getOverlayAlphaLight2();
    }

    /** darkAlpha and lightAlpha under the getter names ToolbarTitleController reads them by. */
    public final int getDarkAlpha() {
        // This reaches getOverlayAlphaDark2 through darkAlpha, so nightAlpha, darkAlpha and
        // getDarkAlpha always agree.
        return darkAlpha();
    }

    public final int getLightAlpha() {
        // This reaches getOverlayAlphaLight2 through lightAlpha, so dayAlpha, lightAlpha and
        // getLightAlpha always agree.
        return lightAlpha();
    }
}

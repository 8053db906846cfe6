/*
 * Typed settings for the tab toolbar, read and written through a PreferenceStore. Each setting is
 * a holder that the constructor binds to a store key and a default. Every accessor passes its
 * holder plus a PROPERTIES entry, and the getter and setter of a setting always share the same
 * index. Portrait and landscape variants each have their own key and holder.
 */
package unnamed;

import kotlin.reflect.KProperty;

public final class ToolbarSettings implements ViewState {

    public static final KProperty[] PROPERTIES;
    public final ImageViewHelper heightTab;
    public final ImageViewHelper widthTab;
    public final ComponentHolder2 closeButton;
    public final ComponentHolder2 textColor;
    public final ComponentHolder2 textSize;
    public final ComponentHolder2 itemWidth;
    public final ComponentHolder2 hideFullscreenLandscape;
    public final ComponentHolder2 hideFullscreenPortrait;
    public final ComponentHolder2 showLandscape;
    public final ComponentHolder2 showPortrait;
    public final ComponentHolder2 priorityLandscape;
    public final ComponentHolder2 priorityPortrait;
    public final ComponentHolder2 locationLandscape;
    public final ComponentHolder2 locationPortrait;

    static {
        // Fourteen entries in fixed order: 0 and 1 position, 2 and 3 priority (portrait, then
        // landscape), 4 sizeHorizontal, 5 sizeVertical, 6 to 9 the show and hide-fullscreen flags,
        // 10 itemWidth, 11 textSize, 12 textColor and 13 closeButton. Accessors use these numbers
        // directly, so inserting an entry shifts every index after it.
        PROPERTIES = new KProperty[]{new PropReference1Impl(ToolbarSettings.class, "positionPortrait", "getPositionPortrait()I"),
                new PropReference1Impl(ToolbarSettings.class, "positionLandscape", "getPositionLandscape()I"),
                new PropReference1Impl(ToolbarSettings.class, "priorityPortrait", "getPriorityPortrait()I"),
                new PropReference1Impl(ToolbarSettings.class, "priorityLandscape", "getPriorityLandscape()I"),

                new PropReference1Impl(ToolbarSettings.class, "sizeHorizontal", "getSizeHorizontal()F"),
                new PropReference1Impl(ToolbarSettings.class, "sizeVertical", "getSizeVertical()F"),

                new PropReference1Impl(ToolbarSettings.class, "showPortrait", "getShowPortrait()Z"),
                new PropReference1Impl(ToolbarSettings.class, "showLandscape", "getShowLandscape()Z"),
                new PropReference1Impl(ToolbarSettings.class, "hideFullscreenPortrait", "getHideFullscreenPortrait()Z"),
                new PropReference1Impl(ToolbarSettings.class, "hideFullscreenLandscape", "getHideFullscreenLandscape()Z"),

                new PropReference1Impl(ToolbarSettings.class, "itemWidth", "getItemWidth()I"),
                new PropReference1Impl(ToolbarSettings.class, "textSize", "getTextSize()F"),

                new PropReference1Impl(ToolbarSettings.class, "textColor", "getTextColor()Ljava/lang/String;"),

                new PropReference1Impl(ToolbarSettings.class, "closeButton", "getCloseButton()I"),
        };
    }

    public ToolbarSettings(PreferenceStore store) {
        // locationPortrait and locationLandscape back the positionPortrait and positionLandscape
        // entries at 0 and 1. Portrait keys such as toolbar_location_tab carry no orientation
        // word, while landscape keys add _landscape.
        this.locationPortrait = PreferenceFactory.intPreference(store, "toolbar_location_tab", 5);
        this.locationLandscape = PreferenceFactory.intPreference(store, "toolbar_location_landscape_tab", 5);
        this.priorityPortrait = PreferenceFactory.intPreference(store, "toolbar_priority_tab", 1);
        this.priorityLandscape = PreferenceFactory.intPreference(store, "toolbar_priority_landscape_tab", 1);
        // heightTab backs sizeHorizontal (index 4) and widthTab backs sizeVertical (index 5); both
        // are ImageViewHelper instances with type byte 2, given 40 and 0xFFFFFFFF, and both are
        // read through getFloatPref instead of getValue.
        this.heightTab = new ImageViewHelper((byte) 2, 40, store, "toolbar_height_tab");
        this.widthTab = new ImageViewHelper((byte) 2, 0xFFFFFFFF, store, "toolbar_width_tab");
        // Both show flags are bound with default true, and both hide-fullscreen flags with default
        // false.
        this.showPortrait = PreferenceFactory.boolPreference(store, "toolbar_show_portrait_tab", true);
        this.showLandscape = PreferenceFactory.boolPreference(store, "toolbar_show_landscape_tab", true);
        this.hideFullscreenPortrait = PreferenceFactory.boolPreference(store, "toolbar_hide_fullscreen_portrait_tab", false);
        this.hideFullscreenLandscape = PreferenceFactory.boolPreference(store, "toolbar_hide_fullscreen_landscape_tab", false);
        this.itemWidth = PreferenceFactory.intPreference(store, "tab_item_width", 120);
        // textSize goes through the float helper with 12.0f, unlike itemWidth and closeButton,
        // which use the int helper with 120 and 0.
        this.textSize = PreferenceFactory.floatPreference(store, "tab_text_size_float", 12.0f);
        // textColor is the only holder built directly with the ComponentHolder2 constructor
        // instead of a PreferenceFactory helper.
        this.textColor = new ComponentHolder2(store, "tab_toolbar_text_color_primary", "", (byte) 27);
        this.closeButton = PreferenceFactory.intPreference(store, "tab_toolbar_close_button", 0);
    }

    @Override
    public final int getPriorityLandscape() {
        return ((Number) priorityLandscape.getValue(this, PROPERTIES[3])).intValue();
    }

    @Override
    public final int getPositionPortrait() {
        // Reads locationPortrait with PROPERTIES[0], that is, the value behind the
        // toolbar_location_tab key.
        return ((Number) locationPortrait.getValue(this, PROPERTIES[0])).intValue();
    }

    @Override
    public final boolean getShowLandscape() {
        // The cast to Boolean unboxes to boolean, so a null from the holder would throw
        // NullPointerException; the other boolean getters share this.
        return (Boolean) showLandscape.getValue(this, PROPERTIES[7]);
    }

    @Override
    public final void setShowLandscape(boolean visible) {
        showLandscape.setValue(this, PROPERTIES[7], visible);
    }

    @Override
    public final void setShowPortrait(boolean enabled) {
        showPortrait.setValue(this, PROPERTIES[6], enabled);
    }

    @Override
    public final boolean getShowPortrait() {
        return (Boolean) showPortrait.getValue(this, PROPERTIES[6]);
    }

    @Override
    public final void setHideFullscreenPortrait(boolean focused) {
        hideFullscreenPortrait.setValue(this, PROPERTIES[8], focused);
    }

    @Override
    public final void setPositionLandscape(int index) {
        locationLandscape.setValue(this, PROPERTIES[1], index);
    }

    @Override
    public final float getSizeVertical() {
        // Reads through Number, so any numeric type getFloatPref returns becomes a float.
        return ((Number) widthTab.getFloatPref(this, PROPERTIES[5])).floatValue();
    }

    @Override
    public final void setPriorityLandscape(int offset) {
        priorityLandscape.setValue(this, PROPERTIES[3], offset);
    }

    @Override
    public final boolean getHideFullscreenLandscape() {
        return (Boolean) hideFullscreenLandscape.getValue(this, PROPERTIES[9]);
    }

    @Override
    public final void setHideFullscreenLandscape(boolean active) {
        hideFullscreenLandscape.setValue(this, PROPERTIES[9], active);
    }

    @Override
    public final void setPriorityPortrait(int width) {
        priorityPortrait.setValue(this, PROPERTIES[2], width);
    }

    @Override
    public final void setPositionPortrait(int height) {
        locationPortrait.setValue(this, PROPERTIES[0], height);
    }

    @Override
    public final float getSizeHorizontal() {
        return ((Number) heightTab.getFloatPref(this, PROPERTIES[4])).floatValue();
    }

    @Override
    public final boolean getHideFullscreenPortrait() {
        return (Boolean) hideFullscreenPortrait.getValue(this, PROPERTIES[8]);
    }

    @Override
    public final int getPositionLandscape() {
        return ((Number) locationLandscape.getValue(this, PROPERTIES[1])).intValue();
    }

    @Override
    public final int getPriorityPortrait() {
        return ((Number) priorityPortrait.getValue(this, PROPERTIES[2])).intValue();
    }
}

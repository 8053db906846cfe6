package unnamed;

import kotlin.reflect.KProperty;

/**
 * Toolbar settings backed by a PreferenceStore. Each field is a preference delegate read and
 * written through its entry in properties. A getter or setter passing the wrong index would
 * address another field's metadata.
 */
public final class TabToolbarSettings implements ToolbarSettings {
    /**
     * Entries follow the field order below, indices 0 to 13. The accessors hard-code these
     * indices.
     */
    public static final KProperty[] properties = {
            new o63(TabToolbarSettings.class, "positionPortrait", "getPositionPortrait()I"),
            DialogUtils.propertyReference(iz3.a, TabToolbarSettings.class, "positionLandscape",
                    "getPositionLandscape()I"),
            new o63(TabToolbarSettings.class, "priorityPortrait", "getPriorityPortrait()I"),
            new o63(TabToolbarSettings.class, "priorityLandscape", "getPriorityLandscape()I"),
            new o63(TabToolbarSettings.class, "sizeHorizontal", "getSizeHorizontal()F"),
            new o63(TabToolbarSettings.class, "sizeVertical", "getSizeVertical()F"),
            new o63(TabToolbarSettings.class, "showPortrait", "getShowPortrait()Z"),
            new o63(TabToolbarSettings.class, "showLandscape", "getShowLandscape()Z"),
            new o63(TabToolbarSettings.class, "hideFullscreenPortrait", "getHideFullscreenPortrait()Z"),
            new o63(TabToolbarSettings.class, "hideFullscreenLandscape", "getHideFullscreenLandscape()Z"),
            new o63(TabToolbarSettings.class, "itemWidth", "getItemWidth()I"),
            new o63(TabToolbarSettings.class, "textSize", "getTextSize()F"),
            new o63(TabToolbarSettings.class, "textColor", "getTextColor()Ljava/lang/String;"),
            new o63(TabToolbarSettings.class, "closeButton", "getCloseButton()I")};
    /**
     * itemWidth, textSize, textColor and closeButton have no accessors in this class.
     */
    public final PreferenceProperty positionPortrait;
    public final PreferenceProperty positionLandscape;
    public final PreferenceProperty priorityPortrait;
    public final PreferenceProperty priorityLandscape;
    public final IntAsFloatPreferenceProperty sizeHorizontal;
    public final IntAsFloatPreferenceProperty sizeVertical;
    public final PreferenceProperty showPortrait;
    public final PreferenceProperty showLandscape;
    public final PreferenceProperty hideFullscreenPortrait;
    public final PreferenceProperty hideFullscreenLandscape;
    public final PreferenceProperty itemWidth;
    public final PreferenceProperty textSize;
    public final om1 textColor;
    public final PreferenceProperty closeButton;

    /**
     * Each preference key is fixed here. Renaming a key makes existing stored values unreadable
     * under the new name, and the default applies instead.
     */
    public TabToolbarSettings(PreferenceStore preferenceStore) {
        xi2.S(preferenceStore, "prefs");
        // Portrait and landscape positions both default to 4. Priorities default to 1.
        this.positionPortrait = AndroidCursor.intPreference(preferenceStore, "toolbar_location_tab", 4);
        this.positionLandscape = AndroidCursor.intPreference(preferenceStore, "toolbar_location_landscape_tab", 4);
        this.priorityPortrait = AndroidCursor.intPreference(preferenceStore, "toolbar_priority_tab", 1);
        this.priorityLandscape = AndroidCursor.intPreference(preferenceStore, "toolbar_priority_landscape_tab", 1);
        // Stored as an int and exposed as a float. For example, the default 40 reads back as 40.0.
        this.sizeHorizontal = AndroidCursor.intAsFloatPreference(preferenceStore, "toolbar_height_tab", 40);
        // The vertical size defaults to -1, unlike the horizontal default of 40.
        this.sizeVertical = AndroidCursor.intAsFloatPreference(preferenceStore, "toolbar_width_tab", -1);
        // The toolbar is shown in both orientations by default, and hiding in fullscreen is off.
        this.showPortrait = AndroidCursor.booleanPreference(preferenceStore, "toolbar_show_portrait_tab", true);
        this.showLandscape = AndroidCursor.booleanPreference(preferenceStore, "toolbar_show_landscape_tab", true);
        this.hideFullscreenPortrait = AndroidCursor.booleanPreference(preferenceStore,
                "toolbar_hide_fullscreen_portrait_tab", false);
        this.hideFullscreenLandscape = AndroidCursor.booleanPreference(preferenceStore,
                "toolbar_hide_fullscreen_landscape_tab", false);
        this.itemWidth = AndroidCursor.intPreference(preferenceStore, "tab_item_width", 120);
        // This key is stored as a float, unlike the int-backed sizes above.
        this.textSize = AndroidCursor.floatPreference(preferenceStore, "tab_text_size_float", 12.0f);
        this.textColor = AndroidCursor.stringPreference(preferenceStore,
                "tab_toolbar_text_color_primary", "");
        this.closeButton = AndroidCursor.intPreference(preferenceStore, "tab_toolbar_close_button", 0);
    }

    @Override
    public final int getPriorityLandscape() {
        // The delegate returns a boxed value, hence the cast through Number before unboxing.
        return ((Number) this.priorityLandscape.g(this, properties[3])).intValue();
    }

    @Override
    public final int getPositionPortrait() {
        return ((Number) this.positionPortrait.g(this, properties[0])).intValue();
    }

    @Override
    public final boolean getShowLandscape() {
        return ((Boolean) this.showLandscape.g(this, properties[7])).booleanValue();
    }

    @Override
    public final void setShowLandscape(boolean z) {
        // Setters write through the delegate under the same property index the matching getter
        // reads.
        this.showLandscape.d(this, properties[7], Boolean.valueOf(z));
    }

    @Override
    public final void setShowPortrait(boolean z) {
        this.showPortrait.d(this, properties[6], Boolean.valueOf(z));
    }

    @Override
    public final boolean getShowPortrait() {
        return ((Boolean) this.showPortrait.g(this, properties[6])).booleanValue();
    }

    @Override
    public final void setHideFullscreenPortrait(boolean z) {
        this.hideFullscreenPortrait.d(this, properties[8], Boolean.valueOf(z));
    }

    @Override
    public final void setPositionLandscape(int i) {
        this.positionLandscape.d(this, properties[1], Integer.valueOf(i));
    }

    @Override
    public final float getSizeVertical() {
        return ((Number) this.sizeVertical.g(this, properties[5])).floatValue();
    }

    @Override
    public final void setPriorityLandscape(int i) {
        this.priorityLandscape.d(this, properties[3], Integer.valueOf(i));
    }

    @Override
    public final boolean getHideFullscreenLandscape() {
        return ((Boolean) this.hideFullscreenLandscape.g(this, properties[9])).booleanValue();
    }

    @Override
    public final void setHideFullscreenLandscape(boolean z) {
        this.hideFullscreenLandscape.d(this, properties[9], Boolean.valueOf(z));
    }

    @Override
    public final void setPriorityPortrait(int i) {
        this.priorityPortrait.d(this, properties[2], Integer.valueOf(i));
    }

    @Override
    public final void setPositionPortrait(int i) {
        this.positionPortrait.d(this, properties[0], Integer.valueOf(i));
    }

    @Override
    public final float getSizeHorizontal() {
        return ((Number) this.sizeHorizontal.g(this, properties[4])).floatValue();
    }

    @Override
    public final boolean getHideFullscreenPortrait() {
        return ((Boolean) this.hideFullscreenPortrait.g(this, properties[8])).booleanValue();
    }

    @Override
    public final int getPositionLandscape() {
        return ((Number) this.positionLandscape.g(this, properties[1])).intValue();
    }

    @Override
    public final int getPriorityPortrait() {
        return ((Number) this.priorityPortrait.g(this, properties[2])).intValue();
    }
}

package unnamed;

import kotlin.reflect.KProperty;

public final class ToolbarSettings2 implements ViewState {
    public static final KProperty[] PROPERTIES = new KProperty[]{
            new BindingProperty(ToolbarSettings2.class, "positionPortrait", "getPositionPortrait()I"),
            new BindingProperty(ToolbarSettings2.class, "positionLandscape", "getPositionLandscape()I"),
            new BindingProperty(ToolbarSettings2.class, "priorityPortrait", "getPriorityPortrait()I"),
            new BindingProperty(ToolbarSettings2.class, "priorityLandscape", "getPriorityLandscape()I"),
            new BindingProperty(ToolbarSettings2.class, "sizeHorizontal", "getSizeHorizontal()F"),
            new BindingProperty(ToolbarSettings2.class, "sizeVertical", "getSizeVertical()F"),
            new BindingProperty(ToolbarSettings2.class, "showPortrait", "getShowPortrait()Z"),
            new BindingProperty(ToolbarSettings2.class, "showLandscape", "getShowLandscape()Z"),
            new BindingProperty(ToolbarSettings2.class, "hideFullscreenPortrait", "getHideFullscreenPortrait()Z"),
            new BindingProperty(ToolbarSettings2.class, "hideFullscreenLandscape", "getHideFullscreenLandscape()Z"),
            new BindingProperty(ToolbarSettings2.class, "indicatorColor", "getIndicatorColor()Ljava/lang/String;"),
            new BindingProperty(ToolbarSettings2.class, "trackColor", "getTrackColor()Ljava/lang/String;")
    };
    public final Preference2 positionPortrait;
    public final Preference2 positionLandscape;
    public final Preference2 priorityPortrait;
    public final Preference2 priorityLandscape;
    public final Preference2 sizeHorizontal;
    public final ImageViewHelper sizeVertical;
    public final Preference2 showPortrait;
    public final Preference2 showLandscape;
    public final Preference2 hideFullscreenPortrait;
    public final Preference2 hideFullscreenLandscape;
    public final Preference2 indicatorColor;
    public final Preference2 trackColor;

    public ToolbarSettings2(PreferenceStore store) {
        this.positionPortrait = PreferenceFactory.intPreference(store, "toolbar_location_progress", 5);
        this.positionLandscape = PreferenceFactory.intPreference(store, "toolbar_location_landscape_progress", 5);
        this.priorityPortrait = PreferenceFactory.intPreference(store, "toolbar_priority_progress", 3);
        this.priorityLandscape = PreferenceFactory.intPreference(store, "toolbar_priority_landscape_progress", 3);
        this.sizeHorizontal = PreferenceFactory.floatPreference(store, "toolbar_height_float_progress", 2.0F);
        this.sizeVertical = new ImageViewHelper((byte) 2, -1, store, "toolbar_width_progress");
        this.showPortrait = PreferenceFactory.booleanPreference(store, "toolbar_show_portrait_progress", true);
        this.showLandscape = PreferenceFactory.booleanPreference(store, "toolbar_show_landscape_progress", true);
        this.hideFullscreenPortrait = PreferenceFactory.booleanPreference(store, "toolbar_hide_fullscreen_portrait_progress", false);
        this.hideFullscreenLandscape = PreferenceFactory.booleanPreference(store, "toolbar_hide_fullscreen_landscape_progress", false);
        this.indicatorColor = new Preference2(store, "progress_toolbar_indicator_color", "", (byte) 27);
        this.trackColor = new Preference2(store, "progress_toolbar_track_color", "", (byte) 27);
    }

    @Override
    public final int getPriorityLandscape() {
        KProperty property = PROPERTIES[3];
        return ((Number) this.priorityLandscape.getValue(this, property)).intValue();
    }

    @Override
    public final int getPositionPortrait() {
        KProperty property = PROPERTIES[0];
        return ((Number) this.positionPortrait.getValue(this, property)).intValue();
    }

    @Override
    public final boolean getShowLandscape() {
        KProperty property = PROPERTIES[7];
        return (Boolean) this.showLandscape.getValue(this, property);
    }

    @Override
    public final void setShowLandscape(boolean value) {
        KProperty property = PROPERTIES[7];
        this.showLandscape.setValue(this, property, value);
    }

    @Override
    public final void setShowPortrait(boolean value) {
        KProperty property = PROPERTIES[6];
        this.showPortrait.setValue(this, property, value);
    }

    @Override
    public final boolean getShowPortrait() {
        KProperty property = PROPERTIES[6];
        return (Boolean) this.showPortrait.getValue(this, property);
    }

    @Override
    public final void setHideFullscreenPortrait(boolean value) {
        KProperty property = PROPERTIES[8];
        this.hideFullscreenPortrait.setValue(this, property, value);
    }

    @Override
    public final void setPositionLandscape(int value) {
        KProperty property = PROPERTIES[1];
        this.positionLandscape.setValue(this, property, value);
    }

    @Override
    public final float getSizeVertical() {
        KProperty property = PROPERTIES[5];
        return ((Number) this.sizeVertical.getValue(this, property)).floatValue();
    }

    @Override
    public final void setPriorityLandscape(int value) {
        KProperty property = PROPERTIES[3];
        this.priorityLandscape.setValue(this, property, value);
    }

    @Override
    public final boolean getHideFullscreenLandscape() {
        KProperty property = PROPERTIES[9];
        return (Boolean) this.hideFullscreenLandscape.getValue(this, property);
    }

    @Override
    public final void setHideFullscreenLandscape(boolean value) {
        KProperty property = PROPERTIES[9];
        this.hideFullscreenLandscape.setValue(this, property, value);
    }

    @Override
    public final void setPriorityPortrait(int value) {
        KProperty property = PROPERTIES[2];
        this.priorityPortrait.setValue(this, property, value);
    }

    @Override
    public final void setPositionPortrait(int value) {
        KProperty property = PROPERTIES[0];
        this.positionPortrait.setValue(this, property, value);
    }

    @Override
    public final float getSizeHorizontal() {
        KProperty property = PROPERTIES[4];
        return ((Number) this.sizeHorizontal.getValue(this, property)).floatValue();
    }

    @Override
    public final boolean getHideFullscreenPortrait() {
        KProperty property = PROPERTIES[8];
        return (Boolean) this.hideFullscreenPortrait.getValue(this, property);
    }

    @Override
    public final int getPositionLandscape() {
        KProperty property = PROPERTIES[1];
        return ((Number) this.positionLandscape.getValue(this, property)).intValue();
    }

    @Override
    public final int getPriorityPortrait() {
        KProperty property = PROPERTIES[2];
        return ((Number) this.priorityPortrait.getValue(this, property)).intValue();
    }
}

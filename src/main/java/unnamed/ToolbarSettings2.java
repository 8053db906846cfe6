/*
 * Exposes toolbar layout preferences as properties backed by a PreferenceStore: position, priority
 * and visibility for each orientation, two sizes, and two colors. The constructor creates one
 * delegate per preference key with its default. Each accessor reads or writes through its
 * delegate, passing the KProperty at the matching PROPERTIES index. Values come back boxed, and
 * the getters unbox them to int, float or boolean.
 */
package unnamed;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

public final class ToolbarSettings2 implements ViewState {
    /**
     * Indexes 0 to 11 follow the field order below; every accessor must pass the entry for its own
     * property, for example index 7 for showLandscape in both its getter and its setter.
     */
    public static final KProperty[] PROPERTIES = new KProperty[]{
            new PropertyReference1Impl(ToolbarSettings2.class, "positionPortrait", "getPositionPortrait()I", 0),
            new PropertyReference1Impl(ToolbarSettings2.class, "positionLandscape", "getPositionLandscape()I", 0),
            new PropertyReference1Impl(ToolbarSettings2.class, "priorityPortrait", "getPriorityPortrait()I", 0),
            new PropertyReference1Impl(ToolbarSettings2.class, "priorityLandscape", "getPriorityLandscape()I", 0),
            new PropertyReference1Impl(ToolbarSettings2.class, "sizeHorizontal", "getSizeHorizontal()F", 0),
            new PropertyReference1Impl(ToolbarSettings2.class, "sizeVertical", "getSizeVertical()F", 0),
            new PropertyReference1Impl(ToolbarSettings2.class, "showPortrait", "getShowPortrait()Z", 0),
            new PropertyReference1Impl(ToolbarSettings2.class, "showLandscape", "getShowLandscape()Z", 0),
            new PropertyReference1Impl(ToolbarSettings2.class, "hideFullscreenPortrait", "getHideFullscreenPortrait()Z", 0),
            new PropertyReference1Impl(ToolbarSettings2.class, "hideFullscreenLandscape", "getHideFullscreenLandscape()Z", 0),
            new PropertyReference1Impl(ToolbarSettings2.class, "indicatorColor", "getIndicatorColor()Ljava/lang/String;", 0),
            new PropertyReference1Impl(ToolbarSettings2.class, "trackColor", "getTrackColor()Ljava/lang/String;", 0)
    };
    /**
     * Each field is a delegate bound to one store key and created once in the constructor.
     */
    public final ComponentHolder2 positionPortrait;
    public final ComponentHolder2 positionLandscape;
    public final ComponentHolder2 priorityPortrait;
    public final ComponentHolder2 priorityLandscape;
    public final ComponentHolder2 sizeHorizontal;
    public final ComponentHolder2 sizeVertical;
    public final ComponentHolder2 showPortrait;
    public final ComponentHolder2 showLandscape;
    public final ComponentHolder2 hideFullscreenPortrait;
    public final ComponentHolder2 hideFullscreenLandscape;
    public final ComponentHolder2 indicatorColor;
    public final ComponentHolder2 trackColor;

    public ToolbarSettings2(PreferenceStore store) {
        // Portrait and landscape use separate keys with the same default, so each orientation is
        // stored on its own; position defaults to 5.
        this.positionPortrait = CursorUtil.intPreference(store, "toolbar_location_progress", 5);
        this.positionLandscape = CursorUtil.intPreference(store, "toolbar_location_landscape_progress", 5);
        // Priority defaults to 3 in both orientations.
        this.priorityPortrait = CursorUtil.intPreference(store, "toolbar_priority_progress", 3);
        this.priorityLandscape = CursorUtil.intPreference(store, "toolbar_priority_landscape_progress", 3);
        // Height is stored as a float with a default of 2.0.
        this.sizeHorizontal = CursorUtil.floatPreference(store, "toolbar_height_float_progress", 2.0F);
        // Width is stored as an int but read as a float, so its int default of -1 comes out as
        // -1.0 through getSizeVertical.
        this.sizeVertical = CursorUtil.intAsFloatPreference(store, "toolbar_width_progress", -1);
        // By default both orientations show the toolbar, and neither hides it in fullscreen.
        this.showPortrait = CursorUtil.booleanPreference(store, "toolbar_show_portrait_progress", true);
        this.showLandscape = CursorUtil.booleanPreference(store, "toolbar_show_landscape_progress", true);
        this.hideFullscreenPortrait = CursorUtil.booleanPreference(store, "toolbar_hide_fullscreen_portrait_progress", false);
        this.hideFullscreenLandscape = CursorUtil.booleanPreference(store, "toolbar_hide_fullscreen_landscape_progress", false);
        // Color values are kept as strings and are not parsed here.
        this.indicatorColor = CursorUtil.stringPreference(store, "progress_toolbar_indicator_color", "");
        this.trackColor = CursorUtil.stringPreference(store, "progress_toolbar_track_color", "");
    }

    @Override
    public final int getPriorityLandscape() {
        KProperty property = PROPERTIES[3];
        // The delegate returns a boxed value; casting it to Number and calling intValue gives the
        // primitive, so a stored non-number would fail with ClassCastException.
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
        // Unboxes a Boolean, so a null from the delegate would throw NullPointerException.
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
        // Each setter boxes its argument and passes it to the delegate with the same KProperty its
        // getter uses.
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
        // Read as a Number and converted with floatValue, which fits the int-backed width
        // preference.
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
        // Height is read the same way, through floatValue on the boxed Number.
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

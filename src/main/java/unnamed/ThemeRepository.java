/*
 * Holds the custom toolbar's ten layout settings, each backed by a delegate over the given
 * PreferenceStore. The constructor creates one ComponentHolder2 per setting through CursorUtil,
 * giving each a key and a default. Every getter and setter passes this object and the matching
 * entry of PROPERTIES to its delegate and converts or boxes the value. Delegates and PROPERTIES
 * entries are paired by index, so the two orders must stay in step.
 */
package unnamed;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

/**
 * The custom toolbar's settings holder (DependencyFactory case 3), over the main PreferenceStore.
 * It has the other toolbars' layout (position, priority, size, show, hide in fullscreen), which
 * BaseActivity's settings upgrade rewrites; no file gives its keys (only the old
 * "toolbar_show_custom"), so they follow the tab/url/progress toolbars' keys with "_custom".
 */
public final class ThemeRepository implements ViewState {
    /**
     * Index 0 is positionPortrait and index 9 is hideFullscreenLandscape, in the same order as the
     * fields; a new setting needs a new entry here and its own index in the accessors.
     */
    public static final KProperty[] PROPERTIES = {
            new PropertyReference1Impl(ThemeRepository.class, "positionPortrait", "getPositionPortrait()I", 0),
            new PropertyReference1Impl(ThemeRepository.class, "positionLandscape", "getPositionLandscape()I", 0),
            new PropertyReference1Impl(ThemeRepository.class, "priorityPortrait", "getPriorityPortrait()I", 0),
            new PropertyReference1Impl(ThemeRepository.class, "priorityLandscape", "getPriorityLandscape()I", 0),
            new PropertyReference1Impl(ThemeRepository.class, "sizeHorizontal", "getSizeHorizontal()F", 0),
            new PropertyReference1Impl(ThemeRepository.class, "sizeVertical", "getSizeVertical()F", 0),
            new PropertyReference1Impl(ThemeRepository.class, "showPortrait", "getShowPortrait()Z", 0),
            new PropertyReference1Impl(ThemeRepository.class, "showLandscape", "getShowLandscape()Z", 0),
            new PropertyReference1Impl(ThemeRepository.class, "hideFullscreenPortrait", "getHideFullscreenPortrait()Z", 0),
            new PropertyReference1Impl(ThemeRepository.class, "hideFullscreenLandscape", "getHideFullscreenLandscape()Z", 0)};
    /**
     * This is the store that all ten delegates are created over.
     */
    public final PreferenceStore store;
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

    public ThemeRepository(PreferenceStore store) {
        this.store = store;
        // Positions and priorities in both orientations are given 4 as their default.
        this.positionPortrait = CursorUtil.intPreference(store, "toolbar_location_custom", 4);
        this.positionLandscape = CursorUtil.intPreference(store, "toolbar_location_landscape_custom", 4);
        this.priorityPortrait = CursorUtil.intPreference(store, "toolbar_priority_custom", 4);
        this.priorityLandscape = CursorUtil.intPreference(store, "toolbar_priority_landscape_custom", 4);
        // The sizes use intAsFloatPreference, so each is given an int default, 40 for height and
        // -1 for width, yet the getters read the value as a float.
        this.sizeHorizontal = CursorUtil.intAsFloatPreference(store, "toolbar_height_custom", 40);
        this.sizeVertical = CursorUtil.intAsFloatPreference(store, "toolbar_width_custom", -1);
        // The show flags are given true as their default and the hide-in-fullscreen flags false.
        this.showPortrait = CursorUtil.booleanPreference(store, "toolbar_show_portrait_custom", true);
        this.showLandscape = CursorUtil.booleanPreference(store, "toolbar_show_landscape_custom", true);
        this.hideFullscreenPortrait = CursorUtil.booleanPreference(store, "toolbar_hide_fullscreen_portrait_custom", false);
        this.hideFullscreenLandscape = CursorUtil.booleanPreference(store, "toolbar_hide_fullscreen_landscape_custom", false);
    }

    @Override
    public final int getPositionPortrait() {
        // The delegate's value comes back as an Object and is cast to Number before intValue, so a
        // value of another type would throw ClassCastException here.
        return ((Number) this.positionPortrait.getValue(this, PROPERTIES[0])).intValue();
    }

    @Override
    public final void setPositionPortrait(int value) {
        // value is boxed to Integer when it is passed to the delegate.
        this.positionPortrait.setValue(this, PROPERTIES[0], value);
    }

    @Override
    public final int getPositionLandscape() {
        return ((Number) this.positionLandscape.getValue(this, PROPERTIES[1])).intValue();
    }

    @Override
    public final void setPositionLandscape(int value) {
        this.positionLandscape.setValue(this, PROPERTIES[1], value);
    }

    @Override
    public final int getPriorityPortrait() {
        return ((Number) this.priorityPortrait.getValue(this, PROPERTIES[2])).intValue();
    }

    @Override
    public final void setPriorityPortrait(int value) {
        this.priorityPortrait.setValue(this, PROPERTIES[2], value);
    }

    @Override
    public final int getPriorityLandscape() {
        return ((Number) this.priorityLandscape.getValue(this, PROPERTIES[3])).intValue();
    }

    @Override
    public final void setPriorityLandscape(int value) {
        this.priorityLandscape.setValue(this, PROPERTIES[3], value);
    }

    /**
     * floatValue turns a stored 40 into 40.0f.
     */
    @Override
    public final float getSizeHorizontal() {
        return ((Number) this.sizeHorizontal.getValue(this, PROPERTIES[4])).floatValue();
    }

    /**
     * Unlike the other settings, the two sizes have getters only and no setters in this class.
     */
    @Override
    public final float getSizeVertical() {
        return ((Number) this.sizeVertical.getValue(this, PROPERTIES[5])).floatValue();
    }

    @Override
    public final boolean getShowPortrait() {
        // The cast to Boolean depends on the delegate having been made by booleanPreference, so
        // fields and PROPERTIES indices must not be mixed up.
        return ((Boolean) this.showPortrait.getValue(this, PROPERTIES[6])).booleanValue();
    }

    @Override
    public final void setShowPortrait(boolean value) {
        this.showPortrait.setValue(this, PROPERTIES[6], value);
    }

    @Override
    public final boolean getShowLandscape() {
        return ((Boolean) this.showLandscape.getValue(this, PROPERTIES[7])).booleanValue();
    }

    @Override
    public final void setShowLandscape(boolean value) {
        this.showLandscape.setValue(this, PROPERTIES[7], value);
    }

    @Override
    public final boolean getHideFullscreenPortrait() {
        return ((Boolean) this.hideFullscreenPortrait.getValue(this, PROPERTIES[8])).booleanValue();
    }

    @Override
    public final void setHideFullscreenPortrait(boolean value) {
        this.hideFullscreenPortrait.setValue(this, PROPERTIES[8], value);
    }

    @Override
    public final boolean getHideFullscreenLandscape() {
        return ((Boolean) this.hideFullscreenLandscape.getValue(this, PROPERTIES[9])).booleanValue();
    }

    @Override
    public final void setHideFullscreenLandscape(boolean value) {
        // Index 9, the last entry of PROPERTIES.
        this.hideFullscreenLandscape.setValue(this, PROPERTIES[9], value);
    }
}

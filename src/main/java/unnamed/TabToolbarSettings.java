/*
 * Exposes the tab toolbar's layout and tab-strip settings as typed properties backed by a
 * PreferenceStore. The constructor binds each of the fourteen ComponentHolder2 fields to one
 * preference key with a default. Each getX or setX accessor calls getValue or setValue on its
 * holder, passing the matching KProperty from the static properties array, and boxes or unboxes
 * the value. Orientation-dependent settings come in portrait and landscape pairs with separate
 * keys. Position, priority, visibility and fullscreen hiding have setters; the two sizes and the
 * four tab-strip values have only getters in this class.
 */
package unnamed;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class TabToolbarSettings implements ViewState {
    /**
     * Entries 0 to 13 follow field declaration order, and each accessor hard-codes its index, so
     * reordering or inserting an entry would hand later holders the wrong property.
     */
    public static final KProperty[] properties = {
            new PropertyReference1Impl(TabToolbarSettings.class, "positionPortrait", "getPositionPortrait()I", 0),
            Reflection.property1(new PropertyReference1Impl(TabToolbarSettings.class, "positionLandscape",
                    "getPositionLandscape()I", 0)),
            new PropertyReference1Impl(TabToolbarSettings.class, "priorityPortrait", "getPriorityPortrait()I", 0),
            new PropertyReference1Impl(TabToolbarSettings.class, "priorityLandscape", "getPriorityLandscape()I", 0),
            new PropertyReference1Impl(TabToolbarSettings.class, "sizeHorizontal", "getSizeHorizontal()F", 0),
            new PropertyReference1Impl(TabToolbarSettings.class, "sizeVertical", "getSizeVertical()F", 0),
            new PropertyReference1Impl(TabToolbarSettings.class, "showPortrait", "getShowPortrait()Z", 0),
            new PropertyReference1Impl(TabToolbarSettings.class, "showLandscape", "getShowLandscape()Z", 0),
            new PropertyReference1Impl(TabToolbarSettings.class, "hideFullscreenPortrait", "getHideFullscreenPortrait()Z", 0),
            new PropertyReference1Impl(TabToolbarSettings.class, "hideFullscreenLandscape", "getHideFullscreenLandscape()Z", 0),
            new PropertyReference1Impl(TabToolbarSettings.class, "itemWidth", "getItemWidth()I", 0),
            new PropertyReference1Impl(TabToolbarSettings.class, "textSize", "getTextSize()F", 0),
            new PropertyReference1Impl(TabToolbarSettings.class, "textColor", "getTextColor()Ljava/lang/String;", 0),
            new PropertyReference1Impl(TabToolbarSettings.class, "closeButton", "getCloseButton()I", 0)};
    /**
     * itemWidth, textSize, textColor and closeButton have their accessors at the end of this class.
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
    public final ComponentHolder2 itemWidth;
    public final ComponentHolder2 textSize;
    public final ComponentHolder2 textColor;
    public final ComponentHolder2 closeButton;

    public TabToolbarSettings(PreferenceStore preferenceStore) {
        // A null store fails here, before any holder is created.
        Intrinsics.checkNotNullParameter(preferenceStore, "prefs");
        // Position defaults to 4 and priority to 1 in both orientations; only the key differs.
        this.positionPortrait = CursorUtil.intPreference(preferenceStore, "toolbar_location_tab", 4);
        this.positionLandscape = CursorUtil.intPreference(preferenceStore, "toolbar_location_landscape_tab", 4);
        this.priorityPortrait = CursorUtil.intPreference(preferenceStore, "toolbar_priority_tab", 1);
        this.priorityLandscape = CursorUtil.intPreference(preferenceStore, "toolbar_priority_landscape_tab", 1);
        // Height comes from key toolbar_height_tab with int default 40 and is read back as a float
        // by getSizeHorizontal.
        this.sizeHorizontal = CursorUtil.intAsFloatPreference(preferenceStore, "toolbar_height_tab", 40);
        // The width default is -1; getSizeVertical passes on whatever the holder yields through
        // floatValue, without adjusting it.
        this.sizeVertical = CursorUtil.intAsFloatPreference(preferenceStore, "toolbar_width_tab", -1);
        // Shown in both orientations by default; the two fullscreen-hide flags below default to
        // false.
        this.showPortrait = CursorUtil.booleanPreference(preferenceStore, "toolbar_show_portrait_tab", true);
        this.showLandscape = CursorUtil.booleanPreference(preferenceStore, "toolbar_show_landscape_tab", true);
        this.hideFullscreenPortrait = CursorUtil.booleanPreference(preferenceStore,
                "toolbar_hide_fullscreen_portrait_tab", false);
        this.hideFullscreenLandscape = CursorUtil.booleanPreference(preferenceStore,
                "toolbar_hide_fullscreen_landscape_tab", false);
        // Tab-strip defaults: item width 120, text size 12.0f, close-button mode 0.
        this.itemWidth = CursorUtil.intPreference(preferenceStore, "tab_item_width", 120);
        this.textSize = CursorUtil.floatPreference(preferenceStore, "tab_text_size_float", 12.0f);
        this.textColor = CursorUtil.stringPreference(preferenceStore,
                "tab_toolbar_text_color_primary", "");
        this.closeButton = CursorUtil.intPreference(preferenceStore, "tab_toolbar_close_button", 0);
    }

    @Override
    public final int getPriorityLandscape() {
        // Cast to Number rather than Integer, so any boxed numeric type from the holder unboxes
        // through intValue().
        return ((Number) this.priorityLandscape.getValue(this, properties[3])).intValue();
    }

    @Override
    public final int getPositionPortrait() {
        return ((Number) this.positionPortrait.getValue(this, properties[0])).intValue();
    }

    @Override
    public final boolean getShowLandscape() {
        // Boolean settings are cast straight to Boolean; any other value type from the holder
        // throws ClassCastException.
        return ((Boolean) this.showLandscape.getValue(this, properties[7])).booleanValue();
    }

    @Override
    public final void setShowLandscape(boolean z) {
        // Index 7 must match the one in getShowLandscape, or reads and writes would name different
        // properties.
        this.showLandscape.setValue(this, properties[7], Boolean.valueOf(z));
    }

    @Override
    public final void setShowPortrait(boolean z) {
        this.showPortrait.setValue(this, properties[6], Boolean.valueOf(z));
    }

    @Override
    public final boolean getShowPortrait() {
        return ((Boolean) this.showPortrait.getValue(this, properties[6])).booleanValue();
    }

    @Override
    public final void setHideFullscreenPortrait(boolean z) {
        this.hideFullscreenPortrait.setValue(this, properties[8], Boolean.valueOf(z));
    }

    @Override
    public final void setPositionLandscape(int i) {
        // Integer settings are boxed with Integer.valueOf before they reach the holder.
        this.positionLandscape.setValue(this, properties[1], Integer.valueOf(i));
    }

    @Override
    public final float getSizeVertical() {
        // The width has no setter in this class.
        return ((Number) this.sizeVertical.getValue(this, properties[5])).floatValue();
    }

    @Override
    public final void setPriorityLandscape(int i) {
        this.priorityLandscape.setValue(this, properties[3], Integer.valueOf(i));
    }

    @Override
    public final boolean getHideFullscreenLandscape() {
        return ((Boolean) this.hideFullscreenLandscape.getValue(this, properties[9])).booleanValue();
    }

    @Override
    public final void setHideFullscreenLandscape(boolean z) {
        this.hideFullscreenLandscape.setValue(this, properties[9], Boolean.valueOf(z));
    }

    @Override
    public final void setPriorityPortrait(int i) {
        this.priorityPortrait.setValue(this, properties[2], Integer.valueOf(i));
    }

    @Override
    public final void setPositionPortrait(int i) {
        this.positionPortrait.setValue(this, properties[0], Integer.valueOf(i));
    }

    @Override
    public final float getSizeHorizontal() {
        // Also backs height() and size(), so all three return the value stored under
        // toolbar_height_tab.
        return ((Number) this.sizeHorizontal.getValue(this, properties[4])).floatValue();
    }

    @Override
    public final boolean getHideFullscreenPortrait() {
        return ((Boolean) this.hideFullscreenPortrait.getValue(this, properties[8])).booleanValue();
    }

    @Override
    public final int getPositionLandscape() {
        return ((Number) this.positionLandscape.getValue(this, properties[1])).intValue();
    }

    @Override
    public final int getPriorityPortrait() {
        return ((Number) this.priorityPortrait.getValue(this, properties[2])).intValue();
    }

    /** The tab toolbar's height in dp, as the toolbar set-up (ToolbarSetupContinuation) reads it. */
    public final float height() {
        // Reads through getSizeHorizontal, so the two always agree.
        return getSizeHorizontal();
    }

    /** height() under the name SettingsSyncTask kind 22 reads (AppSettings.sideBar(), the tab bar's buttons). */
    public final float size() {
        // Chains through height() with no conversion of its own.
        return height();
    }

    /** The tab strip's item width in dp (OptionListAdapter sizes each tab with it). */
    public final int getItemWidth() {
        // Index 10; like the other three tab-strip getters, it has no setter in this class.
        return ((Number) this.itemWidth.getValue(this, properties[10])).intValue();
    }

    /** The tab titles' text size in sp. */
    public final float getTextSize() {
        // Returns 12.0f while the preference is unset.
        return ((Number) this.textSize.getValue(this, properties[11])).floatValue();
    }

    /** The tab titles' colour as a colour string; empty for the theme's colours. */
    public final String getTextColor() {
        // Cast to String and returned as is, with no parsing into a colour int.
        return (String) this.textColor.getValue(this, properties[12]);
    }

    /** Where a tab shows its close button: 2 every tab, 1 the selected one, else none. */
    public final int getCloseButton() {
        // Unboxed from Number; 0 while tab_toolbar_close_button is unset.
        return ((Number) this.closeButton.getValue(this, properties[13])).intValue();
    }
}

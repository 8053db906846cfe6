package unnamed;

public final class BrowserSettings {
    public static final zc3[] PROPERTIES = {
            new lx3(BrowserSettings.class, "floatingButtonEnabled", "getFloatingButtonEnabled()Z"),
            new lx3(BrowserSettings.class, "floatingButtonSwipeDistance", "getFloatingButtonSwipeDistance()I"),
            new lx3(BrowserSettings.class, "floatingButtonBackgroundColor", "getFloatingButtonBackgroundColor()Ljava/lang/String;"),
            new lx3(BrowserSettings.class, "floatingButtonIconColor", "getFloatingButtonIconColor()Ljava/lang/String;"),
            new lx3(BrowserSettings.class, "floatingButtonWidth", "getFloatingButtonWidth()I"),
            new lx3(BrowserSettings.class, "floatingButtonHandle", "getFloatingButtonHandle()I"),
            new lx3(BrowserSettings.class, "floatingButtonCorner", "getFloatingButtonCorner()I"),
            new lx3(BrowserSettings.class, "floatingButtonElevation", "getFloatingButtonElevation()I"),
            new lx3(BrowserSettings.class, "mainMenuWindowWidth", "getMainMenuWindowWidth()I"),
            new lx3(BrowserSettings.class, "mainMenuHorizontalMargin", "getMainMenuHorizontalMargin()I"),
            new lx3(BrowserSettings.class, "mainMenuTextSize", "getMainMenuTextSize()F"),
            new lx3(BrowserSettings.class, "mainMenuBackgroundColor", "getMainMenuBackgroundColor()Ljava/lang/String;"),
            new lx3(BrowserSettings.class, "mainMenuTextColor", "getMainMenuTextColor()Ljava/lang/String;"),
            new lx3(BrowserSettings.class, "mainMenuPositionPortrait", "getMainMenuPositionPortrait()I"),
            new lx3(BrowserSettings.class, "mainMenuPositionLandscape", "getMainMenuPositionLandscape()I"),
            new lx3(BrowserSettings.class, "mainMenuShowName", "getMainMenuShowName()Z"),
            new lx3(BrowserSettings.class, "mainMenuGridLayout", "getMainMenuGridLayout()Z"),
            new lx3(BrowserSettings.class, "mainMenuGridItemWidth", "getMainMenuGridItemWidth()I"),
            new lx3(BrowserSettings.class, "tabListColumnsPortrait", "getTabListColumnsPortrait()I"),
            new lx3(BrowserSettings.class, "tabListColumnsLandscape", "getTabListColumnsLandscape()I"),
            new lx3(BrowserSettings.class, "tabSwitcherActionBar", "getTabSwitcherActionBar()I"),
            new lx3(BrowserSettings.class, "tabSwitcherReverseLayout", "getTabSwitcherReverseLayout()Z"),
            new lx3(BrowserSettings.class, "tabSwitcherHorizontalLayout", "getTabSwitcherHorizontalLayout()Z"),
            new lx3(BrowserSettings.class, "tabSwitcherHorizontalDim", "getTabSwitcherHorizontalDim()Z"),
            new lx3(BrowserSettings.class, "tabSwitcherHorizontalItemWidth", "getTabSwitcherHorizontalItemWidth()I"),
            new lx3(BrowserSettings.class, "tabSwitcherSwipeToDelete", "getTabSwitcherSwipeToDelete()Z"),
            new lx3(BrowserSettings.class, "tabSwitcherDisableMaxWidth", "getTabSwitcherDisableMaxWidth()Z"),
            new lx3(BrowserSettings.class, "flickEnabled", "getFlickEnabled()Z"),
            new lx3(BrowserSettings.class, "flickHapticFeedback", "getFlickHapticFeedback()I"),
            new lx3(BrowserSettings.class, "flickVelocity", "getFlickVelocity()I"),
            new lx3(BrowserSettings.class, "flickDistance", "getFlickDistance()I"),
            new lx3(BrowserSettings.class, "flickBlocklist", "getFlickBlocklist()Ljava/lang/String;"),
            new lx3(BrowserSettings.class, "swipeGestureEnabled", "getSwipeGestureEnabled()Z"),
            new lx3(BrowserSettings.class, "swipeGestureDistance", "getSwipeGestureDistance()I"),
            new lx3(BrowserSettings.class, "swipeGestureBlocklist", "getSwipeGestureBlocklist()Ljava/lang/String;"),
            new lx3(BrowserSettings.class, "contextMenuLinkNewTab", "getContextMenuLinkNewTab()I"),
            new lx3(BrowserSettings.class, "contextMenuImageLinkNewTab", "getContextMenuImageLinkNewTab()I"),
            new lx3(BrowserSettings.class, "contextMenuToggleOpenLink", "getContextMenuToggleOpenLink()Z"),
            new lx3(BrowserSettings.class, "backLeftEdgeEnabled", "getBackLeftEdgeEnabled()Z"),
            new lx3(BrowserSettings.class, "backRightEdgeEnabled", "getBackRightEdgeEnabled()Z"),
            new lx3(BrowserSettings.class, "backLongTimeout", "getBackLongTimeout()I"),
            new lx3(BrowserSettings.class, "strokeGestureEnabled", "getStrokeGestureEnabled()Z"),
            new lx3(BrowserSettings.class, "strokeGestureThreshold", "getStrokeGestureThreshold()F")};
    public final Preference2 backLeftEdgeEnabled;
    public final Preference2 backRightEdgeEnabled;
    public final Preference2 backLongTimeout;
    public final Preference2 contextMenuImageLinkNewTab;
    public final Preference2 contextMenuLinkNewTab;
    public final Preference2 contextMenuToggleOpenLink;
    public final Preference2 floatingButtonBackgroundColor;
    public final Preference2 floatingButtonCorner;
    public final Preference2 floatingButtonElevation;
    public final Preference2 floatingButtonEnabled;
    public final Preference2 floatingButtonHandle;
    public final Preference2 floatingButtonIconColor;
    public final Preference2 floatingButtonSwipeDistance;
    public final Preference2 floatingButtonWidth;
    public final Preference2 flickBlocklist;
    public final Preference2 flickDistance;
    public final Preference2 flickEnabled;
    public final Preference2 flickHapticFeedback;
    public final Preference2 flickVelocity;
    public final Preference2 mainMenuBackgroundColor;
    public final Preference2 mainMenuGridItemWidth;
    public final Preference2 mainMenuGridLayout;
    public final Preference2 mainMenuHorizontalMargin;
    public final Preference2 mainMenuPositionLandscape;
    public final Preference2 mainMenuPositionPortrait;
    public final Preference2 mainMenuShowName;
    public final Preference2 mainMenuTextColor;
    public final Preference2 mainMenuTextSize;
    public final Preference2 mainMenuWindowWidth;
    public final Preference2 strokeGestureEnabled;
    public final Preference2 strokeGestureThreshold;
    public final Preference2 swipeGestureBlocklist;
    public final Preference2 swipeGestureDistance;
    public final Preference2 swipeGestureEnabled;
    public final Preference2 tabListColumnsLandscape;
    public final Preference2 tabListColumnsPortrait;
    public final Preference2 tabSwitcherActionBar;
    public final Preference2 tabSwitcherDisableMaxWidth;
    public final Preference2 tabSwitcherHorizontalDim;
    public final Preference2 tabSwitcherHorizontalItemWidth;
    public final Preference2 tabSwitcherHorizontalLayout;
    public final Preference2 tabSwitcherReverseLayout;
    public final Preference2 tabSwitcherSwipeToDelete;

    /**
     * Each setting is read under the store key given here, and several keys differ from the
     * property names. For example, floatingButtonSwipeDistance uses "floating_button_sensitivity"
     * and swipeGestureEnabled uses "multi_touch_gesture_enabled". Renaming a key means values
     * already saved under the old key are no longer read.
     */
    public BrowserSettings(PreferenceStore preferenceStore) {
        this.floatingButtonEnabled = PreferenceFactory.booleanPref(preferenceStore, "floating_button_enabled", false);
        this.floatingButtonSwipeDistance = PreferenceFactory.intPref(preferenceStore, "floating_button_sensitivity", 15);
        // String settings use the Preference2 constructor directly rather than a PreferenceFactory
        // helper, and all take the same byte argument.
        this.floatingButtonBackgroundColor = new Preference2(preferenceStore, "floating_button_background_color", "", (byte) 27);
        this.floatingButtonIconColor = new Preference2(preferenceStore, "floating_button_icon_color", "", (byte) 27);
        this.floatingButtonWidth = PreferenceFactory.intPref(preferenceStore, "floating_button_width", 50);
        this.floatingButtonHandle = PreferenceFactory.intPref(preferenceStore, "floating_button_handle", 0);
        this.floatingButtonCorner = PreferenceFactory.intPref(preferenceStore, "floating_button_corner", 0);
        this.floatingButtonElevation = PreferenceFactory.intPref(preferenceStore, "floating_button_elevation", 0);
        this.mainMenuWindowWidth = PreferenceFactory.intPref(preferenceStore, "menu_window_width", -1);
        this.mainMenuHorizontalMargin = PreferenceFactory.intPref(preferenceStore, "menu_horizontal_margin", 0);
        this.mainMenuTextSize = PreferenceFactory.floatPref(preferenceStore, "menu_text_size", 15.0f);
        this.mainMenuBackgroundColor = new Preference2(preferenceStore, "main_menu_background_color", "", (byte) 27);
        this.mainMenuTextColor = new Preference2(preferenceStore, "main_menu_text_color", "", (byte) 27);
        this.mainMenuPositionPortrait = PreferenceFactory.intPref(preferenceStore, "main_menu_position_portrait", 9);
        this.mainMenuPositionLandscape = PreferenceFactory.intPref(preferenceStore, "main_menu_position_landscape", 9);
        this.mainMenuShowName = PreferenceFactory.booleanPref(preferenceStore, "main_menu_show_name", true);
        this.mainMenuGridLayout = PreferenceFactory.booleanPref(preferenceStore, "main_menu_grid", false);
        this.mainMenuGridItemWidth = PreferenceFactory.intPref(preferenceStore, "main_menu_grid_item_width", -1);
        this.tabListColumnsPortrait = PreferenceFactory.intPref(preferenceStore, "tab_list_columns_portrait", 3);
        this.tabListColumnsLandscape = PreferenceFactory.intPref(preferenceStore, "tab_list_columns_landscape", 5);
        this.tabSwitcherActionBar = PreferenceFactory.intPref(preferenceStore, "tab_switcher_action_bar", 0);
        this.tabSwitcherReverseLayout = PreferenceFactory.booleanPref(preferenceStore, "tab_switcher_reverse_layout", false);
        this.tabSwitcherHorizontalLayout = PreferenceFactory.booleanPref(preferenceStore, "tab_switcher_horizontal_layout", false);
        this.tabSwitcherHorizontalDim = PreferenceFactory.booleanPref(preferenceStore, "tab_switcher_horizontal_dim", false);
        // The key here is "tab_switcher_item_width", without "horizontal", even though the
        // property name has it.
        this.tabSwitcherHorizontalItemWidth = PreferenceFactory.intPref(preferenceStore, "tab_switcher_item_width", 120);
        this.tabSwitcherSwipeToDelete = PreferenceFactory.booleanPref(preferenceStore, "tab_switcher_swipe_to_delete", true);
        this.tabSwitcherDisableMaxWidth = PreferenceFactory.booleanPref(preferenceStore, "tab_switcher_disable_max_width", false);
        this.flickEnabled = PreferenceFactory.booleanPref(preferenceStore, "flick_enabled", false);
        this.flickHapticFeedback = PreferenceFactory.intPref(preferenceStore, "flick_haptic_feedback", 0);
        this.flickVelocity = PreferenceFactory.intPref(preferenceStore, "flick_velocity", 20);
        this.flickDistance = PreferenceFactory.intPref(preferenceStore, "flick_distance", 20);
        this.flickBlocklist = new Preference2(preferenceStore, "flick_blocklist", "", (byte) 27);
        this.swipeGestureEnabled = PreferenceFactory.booleanPref(preferenceStore, "multi_touch_gesture_enabled", false);
        this.swipeGestureDistance = PreferenceFactory.intPref(preferenceStore, "multi_touch_gesture_distance", 15);
        this.swipeGestureBlocklist = new Preference2(preferenceStore, "multi_touch_gesture_blocklist", "", (byte) 27);
        // The two long-tap open settings use "*_long_tap_open_type" keys although the properties
        // are named contextMenu*.
        this.contextMenuLinkNewTab = PreferenceFactory.intPref(preferenceStore, "link_long_tap_open_type", 0);
        this.contextMenuImageLinkNewTab = PreferenceFactory.intPref(preferenceStore, "image_link_long_tap_open_type", 0);
        this.contextMenuToggleOpenLink = PreferenceFactory.booleanPref(preferenceStore, "toggle_long_tap_open_link", false);
        this.backLeftEdgeEnabled = PreferenceFactory.booleanPref(preferenceStore, "action_back_left_edge", false);
        this.backRightEdgeEnabled = PreferenceFactory.booleanPref(preferenceStore, "action_back_right_edge", false);
        this.backLongTimeout = PreferenceFactory.intPref(preferenceStore, "action_back_long_timeout", -1);
        this.strokeGestureEnabled = PreferenceFactory.booleanPref(preferenceStore, "stroke_gesture_enabled", false);
        this.strokeGestureThreshold = PreferenceFactory.floatPref(preferenceStore, "stroke_gesture_threshold", 0.0f);
    }

    public final boolean getBackLeftEdgeEnabled() {
        // Index 38 must stay the position of backLeftEdgeEnabled in PROPERTIES. Every getter below
        // follows the same rule with its own index.
        return ((Boolean) this.backLeftEdgeEnabled.getValue(this, PROPERTIES[38])).booleanValue();
    }

    public final int getFlickHapticFeedback() {
        // Casting to Number and then calling intValue() accepts any boxed numeric value, not only
        // Integer.
        return ((Number) this.flickHapticFeedback.getValue(this, PROPERTIES[28])).intValue();
    }

    public final int getFloatingButtonWidth() {
        return ((Number) this.floatingButtonWidth.getValue(this, PROPERTIES[4])).intValue();
    }

    public final boolean getMainMenuShowName() {
        return ((Boolean) this.mainMenuShowName.getValue(this, PROPERTIES[15])).booleanValue();
    }

    public final float getMainMenuTextSize() {
        // Index 10 is mainMenuTextSize. The value is read as float to match its F descriptor.
        return ((Number) this.mainMenuTextSize.getValue(this, PROPERTIES[10])).floatValue();
    }

    public final float getStrokeGestureThreshold() {
        // Index 42 is shared with setStrokeGestureThreshold, so the getter and setter both address
        // the same descriptor.
        return ((Number) this.strokeGestureThreshold.getValue(this, PROPERTIES[42])).floatValue();
    }

    public final int getSwipeGestureDistance() {
        // Index 33 is swipeGestureDistance. The enabled flag next to it is 32.
        return ((Number) this.swipeGestureDistance.getValue(this, PROPERTIES[33])).intValue();
    }

    public final boolean getSwipeGestureEnabled() {
        return ((Boolean) this.swipeGestureEnabled.getValue(this, PROPERTIES[32])).booleanValue();
    }

    public final int getTabListColumnsLandscape() {
        // Landscape is index 19 and portrait is 18. The two entries are adjacent, so swapping them
        // would quietly exchange the values.
        return ((Number) this.tabListColumnsLandscape.getValue(this, PROPERTIES[19])).intValue();
    }

    public final int getTabListColumnsPortrait() {
        return ((Number) this.tabListColumnsPortrait.getValue(this, PROPERTIES[18])).intValue();
    }

    public final int getTabSwitcherActionBar() {
        // Index 20 is tabSwitcherActionBar, an int setting with default 0.
        return ((Number) this.tabSwitcherActionBar.getValue(this, PROPERTIES[20])).intValue();
    }

    public final boolean getTabSwitcherHorizontalLayout() {
        // Index 22 is also used by setTabSwitcherHorizontalLayout.
        return ((Boolean) this.tabSwitcherHorizontalLayout.getValue(this, PROPERTIES[22])).booleanValue();
    }

    public final boolean getTabSwitcherReverseLayout() {
        return ((Boolean) this.tabSwitcherReverseLayout.getValue(this, PROPERTIES[21])).booleanValue();
    }

    public final boolean getTabSwitcherSwipeToDelete() {
        // Index 25 is tabSwitcherSwipeToDelete, which is the one tab switcher flag that defaults
        // to true.
        return ((Boolean) this.tabSwitcherSwipeToDelete.getValue(this, PROPERTIES[25])).booleanValue();
    }

    public final void setStrokeGestureThreshold(float f) {
        // The value is boxed as Float to match the float that the getter reads back.
        this.strokeGestureThreshold.setValue(this, PROPERTIES[42], Float.valueOf(f));
    }

    public final void setTabSwitcherHorizontalLayout(boolean z) {
        // The getter reads back through the same index 22.
        this.tabSwitcherHorizontalLayout.setValue(this, PROPERTIES[22], Boolean.valueOf(z));
    }
}

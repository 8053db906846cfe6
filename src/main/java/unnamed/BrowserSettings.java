/*
 * Holds the browser's UI and gesture preferences, each a ComponentHolder2 that CursorUtil builds
 * from a PreferenceStore, a key and a default. Getters read through getValue(this, PROPERTIES[n])
 * and setters write through setValue with the same index, so each accessor's index must match the
 * field it names. firstDialogAction, secondDialogAction and dimBackground are second names for
 * existing holders, and several methods return the same value under different names for the tab
 * switchers. The static SettingsFlowEntry fields are new instances created when the class is
 * loaded.
 */
package unnamed;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

public final class BrowserSettings {
    public static final KProperty[] PROPERTIES = {
            new PropertyReference1Impl(BrowserSettings.class, "floatingButtonEnabled", "getFloatingButtonEnabled()Z", 0),
            new PropertyReference1Impl(BrowserSettings.class, "floatingButtonSwipeDistance", "getFloatingButtonSwipeDistance()I", 0),
            new PropertyReference1Impl(BrowserSettings.class, "floatingButtonBackgroundColor", "getFloatingButtonBackgroundColor()Ljava/lang/String;", 0),
            new PropertyReference1Impl(BrowserSettings.class, "floatingButtonIconColor", "getFloatingButtonIconColor()Ljava/lang/String;", 0),
            new PropertyReference1Impl(BrowserSettings.class, "floatingButtonWidth", "getFloatingButtonWidth()I", 0),
            new PropertyReference1Impl(BrowserSettings.class, "floatingButtonHandle", "getFloatingButtonHandle()I", 0),
            new PropertyReference1Impl(BrowserSettings.class, "floatingButtonCorner", "getFloatingButtonCorner()I", 0),
            new PropertyReference1Impl(BrowserSettings.class, "floatingButtonElevation", "getFloatingButtonElevation()I", 0),
            new PropertyReference1Impl(BrowserSettings.class, "mainMenuWindowWidth", "getMainMenuWindowWidth()I", 0),
            new PropertyReference1Impl(BrowserSettings.class, "mainMenuHorizontalMargin", "getMainMenuHorizontalMargin()I", 0),
            new PropertyReference1Impl(BrowserSettings.class, "mainMenuTextSize", "getMainMenuTextSize()F", 0),
            new PropertyReference1Impl(BrowserSettings.class, "mainMenuBackgroundColor", "getMainMenuBackgroundColor()Ljava/lang/String;", 0),
            new PropertyReference1Impl(BrowserSettings.class, "mainMenuTextColor", "getMainMenuTextColor()Ljava/lang/String;", 0),
            new PropertyReference1Impl(BrowserSettings.class, "mainMenuPositionPortrait", "getMainMenuPositionPortrait()I", 0),
            new PropertyReference1Impl(BrowserSettings.class, "mainMenuPositionLandscape", "getMainMenuPositionLandscape()I", 0),
            new PropertyReference1Impl(BrowserSettings.class, "mainMenuShowName", "getMainMenuShowName()Z", 0),
            new PropertyReference1Impl(BrowserSettings.class, "mainMenuGridLayout", "getMainMenuGridLayout()Z", 0),
            new PropertyReference1Impl(BrowserSettings.class, "mainMenuGridItemWidth", "getMainMenuGridItemWidth()I", 0),
            new PropertyReference1Impl(BrowserSettings.class, "tabListColumnsPortrait", "getTabListColumnsPortrait()I", 0),
            new PropertyReference1Impl(BrowserSettings.class, "tabListColumnsLandscape", "getTabListColumnsLandscape()I", 0),
            new PropertyReference1Impl(BrowserSettings.class, "tabSwitcherActionBar", "getTabSwitcherActionBar()I", 0),
            new PropertyReference1Impl(BrowserSettings.class, "tabSwitcherReverseLayout", "getTabSwitcherReverseLayout()Z", 0),
            new PropertyReference1Impl(BrowserSettings.class, "tabSwitcherHorizontalLayout", "getTabSwitcherHorizontalLayout()Z", 0),
            new PropertyReference1Impl(BrowserSettings.class, "tabSwitcherHorizontalDim", "getTabSwitcherHorizontalDim()Z", 0),
            new PropertyReference1Impl(BrowserSettings.class, "tabSwitcherHorizontalItemWidth", "getTabSwitcherHorizontalItemWidth()I", 0),
            new PropertyReference1Impl(BrowserSettings.class, "tabSwitcherSwipeToDelete", "getTabSwitcherSwipeToDelete()Z", 0),
            new PropertyReference1Impl(BrowserSettings.class, "tabSwitcherDisableMaxWidth", "getTabSwitcherDisableMaxWidth()Z", 0),
            new PropertyReference1Impl(BrowserSettings.class, "flickEnabled", "getFlickEnabled()Z", 0),
            new PropertyReference1Impl(BrowserSettings.class, "flickHapticFeedback", "getFlickHapticFeedback()I", 0),
            new PropertyReference1Impl(BrowserSettings.class, "flickVelocity", "getFlickVelocity()I", 0),
            new PropertyReference1Impl(BrowserSettings.class, "flickDistance", "getFlickDistance()I", 0),
            new PropertyReference1Impl(BrowserSettings.class, "flickBlocklist", "getFlickBlocklist()Ljava/lang/String;", 0),
            new PropertyReference1Impl(BrowserSettings.class, "swipeGestureEnabled", "getSwipeGestureEnabled()Z", 0),
            new PropertyReference1Impl(BrowserSettings.class, "swipeGestureDistance", "getSwipeGestureDistance()I", 0),
            new PropertyReference1Impl(BrowserSettings.class, "swipeGestureBlocklist", "getSwipeGestureBlocklist()Ljava/lang/String;", 0),
            new PropertyReference1Impl(BrowserSettings.class, "contextMenuLinkNewTab", "getContextMenuLinkNewTab()I", 0),
            new PropertyReference1Impl(BrowserSettings.class, "contextMenuImageLinkNewTab", "getContextMenuImageLinkNewTab()I", 0),
            new PropertyReference1Impl(BrowserSettings.class, "contextMenuToggleOpenLink", "getContextMenuToggleOpenLink()Z", 0),
            new PropertyReference1Impl(BrowserSettings.class, "backLeftEdgeEnabled", "getBackLeftEdgeEnabled()Z", 0),
            new PropertyReference1Impl(BrowserSettings.class, "backRightEdgeEnabled", "getBackRightEdgeEnabled()Z", 0),
            new PropertyReference1Impl(BrowserSettings.class, "backLongTimeout", "getBackLongTimeout()I", 0),
            new PropertyReference1Impl(BrowserSettings.class, "strokeGestureEnabled", "getStrokeGestureEnabled()Z", 0),
            new PropertyReference1Impl(BrowserSettings.class, "strokeGestureThreshold", "getStrokeGestureThreshold()F", 0),
            new PropertyReference1Impl(BrowserSettings.class, "strokeGestureVisible", "getStrokeGestureVisible()Z", 0),
            new PropertyReference1Impl(BrowserSettings.class, "musicControlEnabled", "getMusicControlEnabled()Z", 0),
            new PropertyReference1Impl(BrowserSettings.class, "menuEnabled", "getMenuEnabled()Z", 0),
            new PropertyReference1Impl(BrowserSettings.class, "mainMenuIconColor", "getMainMenuIconColor()Ljava/lang/String;", 0),
            new PropertyReference1Impl(BrowserSettings.class, "floatingViewX", "getFloatingViewX()F", 0),
            new PropertyReference1Impl(BrowserSettings.class, "floatingViewY", "getFloatingViewY()F", 0),
            new PropertyReference1Impl(BrowserSettings.class, "thumbnailCacheSize", "getThumbnailCacheSize()I", 0)};
    /**
     * Stored under action_back_left_edge, default false, and read through getBackLeftEdgeEnabled
     * (index 38).
     */
    public final ComponentHolder2 backLeftEdgeEnabled;
    /**
     * Stored under action_back_right_edge, default false; no accessor in this class reads it.
     */
    public final ComponentHolder2 backRightEdgeEnabled;
    /**
     * Stored under action_back_long_timeout with default -1; it has no accessor here.
     */
    public final ComponentHolder2 backLongTimeout;
    public final ComponentHolder2 contextMenuImageLinkNewTab;
    /**
     * Stored under link_long_tap_open_type, default 0; the image-link variant uses
     * image_link_long_tap_open_type, also with default 0.
     */
    public final ComponentHolder2 contextMenuLinkNewTab;
    /** contextMenuLinkNewTab and contextMenuImageLinkNewTab (PROPERTIES 35 and 36) under the names DialogRouter reads them by. */
    public final ComponentHolder2 firstDialogAction;
    /**
     * The very object held by contextMenuImageLinkNewTab, so a write through either name shows
     * through the other.
     */
    public final ComponentHolder2 secondDialogAction;
    public final ComponentHolder2 contextMenuToggleOpenLink;
    public final ComponentHolder2 floatingButtonBackgroundColor;
    public final ComponentHolder2 floatingButtonCorner;
    public final ComponentHolder2 floatingButtonElevation;
    public final ComponentHolder2 floatingButtonEnabled;
    public final ComponentHolder2 floatingButtonHandle;
    public final ComponentHolder2 floatingButtonIconColor;
    /**
     * The field name differs from its stored key, floating_button_sensitivity; the key string, not
     * the field name, picks the stored value.
     */
    public final ComponentHolder2 floatingButtonSwipeDistance;
    public final ComponentHolder2 floatingButtonWidth;
    public final ComponentHolder2 flickBlocklist;
    public final ComponentHolder2 flickDistance;
    public final ComponentHolder2 flickEnabled;
    public final ComponentHolder2 flickHapticFeedback;
    public final ComponentHolder2 flickVelocity;
    public final ComponentHolder2 mainMenuBackgroundColor;
    /** The main menu's icon tint (the menu window reads it); empty leaves the adapter's default. */
    public final ComponentHolder2 mainMenuIconColor;
    public final ComponentHolder2 mainMenuGridItemWidth;
    public final ComponentHolder2 mainMenuGridLayout;
    public final ComponentHolder2 mainMenuHorizontalMargin;
    public final ComponentHolder2 mainMenuPositionLandscape;
    public final ComponentHolder2 mainMenuPositionPortrait;
    public final ComponentHolder2 mainMenuShowName;
    public final ComponentHolder2 mainMenuTextColor;
    public final ComponentHolder2 mainMenuTextSize;
    /**
     * Stored under menu_window_width, without the main_ prefix that the other main-menu color keys
     * use.
     */
    public final ComponentHolder2 mainMenuWindowWidth;
    public final ComponentHolder2 strokeGestureEnabled;
    public final ComponentHolder2 strokeGestureThreshold;
    // Whether the gesture frame draws the stroke (view_browser.GestureFrameLayout's gestureVisible;
    // no key in other files names it, so a plain one; drawn by default, as GestureOverlayView does).
    public final ComponentHolder2 strokeGestureVisible;
    // BrowserActivity's volume keys change the volume while music plays (on), and its main menu sits
    // flush against the window edge, past the side panels and system insets (on); no key in the
    // other files names either, so plain ones.
    public final ComponentHolder2 musicControlEnabled;
    /**
     * Stored under menu_enabled, default false, and read by isMenuEnabled at index 45.
     */
    public final ComponentHolder2 menuEnabled;
    // The floating view frame's position in pixels, which BrowserActivity puts it back at after a
    // configuration change, and the number of tab thumbnails its thumbnail cache keeps; no key in
    // other files names them, so plain ones.
    private final ComponentHolder2 floatingViewX;
    private final ComponentHolder2 floatingViewY;
    private final ComponentHolder2 thumbnailCacheSize;
    public final ComponentHolder2 swipeGestureBlocklist;
    public final ComponentHolder2 swipeGestureDistance;
    /**
     * The three swipe-gesture settings are stored under keys with the multi_touch_gesture prefix.
     */
    public final ComponentHolder2 swipeGestureEnabled;
    public final ComponentHolder2 tabListColumnsLandscape;
    public final ComponentHolder2 tabListColumnsPortrait;
    public final ComponentHolder2 tabSwitcherActionBar;
    public final ComponentHolder2 tabSwitcherDisableMaxWidth;
    public final ComponentHolder2 tabSwitcherHorizontalDim;
    /** tabSwitcherHorizontalDim (index 23) under the name the horizontal tab switcher (TabSwitcherDialog) reads it by. */
    public final ComponentHolder2 dimBackground;
    /**
     * Stored under tab_switcher_item_width, default 120; no accessor here reads it.
     */
    public final ComponentHolder2 tabSwitcherHorizontalItemWidth;
    public final ComponentHolder2 tabSwitcherHorizontalLayout;
    public final ComponentHolder2 tabSwitcherReverseLayout;
    public final ComponentHolder2 tabSwitcherSwipeToDelete;

    /**
     * The CursorUtil builder used for each holder decides the boxed type that getValue returns,
     * and it must agree with the getter's cast: booleanPref with Boolean, and intPref or
     * floatPreference with Number.
     */
    public BrowserSettings(PreferenceStore preferenceStore) {
        // Boolean defaults are false except main_menu_show_name, tab_switcher_swipe_to_delete and
        // stroke_gesture_visible, which default to true.
        this.floatingButtonEnabled = CursorUtil.booleanPref(preferenceStore, "floating_button_enabled", false);
        this.floatingButtonSwipeDistance = CursorUtil.intPref(preferenceStore, "floating_button_sensitivity", 15);
        // String preferences default to the empty string.
        this.floatingButtonBackgroundColor = CursorUtil.stringPreference(preferenceStore, "floating_button_background_color", "");
        this.floatingButtonIconColor = CursorUtil.stringPreference(preferenceStore, "floating_button_icon_color", "");
        this.floatingButtonWidth = CursorUtil.intPref(preferenceStore, "floating_button_width", 50);
        this.floatingButtonHandle = CursorUtil.intPref(preferenceStore, "floating_button_handle", 0);
        this.floatingButtonCorner = CursorUtil.intPref(preferenceStore, "floating_button_corner", 0);
        this.floatingButtonElevation = CursorUtil.intPref(preferenceStore, "floating_button_elevation", 0);
        // menu_window_width, main_menu_grid_item_width and action_back_long_timeout all default to
        // -1.
        this.mainMenuWindowWidth = CursorUtil.intPref(preferenceStore, "menu_window_width", -1);
        this.mainMenuHorizontalMargin = CursorUtil.intPref(preferenceStore, "menu_horizontal_margin", 0);
        // The float preferences are menu_text_size (15.0f), stroke_gesture_threshold and the two
        // floating view coordinates (all 0.0f).
        this.mainMenuTextSize = CursorUtil.floatPreference(preferenceStore, "menu_text_size", 15.0f);
        this.mainMenuBackgroundColor = CursorUtil.stringPreference(preferenceStore, "main_menu_background_color", "");
        this.mainMenuTextColor = CursorUtil.stringPreference(preferenceStore, "main_menu_text_color", "");
        this.mainMenuIconColor = CursorUtil.stringPreference(preferenceStore, "main_menu_icon_color", "");
        // Portrait and landscape positions share the same default, 9.
        this.mainMenuPositionPortrait = CursorUtil.intPref(preferenceStore, "main_menu_position_portrait", 9);
        this.mainMenuPositionLandscape = CursorUtil.intPref(preferenceStore, "main_menu_position_landscape", 9);
        this.mainMenuShowName = CursorUtil.booleanPref(preferenceStore, "main_menu_show_name", true);
        this.mainMenuGridLayout = CursorUtil.booleanPref(preferenceStore, "main_menu_grid", false);
        this.mainMenuGridItemWidth = CursorUtil.intPref(preferenceStore, "main_menu_grid_item_width", -1);
        // Until changed, getNarrowColumns returns 3 and getWideColumns returns 5.
        this.tabListColumnsPortrait = CursorUtil.intPref(preferenceStore, "tab_list_columns_portrait", 3);
        this.tabListColumnsLandscape = CursorUtil.intPref(preferenceStore, "tab_list_columns_landscape", 5);
        this.tabSwitcherActionBar = CursorUtil.intPref(preferenceStore, "tab_switcher_action_bar", 0);
        this.tabSwitcherReverseLayout = CursorUtil.booleanPref(preferenceStore, "tab_switcher_reverse_layout", false);
        this.tabSwitcherHorizontalLayout = CursorUtil.booleanPref(preferenceStore, "tab_switcher_horizontal_layout", false);
        this.tabSwitcherHorizontalDim = CursorUtil.booleanPref(preferenceStore, "tab_switcher_horizontal_dim", false);
        this.tabSwitcherHorizontalItemWidth = CursorUtil.intPref(preferenceStore, "tab_switcher_item_width", 120);
        this.tabSwitcherSwipeToDelete = CursorUtil.booleanPref(preferenceStore, "tab_switcher_swipe_to_delete", true);
        this.tabSwitcherDisableMaxWidth = CursorUtil.booleanPref(preferenceStore, "tab_switcher_disable_max_width", false);
        this.flickEnabled = CursorUtil.booleanPref(preferenceStore, "flick_enabled", false);
        this.flickHapticFeedback = CursorUtil.intPref(preferenceStore, "flick_haptic_feedback", 0);
        this.flickVelocity = CursorUtil.intPref(preferenceStore, "flick_velocity", 20);
        this.flickDistance = CursorUtil.intPref(preferenceStore, "flick_distance", 20);
        this.flickBlocklist = CursorUtil.stringPreference(preferenceStore, "flick_blocklist", "");
        this.swipeGestureEnabled = CursorUtil.booleanPref(preferenceStore, "multi_touch_gesture_enabled", false);
        this.swipeGestureDistance = CursorUtil.intPref(preferenceStore, "multi_touch_gesture_distance", 15);
        this.swipeGestureBlocklist = CursorUtil.stringPreference(preferenceStore, "multi_touch_gesture_blocklist", "");
        this.contextMenuLinkNewTab = CursorUtil.intPref(preferenceStore, "link_long_tap_open_type", 0);
        this.contextMenuImageLinkNewTab = CursorUtil.intPref(preferenceStore, "image_link_long_tap_open_type", 0);
        // These assignments copy references rather than creating new holders, so each alias reads
        // and writes the same stored key as its source.
        this.firstDialogAction = this.contextMenuLinkNewTab;
        this.secondDialogAction = this.contextMenuImageLinkNewTab;
        this.contextMenuToggleOpenLink = CursorUtil.booleanPref(preferenceStore, "toggle_long_tap_open_link", false);
        this.backLeftEdgeEnabled = CursorUtil.booleanPref(preferenceStore, "action_back_left_edge", false);
        this.backRightEdgeEnabled = CursorUtil.booleanPref(preferenceStore, "action_back_right_edge", false);
        this.backLongTimeout = CursorUtil.intPref(preferenceStore, "action_back_long_timeout", -1);
        this.strokeGestureEnabled = CursorUtil.booleanPref(preferenceStore, "stroke_gesture_enabled", false);
        this.strokeGestureThreshold = CursorUtil.floatPreference(preferenceStore, "stroke_gesture_threshold", 0.0f);
        this.strokeGestureVisible = CursorUtil.booleanPref(preferenceStore, "stroke_gesture_visible", true);
        this.musicControlEnabled = CursorUtil.booleanPref(preferenceStore, "music_control_enabled", false);
        this.menuEnabled = CursorUtil.booleanPref(preferenceStore, "menu_enabled", false);
        this.floatingViewX = CursorUtil.floatPreference(preferenceStore, "floating_view_x", 0.0f);
        this.floatingViewY = CursorUtil.floatPreference(preferenceStore, "floating_view_y", 0.0f);
        // Default of 10, returned by getThumbnailCacheSize at index 49.
        this.thumbnailCacheSize = CursorUtil.intPref(preferenceStore, "thumbnail_cache_size", 10);
        // Same holder as tabSwitcherHorizontalDim, so both names read tab_switcher_horizontal_dim.
        this.dimBackground = this.tabSwitcherHorizontalDim;
    }

    /**
     * Index 44, key music_control_enabled; returns false until a true value is stored.
     */
    public final boolean isMusicControlEnabled() {
        return ((Boolean) this.musicControlEnabled.getValue(this, PROPERTIES[44])).booleanValue();
    }

    /**
     * Index 45 is the menuEnabled entry, which sits between musicControlEnabled and
     * mainMenuIconColor.
     */
    public final boolean isMenuEnabled() {
        return ((Boolean) this.menuEnabled.getValue(this, PROPERTIES[45])).booleanValue();
    }

    /**
     * Indices 47 and 48 belong to the X and Y coordinates; both read 0.0f by default.
     */
    public final float getFloatingViewX() {
        return ((Number) this.floatingViewX.getValue(this, PROPERTIES[47])).floatValue();
    }

    public final float getFloatingViewY() {
        return ((Number) this.floatingViewY.getValue(this, PROPERTIES[48])).floatValue();
    }

    /**
     * The boxed value is cast to Number and narrowed with intValue.
     */
    public final int getThumbnailCacheSize() {
        return ((Number) this.thumbnailCacheSize.getValue(this, PROPERTIES[49])).intValue();
    }

    /**
     * Index 43; returns true by default.
     */
    public final boolean getStrokeGestureVisible() {
        return ((Boolean) this.strokeGestureVisible.getValue(this, PROPERTIES[43])).booleanValue();
    }

    public final boolean getBackLeftEdgeEnabled() {
        return ((Boolean) this.backLeftEdgeEnabled.getValue(this, PROPERTIES[38])).booleanValue();
    }

    /**
     * Index 28, key flick_haptic_feedback, default 0.
     */
    public final int getFlickHapticFeedback() {
        return ((Number) this.flickHapticFeedback.getValue(this, PROPERTIES[28])).intValue();
    }

    /**
     * Index 4, key floating_button_width, default 50.
     */
    public final int getFloatingButtonWidth() {
        return ((Number) this.floatingButtonWidth.getValue(this, PROPERTIES[4])).intValue();
    }

    /**
     * Index 13, while the landscape getter below uses 14; both default to 9.
     */
    public final int getMainMenuPositionPortrait() {
        return ((Number) this.mainMenuPositionPortrait.getValue(this, PROPERTIES[13])).intValue();
    }

    public final int getMainMenuPositionLandscape() {
        return ((Number) this.mainMenuPositionLandscape.getValue(this, PROPERTIES[14])).intValue();
    }

    public final boolean getMainMenuShowName() {
        return ((Boolean) this.mainMenuShowName.getValue(this, PROPERTIES[15])).booleanValue();
    }

    /**
     * Index 10; returns 15.0f until a value is stored.
     */
    public final float getMainMenuTextSize() {
        return ((Number) this.mainMenuTextSize.getValue(this, PROPERTIES[10])).floatValue();
    }

    /**
     * Index 41, while the threshold getter and setter share index 42.
     */
    public final boolean getStrokeGestureEnabled() {
        return ((Boolean) this.strokeGestureEnabled.getValue(this, PROPERTIES[41])).booleanValue();
    }

    public final float getStrokeGestureThreshold() {
        return ((Number) this.strokeGestureThreshold.getValue(this, PROPERTIES[42])).floatValue();
    }

    /**
     * Index 33, key multi_touch_gesture_distance, default 15.
     */
    public final int getSwipeGestureDistance() {
        return ((Number) this.swipeGestureDistance.getValue(this, PROPERTIES[33])).intValue();
    }

    public final boolean getSwipeGestureEnabled() {
        return ((Boolean) this.swipeGestureEnabled.getValue(this, PROPERTIES[32])).booleanValue();
    }

    /**
     * Index 19 (landscape) is one above index 18 (portrait), matching their order in PROPERTIES.
     */
    public final int getTabListColumnsLandscape() {
        return ((Number) this.tabListColumnsLandscape.getValue(this, PROPERTIES[19])).intValue();
    }

    public final int getTabListColumnsPortrait() {
        return ((Number) this.tabListColumnsPortrait.getValue(this, PROPERTIES[18])).intValue();
    }

    /**
     * Index 20, default 0; both getToolbarPositionSetting and getToolbarPosition return this
     * value.
     */
    public final int getTabSwitcherActionBar() {
        return ((Number) this.tabSwitcherActionBar.getValue(this, PROPERTIES[20])).intValue();
    }

    /**
     * Index 22, the same index the setter below writes through, so a value set there is read back
     * here.
     */
    public final boolean getTabSwitcherHorizontalLayout() {
        return ((Boolean) this.tabSwitcherHorizontalLayout.getValue(this, PROPERTIES[22])).booleanValue();
    }

    public final boolean getTabSwitcherReverseLayout() {
        return ((Boolean) this.tabSwitcherReverseLayout.getValue(this, PROPERTIES[21])).booleanValue();
    }

    /**
     * Index 25; returns true by default.
     */
    public final boolean getTabSwitcherSwipeToDelete() {
        return ((Boolean) this.tabSwitcherSwipeToDelete.getValue(this, PROPERTIES[25])).booleanValue();
    }

    /**
     * Boxes the float with Float.valueOf before handing it to the holder at index 42.
     */
    public final void setStrokeGestureThreshold(float f) {
        this.strokeGestureThreshold.setValue(this, PROPERTIES[42], Float.valueOf(f));
    }

    /**
     * Writes the value that isTabSwitcherEnabled and isBottomSheetTabSwitcher both return.
     */
    public final void setTabSwitcherHorizontalLayout(boolean z) {
        this.tabSwitcherHorizontalLayout.setValue(this, PROPERTIES[22], Boolean.valueOf(z));
    }

    /*
     * The tab switcher settings under the names the two tab switchers read them by (AppContext's
     * getUiSettings/getLayoutSettings hand out these settings).
     */

    /** tabSwitcherActionBar: 1 puts the switcher's bars at the bottom. */
    public final int getToolbarPositionSetting() {
        // Both toolbar-position methods return the same stored value.
        return getTabSwitcherActionBar();
    }

    /**
     * Identical to getToolbarPositionSetting; neither method caches anything.
     */
    public final int getToolbarPosition() {
        return getTabSwitcherActionBar();
    }

    /** tabSwitcherReverseLayout: the list starts from the bottom. */
    public final boolean isCompactLayout() {
        // Returns tabSwitcherReverseLayout, default false.
        return getTabSwitcherReverseLayout();
    }

    /** tabListColumnsLandscape: the grid's columns on a wide screen. */
    public final int getWideColumns() {
        // Default of 5 columns.
        return getTabListColumnsLandscape();
    }

    /** tabListColumnsPortrait: the grid's columns otherwise. */
    public final int getNarrowColumns() {
        // Default of 3 columns.
        return getTabListColumnsPortrait();
    }

    /** tabSwitcherHorizontalLayout: the horizontal bottom-sheet switcher (TabSwitcherDialog) instead of TabSwitcherDialog2. */
    public final boolean isTabSwitcherEnabled() {
        // isTabSwitcherEnabled and isBottomSheetTabSwitcher return the same flag, default false.
        return getTabSwitcherHorizontalLayout();
    }

    /**
     * Second name for the same tabSwitcherHorizontalLayout value.
     */
    public final boolean isBottomSheetTabSwitcher() {
        return getTabSwitcherHorizontalLayout();
    }

    // Named only by BrowserCoroutine2 kinds 13-19 that no file creates; members from those calls.
    public static final SettingsFlowEntry appearance = new SettingsFlowEntry();
    /**
     * Like appearance, each of these is a distinct instance created when the class is loaded, and
     * none refers to the preference holders.
     */
    public static final SettingsFlowEntry toolbar = new SettingsFlowEntry();
    public static final SettingsFlowEntry tabs = new SettingsFlowEntry();
    public static final SettingsFlowEntry gestures = new SettingsFlowEntry();
    public static final SettingsFlowEntry privacy = new SettingsFlowEntry();
    public static final SettingsFlowEntry downloads = new SettingsFlowEntry();
    public static final SettingsFlowEntry display = new SettingsFlowEntry();
}

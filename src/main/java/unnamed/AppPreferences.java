/*
 * Exposes typed settings backed by one PreferenceStore, plus static entry points to shared
 * preference objects held by the AppContainer singleton. The constructor builds one holder per
 * setting through CursorUtil's stringPref, intPref or booleanPref, giving each a store key and a
 * default. Each instance getter asks its holder for the value, passing this object and a Kotlin
 * property reference from the static properties array, then casts the result to String, int or
 * boolean. The static members keep no per-instance state, and the Supplier-returning ones read the
 * container again on every get.
 */
package unnamed;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class AppPreferences {
    /** Whether the settings/ version's main screen offers the debug screen: the process's debug switch (DebugFlags). */
    public static final java.util.function.Supplier<Boolean> debugEnabled = () -> DebugFlags.isEnabled;

    // Named only by TaggedDelegate2 tag 13 (the record search's option); no file sets it.
    public static final java.util.concurrent.atomic.AtomicBoolean recordSearchOption = new java.util.concurrent.atomic.AtomicBoolean(false);

    /**
     * Kotlin property references built once per class load. The getters pick an entry by index, so
     * this order fixes which getter uses which reference: 0 is appTheme, 1 appColor, 2 and 3 the
     * scroll bar thickness and touch width, 5 the scroll bar position, 7 and 8 the find-in-page
     * positions, 10 quickControlEnabled and 14 the quick-control primary color. Only entry 1 goes
     * through Reflection.property1. Inserting an entry shifts every later index, and each getter's
     * index must be changed to match.
     */
    public static final KProperty[] properties = {
        new PropertyReference1Impl(AppPreferences.class, "appTheme", "getAppTheme()Ljava/lang/String;", 0),
        Reflection.property1(new PropertyReference1Impl(AppPreferences.class, "appColor", "getAppColor()Ljava/lang/String;", 0)),
        new PropertyReference1Impl(AppPreferences.class, "fastScrollBarThickness", "getFastScrollBarThickness()I", 0),
        new PropertyReference1Impl(AppPreferences.class, "fastScrollBarTouchWidth", "getFastScrollBarTouchWidth()I", 0),
        new PropertyReference1Impl(AppPreferences.class, "fastScrollBarColor", "getFastScrollBarColor()Ljava/lang/String;", 0),
        new PropertyReference1Impl(AppPreferences.class, "fastScrollBarPosition", "getFastScrollBarPosition()I", 0),
        new PropertyReference1Impl(AppPreferences.class, "fastScrollBarScale", "getFastScrollBarScale()Z", 0),
        new PropertyReference1Impl(AppPreferences.class, "findInPagePositionPortrait", "getFindInPagePositionPortrait()I", 0),
        new PropertyReference1Impl(AppPreferences.class, "findInPagePositionLandscape", "getFindInPagePositionLandscape()I", 0),
        new PropertyReference1Impl(AppPreferences.class, "findInPageCloseWithBack", "getFindInPageCloseWithBack()Z", 0),
        new PropertyReference1Impl(AppPreferences.class, "quickControlEnabled", "getQuickControlEnabled()Z", 0),
        new PropertyReference1Impl(AppPreferences.class, "quickControlWidthLeft", "getQuickControlWidthLeft()I", 0),
        new PropertyReference1Impl(AppPreferences.class, "quickControlWidthRight", "getQuickControlWidthRight()I", 0),
        new PropertyReference1Impl(AppPreferences.class, "quickControlShowName", "getQuickControlShowName()Z", 0),
        new PropertyReference1Impl(AppPreferences.class, "quickControlPrimaryColor", "getQuickControlPrimaryColor()Ljava/lang/String;", 0),
        new PropertyReference1Impl(AppPreferences.class, "quickControlSecondaryColor", "getQuickControlSecondaryColor()Ljava/lang/String;", 0),
        new PropertyReference1Impl(AppPreferences.class, "quickControlIconColor", "getQuickControlIconColor()Ljava/lang/String;", 0),
        new PropertyReference1Impl(AppPreferences.class, "quickControlInitialRadius", "getQuickControlInitialRadius()I", 0),
        new PropertyReference1Impl(AppPreferences.class, "quickControlRadiusIncrement", "getQuickControlRadiusIncrement()I", 0),
        new PropertyReference1Impl(AppPreferences.class, "quickControlAngleOffset", "getQuickControlAngleOffset()I", 0),
        new PropertyReference1Impl(AppPreferences.class, "quickControlTapMode", "getQuickControlTapMode()Z", 0)
    };
    /**
     * One holder per setting, each assigned exactly once in the constructor; being final, the same
     * holder serves every read for the life of this instance.
     */
    public final ComponentHolder2 appColors;
    public final ComponentHolder2 themeId;
    public final ComponentHolder2 fastScrollBarThickness;
    public final ComponentHolder2 fastScrollBarTouchWidth;
    public final ComponentHolder2 fastScrollBarColor;
    public final ComponentHolder2 fastScrollBarPosition;
    public final ComponentHolder2 fastScrollBarScale;
    public final ComponentHolder2 findInPagePositionPortrait;
    public final ComponentHolder2 findInPagePositionLandscape;
    public final ComponentHolder2 findInPageCloseWithBack;
    public final ComponentHolder2 quickControlEnabled;
    public final ComponentHolder2 quickControlWidthLeft;
    public final ComponentHolder2 quickControlWidthRight;
    public final ComponentHolder2 quickControlShowName;
    public final ComponentHolder2 quickControlPrimaryColor;
    public final ComponentHolder2 quickControlSecondaryColor;
    public final ComponentHolder2 quickControlIconColor;
    public final ComponentHolder2 quickControlInitialRadius;
    public final ComponentHolder2 quickControlRadiusIncrement;
    public final ComponentHolder2 quickControlAngleOffset;
    public final ComponentHolder2 quickControlTapMode;
    // Whether the start page's initial items are in (DeleteItemAction kind 7 sets it, kind 14 clears it before adding them again).
    public final ComponentHolder2 initialItemsAddedPref;

    /**
     * Builds every holder from the one store: strings with stringPref, numbers with intPref and
     * flags with booleanPref, where the middle argument is the stored key and the last is the
     * default the holder is created with. For example, fast_scroll_bar_thickness gets 4 and the
     * touch width gets 20, while the scroll bar color and the three quick-control colors get an
     * empty string. A null store fails in checkNotNullParameter before any holder exists.
     */
    public AppPreferences(PreferenceStore preferenceStore) {
        Intrinsics.checkNotNullParameter(preferenceStore, "prefs");
        this.themeId = CursorUtil.stringPref(preferenceStore, "theme_id", "AUTO");
        this.appColors = CursorUtil.stringPref(preferenceStore, "app_colors", "DEFAULT");
        this.fastScrollBarThickness = CursorUtil.intPref(preferenceStore, "fast_scroll_bar_thickness", 4);
        this.fastScrollBarTouchWidth = CursorUtil.intPref(preferenceStore, "fast_scroll_bar_touch_width", 20);
        this.fastScrollBarColor = CursorUtil.stringPref(preferenceStore, "fast_scroll_bar_color", "");
        this.fastScrollBarPosition = CursorUtil.intPref(preferenceStore, "fast_scroll_bar_position", 0);
        this.fastScrollBarScale = CursorUtil.booleanPref(preferenceStore, "fast_scroll_bar_scale", true);
        // The portrait key is find_in_page_position with no suffix; only the landscape key carries
        // one, so the two keys are not symmetric.
        this.findInPagePositionPortrait = CursorUtil.intPref(preferenceStore, "find_in_page_position", 0);
        this.findInPagePositionLandscape = CursorUtil.intPref(preferenceStore, "find_in_page_position_landscape", 0);
        this.findInPageCloseWithBack = CursorUtil.booleanPref(preferenceStore, "find_in_page_close_with_back", true);
        this.quickControlEnabled = CursorUtil.booleanPref(preferenceStore, "quick_control_enabled", false);
        this.quickControlWidthLeft = CursorUtil.intPref(preferenceStore, "quick_control_width_left", 20);
        this.quickControlWidthRight = CursorUtil.intPref(preferenceStore, "quick_control_width_right", 20);
        this.quickControlShowName = CursorUtil.booleanPref(preferenceStore, "quick_control_show_name", false);
        this.quickControlPrimaryColor = CursorUtil.stringPref(preferenceStore, "quick_control_primary_color", "");
        this.quickControlSecondaryColor = CursorUtil.stringPref(preferenceStore, "quick_control_secondary_color", "");
        this.quickControlIconColor = CursorUtil.stringPref(preferenceStore, "quick_control_icon_color", "");
        this.quickControlInitialRadius = CursorUtil.intPref(preferenceStore, "quick_control_initial_radius", 50);
        this.quickControlRadiusIncrement = CursorUtil.intPref(preferenceStore, "quick_control_radius_increment", 40);
        this.quickControlAngleOffset = CursorUtil.intPref(preferenceStore, "quick_control_angle_offset", 10);
        this.quickControlTapMode = CursorUtil.booleanPref(preferenceStore, "quick_control_tap_mode", false);
        this.initialItemsAddedPref = CursorUtil.booleanPref(preferenceStore, "initial_items_added", false);
    }

    /**
     * Reads the portrait position with reference 7 and unboxes through Number, so any numeric box
     * the holder returns becomes an int.
     */
    public final int getFindInPagePositionPortrait2() {
        return ((Number) this.findInPagePositionPortrait.getValue(this, properties[7])).intValue();
    }

    public final int getFindInPagePositionLandscape2() {
        return ((Number) this.findInPagePositionLandscape.getValue(this, properties[8])).intValue();
    }

    /**
     * Returns the app_colors string, created with default DEFAULT, under reference 1 (appColor)
     * even though the holder field is named appColors.
     */
    public final String getAppColor2() {
        return (String) this.appColors.getValue(this, properties[1]);
    }

    public final int getFastScrollBarThickness() {
        return ((Number) this.fastScrollBarThickness.getValue(this, properties[2])).intValue();
    }

    public final int getFastScrollBarTouchWidth() {
        return ((Number) this.fastScrollBarTouchWidth.getValue(this, properties[3])).intValue();
    }

    /**
     * Unboxes the quick_control_enabled flag, using reference 10; a null from the holder would
     * throw during unboxing.
     */
    public final boolean getQuickControlEnabled() {
        return (Boolean) this.quickControlEnabled.getValue(this, properties[10]);
    }

    public final String getQuickControlPrimaryColor() {
        return (String) this.quickControlPrimaryColor.getValue(this, properties[14]);
    }

    public final int getFastScrollBarPosition() {
        return ((Number) this.fastScrollBarPosition.getValue(this, properties[5])).intValue();
    }

    /**
     * Returns theme_id, whose holder is created with AUTO, paired with reference 0 (appTheme).
     */
    public final String getAppTheme2() {
        return (String) this.themeId.getValue(this, properties[0]);
    }

    /** AppSettings.edit() under the name CoroutineTask4 kind 3 opens its batch of backup-time writes by. */
    public static AppSettingsEditor edit() {
        return AppSettings.edit();
    }

    /** The preferences that hold the update-notification time (BrowserActivityTask 8): the app's AppPrefs. */
    public static AppPrefs getNotificationPrefs() {
        return AppContainer.INSTANCE.getAppPrefs();
    }

    /** The "main", "no_backup", "flags" and default preference files, opened once by the start's warm-up (TldListLoader kind 1). */
    public static volatile android.content.SharedPreferences main;
    /**
     * Like main, these have no initializer and stay null until assigned; volatile makes an
     * assignment on one thread visible to reads on others.
     */
    public static volatile android.content.SharedPreferences noBackup;
    public static volatile android.content.SharedPreferences flags;
    public static volatile android.content.SharedPreferences defaults;

    /**
     * Reads the initial_items_added holder, passing null where the other getters pass a property
     * reference, since the array has no entry for this setting.
     */
    public final boolean getInitialItemsAdded() {
        return (Boolean) this.initialItemsAddedPref.getValue(this, null);
    }

    /**
     * Writes through the same holder's setValue, again with null as the property reference.
     */
    public final void setInitialItemsAdded(boolean value) {
        this.initialItemsAddedPref.setValue(this, null, value);
    }

    // Named only by BrowserActivityTask kinds 8/16 (another window version's lines); members from those calls.
    /** The tab preferences BrowserActivityTask 8 reads the tab mode from: the app's AppPrefs. */
    public static AppPrefs getTabPreferences() {
        // Reads the same container accessor, getAppPrefs, as getNotificationPrefs.
        return AppContainer.INSTANCE.getAppPrefs();
    }

    /** The four bars' show/hide preferences (BrowserActivityTask 16): the window's own toolbar layout settings. */
    public static ViewState getTabBarPrefs() {
        return AppContainer.INSTANCE.getTabToolbarSettings();
    }

    /**
     * Each of these three returns a different container accessor typed as ViewState: this one the
     * theme repository, the next two the URL toolbar prefs and the second toolbar settings.
     */
    public static ViewState getToolbarPrefs() {
        return AppContainer.INSTANCE.getThemeRepository();
    }

    public static ViewState getAddressBarPrefs() {
        return AppContainer.INSTANCE.getUrlToolbarPrefs();
    }

    public static ViewState getBottomBarPrefs() {
        return AppContainer.INSTANCE.getToolbarSettings2();
    }

    /** The trends country ConfigFetcher reads (empty: the device's country): the suggestion settings' trends country. */
    public static java.util.function.Supplier<String> countryCode() {
        // The lambda calls the container only when get runs, so every get sees the current trends
        // country rather than a value captured when countryCode was called; each call makes a new
        // Supplier.
        return () -> AppContainer.INSTANCE.getSuggestionSettings().getTrendsSuggestionCountry();
    }

    /** How long ConfigFetcher keeps fetched trends (0: its 6-hour default): the remote trends_fetch_interval. */
    public static java.util.function.Supplier<Long> maxCacheAge() {
        // Reads the fetch interval lazily in the same way, boxing it to Long on each get.
        return () -> AppContainer.INSTANCE.getAppPrefs().getTrendsFetchInterval();
    }
}

/*
 * Holds system bar, orientation and fullscreen settings as preference holders built from a
 * PreferenceStore, each with its own key and default. A getter reads a holder by passing this
 * object and a KProperty taken from the properties array at a fixed index, then casts the result
 * to Boolean or Number. The array order, not the field order, decides which index belongs to which
 * setting. Adding or reordering a property therefore means updating every index the getters use.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

public final class SystemUiPreferences implements SystemUiSettings {

  public static final KProperty[] properties = {new PropertyReference1Impl(SystemUiPreferences.class, "orientation", "getOrientation()I", 0), Reflection.property1(new PropertyReference1Impl(SystemUiPreferences.class, "fullscreenOrientation", "getFullscreenOrientation()I", 0)), new PropertyReference1Impl(SystemUiPreferences.class, "fullscreenOnStart", "getFullscreenOnStart()Z", 0), new PropertyReference1Impl(SystemUiPreferences.class, "statusBarSiteColor", "getStatusBarSiteColor()Z", 0), new PropertyReference1Impl(SystemUiPreferences.class, "statusBarColor", "getStatusBarColor()Ljava/lang/String;", 0), new PropertyReference1Impl(SystemUiPreferences.class, "statusBarTheme", "getStatusBarTheme()I", 0), new PropertyReference1Impl(SystemUiPreferences.class, "navigationBarSiteColor", "getNavigationBarSiteColor()Z", 0), new PropertyReference1Impl(SystemUiPreferences.class, "navigationBarColor", "getNavigationBarColor()Ljava/lang/String;", 0), new PropertyReference1Impl(SystemUiPreferences.class, "navigationBarTheme", "getNavigationBarTheme()I", 0), new PropertyReference1Impl(SystemUiPreferences.class, "fullscreenHideStatusBar", "getFullscreenHideStatusBar()Z", 0), new PropertyReference1Impl(SystemUiPreferences.class, "fullscreenHideNavBar", "getFullscreenHideNavBar()Z", 0), new PropertyReference1Impl(SystemUiPreferences.class, "fullscreenExtendCutout", "getFullscreenExtendCutout()Z", 0), new PropertyReference1Impl(SystemUiPreferences.class, "fullscreenCustomView", "getFullscreenCustomView()Z", 0), new PropertyReference1Impl(SystemUiPreferences.class, "gestureExclusion", "getGestureExclusion()I", 0), new PropertyReference1Impl(SystemUiPreferences.class, "edgeToEdge", "getEdgeToEdge()Z", 0), new PropertyReference1Impl(SystemUiPreferences.class, "hideSystemBars", "getHideSystemBars()Z", 0)};

  /**
   * Holders are declared in a different order from the properties array; each holder is paired
   * with its property only by the index its getter passes.
   */
  public final ComponentHolder2 fullscreenCustomView;
  public final ComponentHolder2 fullscreenExtendCutout;
  public final ComponentHolder2 fullscreenHideNavBar;
  public final ComponentHolder2 fullscreenHideStatusBar;
  public final ComponentHolder2 fullscreenOnStart;
  public final ComponentHolder2 fullscreenVideoOrientation;
  public final ComponentHolder2 navigationBarSiteColor;
  public final ComponentHolder2 statusBarSiteColor;
  public final ComponentHolder2 orientation;
  public final ComponentHolder2 statusBarColor;
  public final ComponentHolder2 navigationBarTheme;
  public final ComponentHolder2 statusBarTheme;
  public final ComponentHolder2 navigationBarColor;
  // BrowserActivity's edges kept from system back gestures: 0 none, 1 left, 2 right, 3 both (no key
  // in other files names it, so a plain one).
  public final ComponentHolder2 gestureExclusion;
  // The dialogs' window flags (search, tab switcher, site settings...): draw under the system bars
  // (bottom inset padded), and hide the bars while a dialog shows. No key names them: plain ones.
  public final ComponentHolder2 edgeToEdge;
  public final ComponentHolder2 hideSystemBars;

  public SystemUiPreferences(PreferenceStore prefs) {
    // A null store throws here, before any holder is created.
    Intrinsics.checkNotNullParameter(prefs, "prefs");

    // Orientation defaults to -1, the only negative default; every other int setting defaults to
    // 0.
    orientation = CursorUtil.intPreference(prefs, "orientation", -1);
    fullscreenVideoOrientation = CursorUtil.intPreference(prefs, "fullscreen_video_orientation", 0);
    fullscreenOnStart = CursorUtil.booleanPreference(prefs, "fullscreen_on_start", false);
    statusBarSiteColor = CursorUtil.booleanPreference(prefs, "status_bar_site_color", false);
    // The two color settings are string holders whose keys end in _color_code, unlike their field
    // names.
    statusBarColor = CursorUtil.stringPreference(prefs, "status_bar_color_code", "");
    statusBarTheme = CursorUtil.intPreference(prefs, "status_bar_theme", 0);
    navigationBarSiteColor = CursorUtil.booleanPreference(prefs, "navigation_bar_site_color", false);
    navigationBarColor = CursorUtil.stringPreference(prefs, "navigation_bar_color_code", "");
    navigationBarTheme = CursorUtil.intPreference(prefs, "navigation_bar_theme", 0);
    // The four fullscreen hide, cutout and custom-view flags default to true; every other boolean
    // here defaults to false.
    fullscreenHideStatusBar = CursorUtil.booleanPreference(prefs, "fullscreen_hide_status_bar", true);
    fullscreenHideNavBar = CursorUtil.booleanPreference(prefs, "fullscreen_hide_nav_bar", true);
    fullscreenExtendCutout = CursorUtil.booleanPreference(prefs, "fullscreen_extend_cutout", true);
    fullscreenCustomView = CursorUtil.booleanPreference(prefs, "fullscreen_custom_view", true);
    gestureExclusion = CursorUtil.intPreference(prefs, "gesture_exclusion", 0);
    edgeToEdge = CursorUtil.booleanPreference(prefs, "edge_to_edge", false);
    hideSystemBars = CursorUtil.booleanPreference(prefs, "hide_system_bars", false);
  }

  public final boolean isFullscreenHideStatusBar() {
    KProperty property = properties[9];
    // Index 9 is fullscreenHideStatusBar; the cast and unboxing throw if the holder yields null or
    // a non-Boolean.
    return (Boolean) fullscreenHideStatusBar.getPreferenceValue(this, property);
  }

  public final boolean isFullscreenHideNavBar() {
    return (Boolean) fullscreenHideNavBar.getPreferenceValue(this, properties[10]);
  }

  public final boolean isFullscreenExtendCutout() {
    // Index 11 is fullscreenExtendCutout.
    return (Boolean) fullscreenExtendCutout.getPreferenceValue(this, properties[11]);
  }

  /** 1 dark icons (light appearance off), 2 light appearance on, any other value follows the theme. */
  public final int getStatusBarTheme2() {
    // Index 5 is statusBarTheme; the value is cast to Number and narrowed with intValue.
    return ((Number) statusBarTheme.getPreferenceValue(this, properties[5])).intValue();
  }

  public final int getNavigationBarTheme2() {
    // Index 8 is navigationBarTheme, read the same way as the status bar theme.
    return ((Number) navigationBarTheme.getPreferenceValue(this, properties[8])).intValue();
  }

  public final boolean isNavigationBarSiteColor() {
    KProperty property = properties[6];
    return (Boolean) navigationBarSiteColor.getPreferenceValue(this, property);
  }

  public final boolean isStatusBarSiteColor() {
    KProperty property = properties[3];
    return (Boolean) statusBarSiteColor.getPreferenceValue(this, property);
  }

  public final boolean isEdgeToEdge() {
    // Index 14 is edgeToEdge and index 15, below, is hideSystemBars.
    return (Boolean) edgeToEdge.getPreferenceValue(this, properties[14]);
  }

  public final boolean isHideSystemBars() {
    return (Boolean) hideSystemBars.getPreferenceValue(this, properties[15]);
  }
}

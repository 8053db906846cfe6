package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

/**
 * Each field binds one stored preference key to a default value.
 */
public final class SystemUiPreferences implements SystemUiSettings {

  /**
   * Getters read entries by index: 3 statusBarSiteColor, 6 navigationBarSiteColor, 9
   * fullscreenHideStatusBar. Reordering the array changes which property a getter passes.
   */
  public static final KProperty[] properties = {new DelegatedPropertyRef(SystemUiPreferences.class, "orientation", "getOrientation()I"), Outlines.createProperty(ReflectionSupport.factory, SystemUiPreferences.class, "fullscreenOrientation", "getFullscreenOrientation()I"), new DelegatedPropertyRef(SystemUiPreferences.class, "fullscreenOnStart", "getFullscreenOnStart()Z"), new DelegatedPropertyRef(SystemUiPreferences.class, "statusBarSiteColor", "getStatusBarSiteColor()Z"), new DelegatedPropertyRef(SystemUiPreferences.class, "statusBarColor", "getStatusBarColor()Ljava/lang/String;"), new DelegatedPropertyRef(SystemUiPreferences.class, "statusBarTheme", "getStatusBarTheme()I"), new DelegatedPropertyRef(SystemUiPreferences.class, "navigationBarSiteColor", "getNavigationBarSiteColor()Z"), new DelegatedPropertyRef(SystemUiPreferences.class, "navigationBarColor", "getNavigationBarColor()Ljava/lang/String;"), new DelegatedPropertyRef(SystemUiPreferences.class, "navigationBarTheme", "getNavigationBarTheme()I"), new DelegatedPropertyRef(SystemUiPreferences.class, "fullscreenHideStatusBar", "getFullscreenHideStatusBar()Z"), new DelegatedPropertyRef(SystemUiPreferences.class, "fullscreenHideNavBar", "getFullscreenHideNavBar()Z"), new DelegatedPropertyRef(SystemUiPreferences.class, "fullscreenExtendCutout", "getFullscreenExtendCutout()Z"), new DelegatedPropertyRef(SystemUiPreferences.class, "fullscreenCustomView", "getFullscreenCustomView()Z")};

  public final ComponentHolder2 fullscreenCustomView;
  public final ComponentHolder2 fullscreenExtendCutout;
  public final ComponentHolder2 fullscreenHideNavBar;
  public final ComponentHolder2 fullscreenHideStatusBar;
  public final ComponentHolder2 fullscreenOnStart;
  public final ComponentHolder2 fullscreenVideoOrientation;
  public final ComponentHolder2 navigationBarSiteColor;
  public final ComponentHolder2 statusBarSiteColor;
  public final ComponentHolder2 orientation;
  public final ComponentHolder statusBarColor;
  public final ComponentHolder2 navigationBarTheme;
  public final ComponentHolder2 statusBarTheme;
  public final ComponentHolder navigationBarColor;

  public SystemUiPreferences(PreferenceStore prefs) {
    Intrinsics.checkNotNullParameter(prefs, "prefs");

    // orientation defaults to -1, while fullscreen_video_orientation defaults to 0.
    orientation = CursorUtil.intPreference(prefs, "orientation", -1);
    fullscreenVideoOrientation = CursorUtil.intPreference(prefs, "fullscreen_video_orientation", 0);
    fullscreenOnStart = CursorUtil.booleanPreference(prefs, "fullscreen_on_start", false);
    statusBarSiteColor = CursorUtil.booleanPreference(prefs, "status_bar_site_color", false);
    // The stored keys end in "_color_code", unlike the field names. Changing a key string leaves
    // values saved under the old key unread.
    statusBarColor = CursorUtil.stringPreference(prefs, "status_bar_color_code", "");
    statusBarTheme = CursorUtil.intPreference(prefs, "status_bar_theme", 0);
    navigationBarSiteColor = CursorUtil.booleanPreference(prefs, "navigation_bar_site_color", false);
    navigationBarColor = CursorUtil.stringPreference(prefs, "navigation_bar_color_code", "");
    navigationBarTheme = CursorUtil.intPreference(prefs, "navigation_bar_theme", 0);
    // The four fullscreen flags default to true; the other boolean flags default to false.
    fullscreenHideStatusBar = CursorUtil.booleanPreference(prefs, "fullscreen_hide_status_bar", true);
    fullscreenHideNavBar = CursorUtil.booleanPreference(prefs, "fullscreen_hide_nav_bar", true);
    fullscreenExtendCutout = CursorUtil.booleanPreference(prefs, "fullscreen_extend_cutout", true);
    fullscreenCustomView = CursorUtil.booleanPreference(prefs, "fullscreen_custom_view", true);
  }

  /**
   * The cast unboxes, so the stored value must be a non-null Boolean.
   */
  public final boolean isFullscreenHideStatusBar() {
    KProperty property = properties[9];
    return (Boolean) fullscreenHideStatusBar.getPreferenceValue(this, property);
  }

  public final boolean isNavigationBarSiteColor() {
    KProperty property = properties[6];
    return (Boolean) navigationBarSiteColor.getPreferenceValue(this, property);
  }

  public final boolean isStatusBarSiteColor() {
    KProperty property = properties[3];
    return (Boolean) statusBarSiteColor.getPreferenceValue(this, property);
  }
}

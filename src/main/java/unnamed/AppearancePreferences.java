/*
 * Exposes a fixed set of appearance settings read from a shared PreferenceStore: theme, colors,
 * the fast-scroll bar and a quick-control wheel. The constructor builds one ComponentHolder2 per
 * setting through CursorUtil. Each call passes the store, a storage key and a value of the
 * matching type. Reads use the delegated-property pattern: a getter hands its holder both the
 * owning object and the KProperty at a fixed index of the static properties array, then casts the
 * result. The array and the getters therefore depend on each other by position.
 */
package unnamed;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

public final class AppearancePreferences {
   public static final KProperty[] properties = new KProperty[]{new PropertyReference1Impl(AppearancePreferences.class, "appTheme", "getAppTheme()Ljava/lang/String;", 0), new PropertyReference1Impl(AppearancePreferences.class, "appColor", "getAppColor()Ljava/lang/String;", 0), new PropertyReference1Impl(AppearancePreferences.class, "fastScrollBarThickness", "getFastScrollBarThickness()I", 0), new PropertyReference1Impl(AppearancePreferences.class, "fastScrollBarTouchWidth", "getFastScrollBarTouchWidth()I", 0), new PropertyReference1Impl(AppearancePreferences.class, "fastScrollBarColor", "getFastScrollBarColor()Ljava/lang/String;", 0), new PropertyReference1Impl(AppearancePreferences.class, "fastScrollBarPosition", "getFastScrollBarPosition()I", 0), new PropertyReference1Impl(AppearancePreferences.class, "fastScrollBarScale", "getFastScrollBarScale()Z", 0), new PropertyReference1Impl(AppearancePreferences.class, "quickControlEnabled", "getQuickControlEnabled()Z", 0), new PropertyReference1Impl(AppearancePreferences.class, "quickControlWidthLeft", "getQuickControlWidthLeft()I", 0), new PropertyReference1Impl(AppearancePreferences.class, "quickControlWidthRight", "getQuickControlWidthRight()I", 0), new PropertyReference1Impl(AppearancePreferences.class, "quickControlShowName", "getQuickControlShowName()Z", 0), new PropertyReference1Impl(AppearancePreferences.class, "quickControlPrimaryColor", "getQuickControlPrimaryColor()Ljava/lang/String;", 0), new PropertyReference1Impl(AppearancePreferences.class, "quickControlSecondaryColor", "getQuickControlSecondaryColor()Ljava/lang/String;", 0), new PropertyReference1Impl(AppearancePreferences.class, "quickControlIconColor", "getQuickControlIconColor()Ljava/lang/String;", 0), new PropertyReference1Impl(AppearancePreferences.class, "quickControlInitialRadius", "getQuickControlInitialRadius()I", 0), new PropertyReference1Impl(AppearancePreferences.class, "quickControlRadiusIncrement", "getQuickControlRadiusIncrement()I", 0), new PropertyReference1Impl(AppearancePreferences.class, "quickControlAngleOffset", "getQuickControlAngleOffset()I", 0), new PropertyReference1Impl(AppearancePreferences.class, "quickControlTapMode", "getQuickControlTapMode()Z", 0)};
   /**
    * Each holder is created once in the constructor and bound to one key of the store passed in;
    * the final fields are never reassigned.
    */
   public final ComponentHolder2 themeId;
   public final ComponentHolder2 appColors;
   public final ComponentHolder2 fastScrollBarThickness;
   public final ComponentHolder2 fastScrollBarTouchWidth;
   public final ComponentHolder2 fastScrollBarColor;
   public final ComponentHolder2 fastScrollBarPosition;
   public final ComponentHolder2 fastScrollBarScale;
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

   /**
    * The key strings are the names under which values are stored, so changing a key points the
    * holder at a different entry. String, int and boolean settings each use their own CursorUtil
    * factory. The last argument is the value paired with that key, for example "AUTO" for theme_id
    * or 4 for fast_scroll_bar_thickness.
    */
   public AppearancePreferences(PreferenceStore preferences) {
      this.themeId = CursorUtil.stringPreference(preferences, "theme_id", "AUTO");
      this.appColors = CursorUtil.stringPreference(preferences, "app_colors", "DEFAULT");
      this.fastScrollBarThickness = CursorUtil.intPreference(preferences, "fast_scroll_bar_thickness", 4);
      this.fastScrollBarTouchWidth = CursorUtil.intPreference(preferences, "fast_scroll_bar_touch_width", 20);
      this.fastScrollBarColor = CursorUtil.stringPreference(preferences, "fast_scroll_bar_color", "");
      this.fastScrollBarPosition = CursorUtil.intPreference(preferences, "fast_scroll_bar_position", 0);
      this.fastScrollBarScale = CursorUtil.booleanPreference(preferences, "fast_scroll_bar_scale", true);
      this.quickControlEnabled = CursorUtil.booleanPreference(preferences, "quick_control_enabled", false);
      this.quickControlWidthLeft = CursorUtil.intPreference(preferences, "quick_control_width_left", 20);
      this.quickControlWidthRight = CursorUtil.intPreference(preferences, "quick_control_width_right", 20);
      this.quickControlShowName = CursorUtil.booleanPreference(preferences, "quick_control_show_name", false);
      this.quickControlPrimaryColor = CursorUtil.stringPreference(preferences, "quick_control_primary_color", "");
      this.quickControlSecondaryColor = CursorUtil.stringPreference(preferences, "quick_control_secondary_color", "");
      this.quickControlIconColor = CursorUtil.stringPreference(preferences, "quick_control_icon_color", "");
      this.quickControlInitialRadius = CursorUtil.intPreference(preferences, "quick_control_initial_radius", 50);
      this.quickControlRadiusIncrement = CursorUtil.intPreference(preferences, "quick_control_radius_increment", 40);
      this.quickControlAngleOffset = CursorUtil.intPreference(preferences, "quick_control_angle_offset", 10);
      this.quickControlTapMode = CursorUtil.booleanPreference(preferences, "quick_control_tap_mode", false);
   }

   /**
    * Reads through the themeId holder with descriptor index 0; the String cast relies on that
    * holder having been built by stringPreference.
    */
   public final String getAppTheme() {
      KProperty property = properties[0];
      return (String)this.themeId.getValue(this, property);
   }

   /**
    * Same pattern as getAppTheme, using index 1 and the app_colors holder.
    */
   public final String getAppColor() {
      KProperty property = properties[1];
      return (String)this.appColors.getValue(this, property);
   }
}

package unnamed;

/**
 * Typed views over a PreferenceStore, one Preference2 per stored key, each with its default.
 */
public final class AppearancePreferences {
   public static final AccessPropertyReference[] properties = new AccessPropertyReference[]{new BindingProperty(AppearancePreferences.class, "appTheme", "getAppTheme()Ljava/lang/String;"), new BindingProperty(AppearancePreferences.class, "appColor", "getAppColor()Ljava/lang/String;"), new BindingProperty(AppearancePreferences.class, "fastScrollBarThickness", "getFastScrollBarThickness()I"), new BindingProperty(AppearancePreferences.class, "fastScrollBarTouchWidth", "getFastScrollBarTouchWidth()I"), new BindingProperty(AppearancePreferences.class, "fastScrollBarColor", "getFastScrollBarColor()Ljava/lang/String;"), new BindingProperty(AppearancePreferences.class, "fastScrollBarPosition", "getFastScrollBarPosition()I"), new BindingProperty(AppearancePreferences.class, "fastScrollBarScale", "getFastScrollBarScale()Z"), new BindingProperty(AppearancePreferences.class, "quickControlEnabled", "getQuickControlEnabled()Z"), new BindingProperty(AppearancePreferences.class, "quickControlWidthLeft", "getQuickControlWidthLeft()I"), new BindingProperty(AppearancePreferences.class, "quickControlWidthRight", "getQuickControlWidthRight()I"), new BindingProperty(AppearancePreferences.class, "quickControlShowName", "getQuickControlShowName()Z"), new BindingProperty(AppearancePreferences.class, "quickControlPrimaryColor", "getQuickControlPrimaryColor()Ljava/lang/String;"), new BindingProperty(AppearancePreferences.class, "quickControlSecondaryColor", "getQuickControlSecondaryColor()Ljava/lang/String;"), new BindingProperty(AppearancePreferences.class, "quickControlIconColor", "getQuickControlIconColor()Ljava/lang/String;"), new BindingProperty(AppearancePreferences.class, "quickControlInitialRadius", "getQuickControlInitialRadius()I"), new BindingProperty(AppearancePreferences.class, "quickControlRadiusIncrement", "getQuickControlRadiusIncrement()I"), new BindingProperty(AppearancePreferences.class, "quickControlAngleOffset", "getQuickControlAngleOffset()I"), new BindingProperty(AppearancePreferences.class, "quickControlTapMode", "getQuickControlTapMode()Z")};
   public final Preference2 themeId;
   public final Preference2 appColors;
   public final Preference2 fastScrollBarThickness;
   public final Preference2 fastScrollBarTouchWidth;
   public final Preference2 fastScrollBarColor;
   public final Preference2 fastScrollBarPosition;
   public final Preference2 fastScrollBarScale;
   public final Preference2 quickControlEnabled;
   public final Preference2 quickControlWidthLeft;
   public final Preference2 quickControlWidthRight;
   public final Preference2 quickControlShowName;
   public final Preference2 quickControlPrimaryColor;
   public final Preference2 quickControlSecondaryColor;
   public final Preference2 quickControlIconColor;
   public final Preference2 quickControlInitialRadius;
   public final Preference2 quickControlRadiusIncrement;
   public final Preference2 quickControlAngleOffset;
   public final Preference2 quickControlTapMode;

   public AppearancePreferences(PreferenceStore preferences) {
      // Key strings are the stored names. Changing one stops reading values saved under the old
      // key. The theme defaults to AUTO and the colours to DEFAULT.
      this.themeId = new Preference2(preferences, "theme_id", "AUTO", (byte)27);
      this.appColors = new Preference2(preferences, "app_colors", "DEFAULT", (byte)27);
      // Int preferences come from intPreference with their default: thickness 4, touch width 20.
      this.fastScrollBarThickness = PreferenceFactory.intPreference(preferences, "fast_scroll_bar_thickness", 4);
      this.fastScrollBarTouchWidth = PreferenceFactory.intPreference(preferences, "fast_scroll_bar_touch_width", 20);
      this.fastScrollBarColor = new Preference2(preferences, "fast_scroll_bar_color", "", (byte)27);
      this.fastScrollBarPosition = PreferenceFactory.intPreference(preferences, "fast_scroll_bar_position", 0);
      // Boolean preferences come from booleanPreference; scaling is on by default and quick
      // control off.
      this.fastScrollBarScale = PreferenceFactory.booleanPreference(preferences, "fast_scroll_bar_scale", true);
      this.quickControlEnabled = PreferenceFactory.booleanPreference(preferences, "quick_control_enabled", false);
      this.quickControlWidthLeft = PreferenceFactory.intPreference(preferences, "quick_control_width_left", 20);
      this.quickControlWidthRight = PreferenceFactory.intPreference(preferences, "quick_control_width_right", 20);
      this.quickControlShowName = PreferenceFactory.booleanPreference(preferences, "quick_control_show_name", false);
      this.quickControlPrimaryColor = new Preference2(preferences, "quick_control_primary_color", "", (byte)27);
      this.quickControlSecondaryColor = new Preference2(preferences, "quick_control_secondary_color", "", (byte)27);
      this.quickControlIconColor = new Preference2(preferences, "quick_control_icon_color", "", (byte)27);
      // Defaults: initial radius 50, increment 40, angle offset 10.
      this.quickControlInitialRadius = PreferenceFactory.intPreference(preferences, "quick_control_initial_radius", 50);
      this.quickControlRadiusIncrement = PreferenceFactory.intPreference(preferences, "quick_control_radius_increment", 40);
      this.quickControlAngleOffset = PreferenceFactory.intPreference(preferences, "quick_control_angle_offset", 10);
      this.quickControlTapMode = PreferenceFactory.booleanPreference(preferences, "quick_control_tap_mode", false);
   }

   public final String getAppTheme() {
      AccessPropertyReference property = properties[0];
      // The owner and its descriptor are passed to getValue; the cast assumes a String value is
      // stored.
      return (String)this.themeId.getValue(this, property);
   }

   public final String getAppColor() {
      AccessPropertyReference property = properties[1];
      return (String)this.appColors.getValue(this, property);
   }
}

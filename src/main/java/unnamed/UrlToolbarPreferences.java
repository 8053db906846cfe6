/*
 * Exposes the URL toolbar's settings as typed getters and setters backed by a PreferenceStore:
 * position, priority, size, visibility, fullscreen hiding, text size, colors, full-URL and title
 * display. The constructor binds each setting to a store key and a default. Each accessor then
 * fetches its KProperty from the static properties table and passes it to the matching holder's
 * getValue or setValue, unboxing Number or Boolean results. The index an accessor uses must match
 * the position of that property's entry, so reordering the table hands the wrong metadata to the
 * holders.
 */
package unnamed;

import kotlin.reflect.KProperty;

public final class UrlToolbarPreferences implements ViewState {
  public static final KProperty[] properties =
      new KProperty[] {
        new BindingProperty(
            UrlToolbarPreferences.class, "positionPortrait", "getPositionPortrait()I"),
        new BindingProperty(
            UrlToolbarPreferences.class, "positionLandscape", "getPositionLandscape()I"),
        new BindingProperty(
            UrlToolbarPreferences.class, "priorityPortrait", "getPriorityPortrait()I"),
        new BindingProperty(
            UrlToolbarPreferences.class, "priorityLandscape", "getPriorityLandscape()I"),
        new BindingProperty(UrlToolbarPreferences.class, "sizeHorizontal", "getSizeHorizontal()F"),
        new BindingProperty(UrlToolbarPreferences.class, "sizeVertical", "getSizeVertical()F"),
        new BindingProperty(UrlToolbarPreferences.class, "showPortrait", "getShowPortrait()Z"),
        new BindingProperty(UrlToolbarPreferences.class, "showLandscape", "getShowLandscape()Z"),
        new BindingProperty(
            UrlToolbarPreferences.class, "hideFullscreenPortrait", "getHideFullscreenPortrait()Z"),
        new BindingProperty(
            UrlToolbarPreferences.class,
            "hideFullscreenLandscape",
            "getHideFullscreenLandscape()Z"),
        new BindingProperty(UrlToolbarPreferences.class, "textSize", "getTextSize()F"),
        new BindingProperty(
            UrlToolbarPreferences.class, "textColor", "getTextColor()Ljava/lang/String;"),
        new BindingProperty(
            UrlToolbarPreferences.class, "boxColor", "getBoxColor()Ljava/lang/String;"),
        new BindingProperty(UrlToolbarPreferences.class, "showFullUrl", "getShowFullUrl()Z"),
        new BindingProperty(UrlToolbarPreferences.class, "showTitle", "getShowTitle()Z")
      };
  /**
   * Built by PreferenceFactory.intPreference, with default 5 for the two positions and 2 for the
   * two priorities, and read back through Number.intValue.
   */
  public final ComponentHolder2 positionPortrait;
  public final ComponentHolder2 positionLandscape;
  public final ComponentHolder2 priorityPortrait;
  public final ComponentHolder2 priorityLandscape;
  /**
   * The two sizes use ImageViewHelper rather than ComponentHolder2 and are read back as floats.
   */
  public final ImageViewHelper sizeHorizontal;
  public final ImageViewHelper sizeVertical;
  /**
   * The show flags default to true, while the fullscreen-hide, full-URL and title flags default to
   * false.
   */
  public final ComponentHolder2 showPortrait;
  public final ComponentHolder2 showLandscape;
  public final ComponentHolder2 hideFullscreenPortrait;
  public final ComponentHolder2 hideFullscreenLandscape;
  public final ComponentHolder2 textSize;
  public final ComponentHolder2 textColor;
  public final ComponentHolder2 boxColor;
  public final ComponentHolder2 showFullUrl;
  public final ComponentHolder2 showTitle;

  /**
   * Binds every setting to its own key, so portrait and landscape variants are stored
   * independently and changing one orientation leaves the other untouched.
   */
  public UrlToolbarPreferences(PreferenceStore preferenceStore) {
    this.positionPortrait =
        PreferenceFactory.intPreference(preferenceStore, "toolbar_location_url", 5);
    this.positionLandscape =
        PreferenceFactory.intPreference(
            preferenceStore, "toolbar_location_landscape_url", 5);
    this.priorityPortrait =
        PreferenceFactory.intPreference(preferenceStore, "toolbar_priority_url", 2);
    this.priorityLandscape =
        PreferenceFactory.intPreference(
            preferenceStore, "toolbar_priority_landscape_url", 2);
    // Both sizes share mode byte 2 but receive different numeric arguments: 40 with the height key
    // and -1 with the width key.
    this.sizeHorizontal = new ImageViewHelper((byte) 2, 40, preferenceStore, "toolbar_height_url");
    this.sizeVertical = new ImageViewHelper((byte) 2, -1, preferenceStore, "toolbar_width_url");
    this.showPortrait = PreferenceFactory.booleanPreference(preferenceStore, "toolbar_show_portrait_url", true);
    this.showLandscape = PreferenceFactory.booleanPreference(preferenceStore, "toolbar_show_landscape_url", true);
    this.hideFullscreenPortrait =
        PreferenceFactory.booleanPreference(preferenceStore, "toolbar_hide_fullscreen_portrait_url", false);
    this.hideFullscreenLandscape =
        PreferenceFactory.booleanPreference(preferenceStore, "toolbar_hide_fullscreen_landscape_url", false);
    // Text size is a float preference with default 12.5.
    this.textSize = PreferenceFactory.floatPreference(preferenceStore, "url_toolbar_text_size_float", 12.5f);
    // The two colors are built directly as ComponentHolder2 with a string default and mode byte
    // 27, instead of going through PreferenceFactory.
    this.textColor = new ComponentHolder2(preferenceStore, "url_toolbar_text_color", "", (byte) 27);
    this.boxColor = new ComponentHolder2(preferenceStore, "url_toolbar_box_color", "", (byte) 27);
    this.showFullUrl = PreferenceFactory.booleanPreference(preferenceStore, "url_toolbar_show_full_url", false);
    this.showTitle = PreferenceFactory.booleanPreference(preferenceStore, "url_toolbar_show_title", false);
  }

  @Override
  public final int getPriorityLandscape() {
    // Index 3 selects the priorityLandscape entry. The holder's boxed result is cast to Number and
    // narrowed with intValue, so any Number type is accepted, while a non-numeric value would
    // throw ClassCastException.
    KProperty propertyAccessor = properties[3];
    return ((Number) this.priorityLandscape.getValue(this, propertyAccessor)).intValue();
  }

  @Override
  public final int getPositionPortrait() {
    // Index 0 pairs with positionPortrait, which is the same index its setter uses.
    KProperty propertyAccessor = properties[0];
    return ((Number) this.positionPortrait.getValue(this, propertyAccessor)).intValue();
  }

  @Override
  public final boolean getShowLandscape() {
    KProperty propertyAccessor = properties[7];
    // The holder's result is cast to Boolean and unboxed, so a null result would throw
    // NullPointerException here.
    return ((Boolean) this.showLandscape.getValue(this, propertyAccessor)).booleanValue();
  }

  @Override
  public final void setShowLandscape(boolean z) {
    // Boxes the flag and hands it to the holder with the showLandscape property at index 7, which
    // is the same index the getter reads.
    KProperty propertyAccessor = properties[7];
    Boolean valueOf = Boolean.valueOf(z);
    this.showLandscape.setValue(this, propertyAccessor, valueOf);
  }

  @Override
  public final void setShowPortrait(boolean z) {
    // Index 6 is showPortrait, which matches getShowPortrait.
    KProperty propertyAccessor = properties[6];
    Boolean valueOf = Boolean.valueOf(z);
    this.showPortrait.setValue(this, propertyAccessor, valueOf);
  }

  @Override
  public final boolean getShowPortrait() {
    KProperty propertyAccessor = properties[6];
    return ((Boolean) this.showPortrait.getValue(this, propertyAccessor)).booleanValue();
  }

  @Override
  public final void setHideFullscreenPortrait(boolean z) {
    // Index 8 is hideFullscreenPortrait, which matches its getter.
    KProperty propertyAccessor = properties[8];
    Boolean valueOf = Boolean.valueOf(z);
    this.hideFullscreenPortrait.setValue(this, propertyAccessor, valueOf);
  }

  @Override
  public final void setPositionLandscape(int i) {
    // Boxes the int with Integer.valueOf before storing it under the positionLandscape entry at
    // index 1.
    KProperty propertyAccessor = properties[1];
    Integer valueOf = Integer.valueOf(i);
    this.positionLandscape.setValue(this, propertyAccessor, valueOf);
  }

  @Override
  public final float getSizeVertical() {
    KProperty propertyAccessor = properties[5];
    // Index 5 is sizeVertical, and its value is widened or narrowed to float through
    // Number.floatValue.
    return ((Number) this.sizeVertical.getValue(this, propertyAccessor)).floatValue();
  }

  @Override
  public final void setPriorityLandscape(int i) {
    // Index 3 is shared with getPriorityLandscape; if the two ever differed, reads and writes
    // would use different property metadata.
    KProperty propertyAccessor = properties[3];
    Integer valueOf = Integer.valueOf(i);
    this.priorityLandscape.setValue(this, propertyAccessor, valueOf);
  }

  @Override
  public final boolean getHideFullscreenLandscape() {
    // Index 9 is hideFullscreenLandscape, and its setter below uses the same index.
    KProperty propertyAccessor = properties[9];
    return ((Boolean) this.hideFullscreenLandscape.getValue(this, propertyAccessor)).booleanValue();
  }

  @Override
  public final void setHideFullscreenLandscape(boolean z) {
    KProperty propertyAccessor = properties[9];
    Boolean valueOf = Boolean.valueOf(z);
    this.hideFullscreenLandscape.setValue(this, propertyAccessor, valueOf);
  }

  @Override
  public final void setPriorityPortrait(int i) {
    // Index 2 is priorityPortrait, stored as a boxed Integer.
    KProperty propertyAccessor = properties[2];
    Integer valueOf = Integer.valueOf(i);
    this.priorityPortrait.setValue(this, propertyAccessor, valueOf);
  }

  @Override
  public final void setPositionPortrait(int i) {
    // Index 0 matches getPositionPortrait.
    KProperty propertyAccessor = properties[0];
    Integer valueOf = Integer.valueOf(i);
    this.positionPortrait.setValue(this, propertyAccessor, valueOf);
  }

  @Override
  public final float getSizeHorizontal() {
    // Index 4 is sizeHorizontal, read through Number.floatValue like sizeVertical.
    KProperty propertyAccessor = properties[4];
    return ((Number) this.sizeHorizontal.getValue(this, propertyAccessor)).floatValue();
  }

  @Override
  public final boolean getHideFullscreenPortrait() {
    // Index 8 matches setHideFullscreenPortrait.
    KProperty propertyAccessor = properties[8];
    return ((Boolean) this.hideFullscreenPortrait.getValue(this, propertyAccessor)).booleanValue();
  }

  @Override
  public final int getPositionLandscape() {
    // Index 1 matches setPositionLandscape.
    KProperty propertyAccessor = properties[1];
    return ((Number) this.positionLandscape.getValue(this, propertyAccessor)).intValue();
  }

  @Override
  public final int getPriorityPortrait() {
    // Index 2 matches setPriorityPortrait.
    KProperty propertyAccessor = properties[2];
    return ((Number) this.priorityPortrait.getValue(this, propertyAccessor)).intValue();
  }
}

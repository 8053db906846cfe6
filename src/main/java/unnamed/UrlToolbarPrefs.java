/*
 * Exposes URL-toolbar settings from a PreferenceStore as typed properties. The constructor binds
 * each field to one store key and a default through CursorUtil, and each accessor then reads or
 * writes through that field's holder, passing this object and the KProperty at the same position
 * in PROPERTIES. Positions 0 to 9 back the ViewState overrides; the sizes, text size and colours
 * have getters only here.
 */
package unnamed;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

public final class UrlToolbarPrefs implements ViewState {
    // Property descriptors handed to the preference delegates, in field order.
    public static final KProperty[] PROPERTIES = {new MutablePropertyReference1Impl(UrlToolbarPrefs.class, "positionPortrait", "getPositionPortrait()I", 0),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(UrlToolbarPrefs.class, "positionLandscape", "getPositionLandscape()I", 0)),
            new MutablePropertyReference1Impl(UrlToolbarPrefs.class, "priorityPortrait", "getPriorityPortrait()I", 0),
            new MutablePropertyReference1Impl(UrlToolbarPrefs.class, "priorityLandscape", "getPriorityLandscape()I", 0),
            new MutablePropertyReference1Impl(UrlToolbarPrefs.class, "sizeHorizontal", "getSizeHorizontal()F", 0),
            new MutablePropertyReference1Impl(UrlToolbarPrefs.class, "sizeVertical", "getSizeVertical()F", 0),
            new MutablePropertyReference1Impl(UrlToolbarPrefs.class, "showPortrait", "getShowPortrait()Z", 0),
            new MutablePropertyReference1Impl(UrlToolbarPrefs.class, "showLandscape", "getShowLandscape()Z", 0),
            new MutablePropertyReference1Impl(UrlToolbarPrefs.class, "hideFullscreenPortrait", "getHideFullscreenPortrait()Z", 0),
            new MutablePropertyReference1Impl(UrlToolbarPrefs.class, "hideFullscreenLandscape", "getHideFullscreenLandscape()Z", 0),
            new MutablePropertyReference1Impl(UrlToolbarPrefs.class, "textSize", "getTextSize()F", 0),
            new MutablePropertyReference1Impl(UrlToolbarPrefs.class, "textColor", "getTextColor()Ljava/lang/String;", 0),
            new MutablePropertyReference1Impl(UrlToolbarPrefs.class, "boxColor", "getBoxColor()Ljava/lang/String;", 0),
            new MutablePropertyReference1Impl(UrlToolbarPrefs.class, "showFullUrl", "getShowFullUrl()Z", 0), new MutablePropertyReference1Impl(UrlToolbarPrefs.class, "showTitle", "getShowTitle()Z", 0)};

    /**
     * The CursorUtil helper picked for each key decides the value type its getter later casts to;
     * toolbar_height_url, for example, goes through intAsFloatPreference, and getSizeHorizontal
     * reads the resulting Number as a float, so a default of 40 reads as 40.0f.
     */
    public UrlToolbarPrefs(PreferenceStore prefs) {
        // Portrait and landscape use separate keys with the same defaults, so each orientation is
        // stored and changed on its own.
        this.positionPortrait = CursorUtil.intPreference(prefs, "toolbar_location_url", 4);
        this.positionLandscape = CursorUtil.intPreference(prefs, "toolbar_location_landscape_url", 4);
        this.priorityPortrait = CursorUtil.intPreference(prefs, "toolbar_priority_url", 2);
        this.priorityLandscape = CursorUtil.intPreference(prefs, "toolbar_priority_landscape_url", 2);
        this.sizeHorizontal = CursorUtil.intAsFloatPreference(prefs, "toolbar_height_url", 40);
        this.sizeVertical = CursorUtil.intAsFloatPreference(prefs, "toolbar_width_url", -1);
        this.showPortrait = CursorUtil.booleanPreference(prefs, "toolbar_show_portrait_url", true);
        this.showLandscape = CursorUtil.booleanPreference(prefs, "toolbar_show_landscape_url", true);
        this.hideFullscreenPortrait = CursorUtil.booleanPreference(prefs, "toolbar_hide_fullscreen_portrait_url", false);
        this.hideFullscreenLandscape = CursorUtil.booleanPreference(prefs, "toolbar_hide_fullscreen_landscape_url", false);
        // Text size is stored as a float directly, whereas the two toolbar sizes go through
        // intAsFloatPreference.
        this.textSize = CursorUtil.floatPreference(prefs, "url_toolbar_text_size_float", 12.5f);
        this.textColor = CursorUtil.stringPreference(prefs, "url_toolbar_text_color", "");
        this.boxColor = CursorUtil.stringPreference(prefs, "url_toolbar_box_color", "");
        this.showFullUrl = CursorUtil.booleanPreference(prefs, "url_toolbar_show_full_url", false);
        this.showTitle = CursorUtil.booleanPreference(prefs, "url_toolbar_show_title", false);
    }

    /**
     * Holder for an int setting, read by getPositionPortrait and written by setPositionPortrait,
     * both with PROPERTIES[0].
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

    public final ComponentHolder2 textSize;

    public final ComponentHolder2 textColor;

    public final ComponentHolder2 boxColor;

    public final ComponentHolder2 showFullUrl;

    public final ComponentHolder2 showTitle;

    @Override
    public int getPositionPortrait() {

        // The holder returns an Object; casting to Number and taking intValue means a stored value
        // of another type fails here with ClassCastException.
        return ((Number) positionPortrait.getPreferenceValue(this, PROPERTIES[0])).intValue();
    }

    @Override
    public void setPositionPortrait(int position) {

        // The int is boxed to Integer for the holder; the descriptor, PROPERTIES[0], has to be the
        // same one the getter uses.
        positionPortrait.setPreferenceValue(this, PROPERTIES[0], position);
    }

    @Override
    public int getPositionLandscape() {

        // Uses PROPERTIES[1], the one descriptor wrapped by Reflection.mutableProperty1; the
        // holder receives it the same way as the rest.
        return ((Number) positionLandscape.getPreferenceValue(this, PROPERTIES[1])).intValue();
    }

    @Override
    public void setPositionLandscape(int position) {

        positionLandscape.setPreferenceValue(this, PROPERTIES[1], position);
    }

    @Override
    public int getPriorityPortrait() {

        return ((Number) priorityPortrait.getPreferenceValue(this, PROPERTIES[2])).intValue();
    }

    @Override
    public void setPriorityPortrait(int priority) {

        priorityPortrait.setPreferenceValue(this, PROPERTIES[2], priority);
    }

    @Override
    public int getPriorityLandscape() {

        // Each getter and setter indexes PROPERTIES by its field's position in the constructor, so
        // inserting a property shifts every later index.
        return ((Number) priorityLandscape.getPreferenceValue(this, PROPERTIES[3])).intValue();
    }

    @Override
    public void setPriorityLandscape(int priority) {

        priorityLandscape.setPreferenceValue(this, PROPERTIES[3], priority);
    }

    @Override
    public float getSizeHorizontal() {

        // Sizes are read through getValue rather than getPreferenceValue, and with no setter here
        // this class cannot change them.
        return ((Number) sizeHorizontal.getValue(this, PROPERTIES[4])).floatValue();
    }

    @Override
    public float getSizeVertical() {

        return ((Number) sizeVertical.getValue(this, PROPERTIES[5])).floatValue();
    }

    @Override
    public boolean getShowPortrait() {

        return ((Boolean) showPortrait.getPreferenceValue(this, PROPERTIES[6])).booleanValue();
    }

    @Override
    public void setShowPortrait(boolean show) {

        showPortrait.setPreferenceValue(this, PROPERTIES[6], show);
    }

    @Override
    public boolean getShowLandscape() {

        return ((Boolean) showLandscape.getPreferenceValue(this, PROPERTIES[7])).booleanValue();
    }

    @Override
    public void setShowLandscape(boolean show) {

        showLandscape.setPreferenceValue(this, PROPERTIES[7], show);
    }

    @Override
    public boolean getHideFullscreenPortrait() {

        // Fullscreen hiding defaults to false, while showing in each orientation defaults to true.
        return ((Boolean) hideFullscreenPortrait.getPreferenceValue(this, PROPERTIES[8])).booleanValue();
    }

    @Override
    public void setHideFullscreenPortrait(boolean hide) {

        hideFullscreenPortrait.setPreferenceValue(this, PROPERTIES[8], hide);
    }

    @Override
    public boolean getHideFullscreenLandscape() {

        return ((Boolean) hideFullscreenLandscape.getPreferenceValue(this, PROPERTIES[9])).booleanValue();
    }

    @Override
    public void setHideFullscreenLandscape(boolean hide) {

        hideFullscreenLandscape.setPreferenceValue(this, PROPERTIES[9], hide);
    }

    public final float getTextSize() {
        // Not part of ViewState, having no @Override, and like the sizes it goes through getValue.
        return ((Number) textSize.getValue(this, PROPERTIES[10])).floatValue();
    }

    public final String getTextColor() {
        // The colour comes back as the raw stored string with no parsing or conversion here.
        return (String) textColor.getValue(this, PROPERTIES[11]);
    }

    public final String getBoxColor() {
        return (String) boxColor.getValue(this, PROPERTIES[12]);
    }

    // The names the toolbar set-up (ToolbarSetupContinuation) reads: the URL toolbar's height (dp)
    // and the colour of the URL box behind the text.
    public final float height() {
        return getSizeHorizontal();
    }

    public final String getBackgroundColor() {
        return getBoxColor();
    }
}

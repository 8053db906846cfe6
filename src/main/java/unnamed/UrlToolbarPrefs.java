package unnamed;

import kotlin.reflect.KProperty;

public final class UrlToolbarPrefs implements UrlToolbarSettings {
    // Property descriptors handed to the preference delegates, in field order.
    public static final KProperty[] PROPERTIES = {new MutablePropertyRef(UrlToolbarPrefs.class, "positionPortrait", "getPositionPortrait()I"),
            PropertyRefs.mutable(PropertyRefFactory.DEFAULT, UrlToolbarPrefs.class, "positionLandscape", "getPositionLandscape()I"),
            new MutablePropertyRef(UrlToolbarPrefs.class, "priorityPortrait", "getPriorityPortrait()I"),
            new MutablePropertyRef(UrlToolbarPrefs.class, "priorityLandscape", "getPriorityLandscape()I"),
            new MutablePropertyRef(UrlToolbarPrefs.class, "sizeHorizontal", "getSizeHorizontal()F"),
            new MutablePropertyRef(UrlToolbarPrefs.class, "sizeVertical", "getSizeVertical()F"),
            new MutablePropertyRef(UrlToolbarPrefs.class, "showPortrait", "getShowPortrait()Z"),
            new MutablePropertyRef(UrlToolbarPrefs.class, "showLandscape", "getShowLandscape()Z"),
            new MutablePropertyRef(UrlToolbarPrefs.class, "hideFullscreenPortrait", "getHideFullscreenPortrait()Z"),
            new MutablePropertyRef(UrlToolbarPrefs.class, "hideFullscreenLandscape", "getHideFullscreenLandscape()Z"),
            new MutablePropertyRef(UrlToolbarPrefs.class, "textSize", "getTextSize()F"),
            new MutablePropertyRef(UrlToolbarPrefs.class, "textColor", "getTextColor()Ljava/lang/String;"),
            new MutablePropertyRef(UrlToolbarPrefs.class, "boxColor", "getBoxColor()Ljava/lang/String;"),
            new MutablePropertyRef(UrlToolbarPrefs.class, "showFullUrl", "getShowFullUrl()Z"), new MutablePropertyRef(UrlToolbarPrefs.class, "showTitle", "getShowTitle()Z")};

    public UrlToolbarPrefs(PreferenceStore prefs) {
        this.positionPortrait = CursorUtil.createIntHolder(prefs, "toolbar_location_url", 4);
        this.positionLandscape = CursorUtil.createIntHolder(prefs, "toolbar_location_landscape_url", 4);
        this.priorityPortrait = CursorUtil.createIntHolder(prefs, "toolbar_priority_url", 2);
        this.priorityLandscape = CursorUtil.createIntHolder(prefs, "toolbar_priority_landscape_url", 2);
        this.sizeHorizontal = CursorUtil.createGradientHolder(prefs, "toolbar_height_url", 40);
        this.sizeVertical = CursorUtil.createGradientHolder(prefs, "toolbar_width_url", -1);
        this.showPortrait = CursorUtil.createBooleanHolder(prefs, "toolbar_show_portrait_url", true);
        this.showLandscape = CursorUtil.createBooleanHolder(prefs, "toolbar_show_landscape_url", true);
        this.hideFullscreenPortrait = CursorUtil.createBooleanHolder(prefs, "toolbar_hide_fullscreen_portrait_url", false);
        this.hideFullscreenLandscape = CursorUtil.createBooleanHolder(prefs, "toolbar_hide_fullscreen_landscape_url", false);
        this.textSize = CursorUtil.createFloatHolder(prefs, "url_toolbar_text_size_float", 12.5f);
        this.textColor = CursorUtil.createStringHolder(prefs, "url_toolbar_text_color", "");
        this.boxColor = CursorUtil.createStringHolder(prefs, "url_toolbar_box_color", "");
        this.showFullUrl = CursorUtil.createBooleanHolder(prefs, "url_toolbar_show_full_url", false);
        this.showTitle = CursorUtil.createBooleanHolder(prefs, "url_toolbar_show_title", false);
    }

    public final ComponentHolder2 positionPortrait;

    public final ComponentHolder2 positionLandscape;

    public final ComponentHolder2 priorityPortrait;

    public final ComponentHolder2 priorityLandscape;

    public final GradientTintHolder sizeHorizontal;

    public final GradientTintHolder sizeVertical;

    public final ComponentHolder2 showPortrait;

    public final ComponentHolder2 showLandscape;

    public final ComponentHolder2 hideFullscreenPortrait;

    public final ComponentHolder2 hideFullscreenLandscape;

    public final ComponentHolder2 textSize;

    public final ComponentHolder textColor;

    public final ComponentHolder boxColor;

    public final ComponentHolder2 showFullUrl;

    public final ComponentHolder2 showTitle;

    @Override
    public int getPositionPortrait() {

        return ((Number) positionPortrait.getPreferenceValue(this, PROPERTIES[0])).intValue();
    }

    @Override
    public void setPositionPortrait(int position) {

        positionPortrait.setPreferenceValue(this, PROPERTIES[0], position);
    }

    @Override
    public int getPositionLandscape() {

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

        return ((Number) priorityLandscape.getPreferenceValue(this, PROPERTIES[3])).intValue();
    }

    @Override
    public void setPriorityLandscape(int priority) {

        priorityLandscape.setPreferenceValue(this, PROPERTIES[3], priority);
    }

    @Override
    public float getSizeHorizontal() {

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
}

package unnamed;

/**
 * A toolbar's stored layout settings: position, priority, size and when it shows (portrait and
 * landscape).
 */
public interface ViewState {
    void setHideFullscreenLandscape(boolean active);

    boolean getHideFullscreenLandscape();

    int getPriorityLandscape();

    void setShowLandscape(boolean visible);

    void setShowPortrait(boolean enabled);

    int getPositionPortrait();

    void setHideFullscreenPortrait(boolean focused);

    void setPositionLandscape(int position);

    void setPriorityLandscape(int offset);

    void setPriorityPortrait(int width);

    void setPositionPortrait(int height);

    boolean getHideFullscreenPortrait();

    boolean getShowLandscape();

    boolean getShowPortrait();

    int getPositionLandscape();

    int getPriorityPortrait();

    float getSizeHorizontal();

    float getSizeVertical();
}

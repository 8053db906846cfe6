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

    // The setters above under the names the toolbar-layout reset in ActionClickListener2 calls
    // (the names their parameters carry).
    default void setHeight(int height) {
        setPositionPortrait(height);
    }

    default void setPosition(int position) {
        setPositionLandscape(position);
    }

    // The orientation screen's per-orientation position (OnClickHandler kind 7: the picked section's id).
    default void setPortrait(int position) {
        setPositionPortrait(position);
    }

    default void setLandscape(int position) {
        setPositionLandscape(position);
    }

    default void setWidth(int width) {
        setPriorityPortrait(width);
    }

    default void setOffset(int offset) {
        setPriorityLandscape(offset);
    }

    default void setEnabled(boolean enabled) {
        setShowPortrait(enabled);
    }

    default void setVisible(boolean visible) {
        setShowLandscape(visible);
    }

    default void setFocused(boolean focused) {
        setHideFullscreenPortrait(focused);
    }

    default void setActive(boolean active) {
        setHideFullscreenLandscape(active);
    }
    // The same settings under the names OrientationSettingsFragment reads them by for the orientation it edits:
    // whether the bar shows, whether it hides in fullscreen (its one check box) and its section (position).
    default boolean isPortraitEnabled() {
        return getShowPortrait();
    }

    default boolean isLandscapeEnabled() {
        return getShowLandscape();
    }

    default void setPortraitEnabled(boolean enabled) {
        setShowPortrait(enabled);
    }

    default void setLandscapeEnabled(boolean enabled) {
        setShowLandscape(enabled);
    }

    default boolean isPortraitChecked() {
        return getHideFullscreenPortrait();
    }

    default boolean isLandscapeChecked() {
        return getHideFullscreenLandscape();
    }

    default int getPortraitIndex() {
        return getPositionPortrait();
    }

    default int getLandscapeIndex() {
        return getPositionLandscape();
    }

    // The section and the place in it under the names ListItemTouchCallback's orientation save (variant 5) stores
    // them by: start/end for portrait, first/last for landscape (as ItemTouchCallback stores them).
    default void setStartIndex(int sectionId) {
        setPositionPortrait(sectionId);
    }

    default void setEndIndex(int index) {
        setPriorityPortrait(index);
    }

    default void setFirstIndex(int sectionId) {
        setPositionLandscape(sectionId);
    }

    default void setLastIndex(int index) {
        setPriorityLandscape(index);
    }

    // Named only by BrowserActivityTask kind 16 (another window version's bars); members from those calls.
    /** Shown in landscape / portrait: the stored show settings under the names BrowserActivityTask 16 reads. */
    default boolean isShownInLandscape() {
        return getShowLandscape();
    }

    default boolean isShownInPortrait() {
        return getShowPortrait();
    }

    /** Hidden while the toolbars overlay the page: the stored hide-in-fullscreen setting (portrait's; guess). */
    default boolean isHiddenWithOverlay() {
        return getHideFullscreenPortrait();
    }
}

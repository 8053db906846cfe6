package unnamed;

/** The browser toolbar's coordinator behavior as its owner drives it (fixed or scrolling). */
public interface BrowserToolbarBehavior {
    void hideToolbar(boolean value);

    void showToolbar(boolean value);

    boolean isTouching();

    boolean isFlinging();

    void setLocked(boolean locked);
}

package unnamed;

/**
 * Read and write access to a view's flags, sizes, position and drawing values.
 */
public interface ViewState {
    void setActive(boolean active);

    boolean isActive();

    int getCount();

    void setVisible(boolean visible);

    void setEnabled(boolean enabled);

    int getCapacity();

    void setFocused(boolean focused);

    void setPosition(int position);

    void setOffset(int offset);

    void setWidth(int width);

    void setHeight(int height);

    boolean isPressed();

    boolean isVisible();

    boolean isFocused();

    int getStart();

    int getEnd();

    float getAlpha();

    float getScale();
}

package unnamed;

/**
 * The slot a toolbar is placed in (ToolbarManager, TabBar.applyTheme, ProgressIndicatorController.onWindowChanged):
 * the seven places of BrowserViewAdapter.getTabView's ordinals 0-6, in ToolbarPosition's order, as the
 * TransitionListener the toolbars read (isDark, getOrientation). value is the place's stored ToolbarPosition
 * value; getKind() tells whether the bar lies across (0) or stands at a side (1).
 */
public enum WindowInsetsState implements TransitionListener {
    TOP, BOTTOM, LEFT, RIGHT, TOP_SCROLLING, BOTTOM_SCROLLING, FLOATING;

    public final int value;

    WindowInsetsState() {
        this.value = getPosition().getValue();
    }

    /** The same place as a ToolbarPosition. */
    public ToolbarPosition getPosition() {
        return ToolbarPosition.valueOf(name());
    }

    public ToolbarBehavior getKind() {
        return getPosition().getBehavior();
    }

    @Override
    public ToolbarOrientation getOrientation() {
        return getKind() == ToolbarBehavior.HORIZONTAL ? ToolbarOrientation.HORIZONTAL : ToolbarOrientation.VERTICAL;
    }

    /** No file marks a slot dark: every slot's bar takes the light tint. */
    @Override
    public boolean isDark() {
        return false;
    }

    public boolean isDarkTheme() {
        return isDark();
    }
}

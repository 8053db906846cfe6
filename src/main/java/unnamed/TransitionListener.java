package unnamed;

/**
 * The slot a toolbar is attached at (TransitionHost.attach). ProgressOverlay reads nothing from it.
 * The other toolbars read isDark() and getOrientation(), and BrowserViewAdapter.getTabView maps its
 * ordinal 0-6 to the seven toolbar slots: it becomes that slot enum when they come in.
 */
public interface TransitionListener {
    /** Whether the slot's bar is dark (its icons are tinted light). */
    boolean isDark();

    /** The slot's toolbar orientation. */
    ToolbarOrientation getOrientation();
}

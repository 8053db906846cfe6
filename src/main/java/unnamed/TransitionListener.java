package unnamed;

/**
 * The slot a toolbar is attached at (TransitionHost.attach). ProgressOverlay reads nothing from it;
 * the members the other toolbars read (isDark, getOrientation, the slot's ordinal) come with them.
 */
public interface TransitionListener {
}

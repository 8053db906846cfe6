package unnamed;

/**
 * The host SelectIconFragment hands the chosen icon to (its Listener): SelectIconActivity, which
 * the fragment then finishes with the icon as its result.
 */
public interface IconSelectionListener {
}

package unnamed;

/**
 * The window's tab dialogs (TabDialogManager). TabManager closes the recently closed tabs and tab
 * history dialogs by their tags when its tab list is replaced or attached again.
 */
public interface TabDialogNavigator {
    boolean dismissIfShown(String tag);
}

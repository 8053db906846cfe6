package unnamed;

/**
 * The host listener type EditBookmarkDialog looks up through its kind-0 PropertyDelegate (its parent
 * BookmarkFragment, through EditResultListener); ClickActionListener2 kind 26 reads it and casts on to
 * BookmarkFragment to refresh the edited row, so the type declares nothing.
 */
public interface EditBookmarkListener {
}

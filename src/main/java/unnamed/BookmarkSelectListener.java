package unnamed;

/**
 * The listener SpeedDialView's add item ("+" cell) creates and hands to the window's dialog launcher
 * (BrowserActivity.dialogLauncher.show(listener)). The file calls no member on it; what the launcher opens with it shows
 * in no file (SearchDelegate.show(BookmarkSelectListener)).
 */
public final class BookmarkSelectListener {
}

package unnamed;

/**
 * The launcher that HomePageView's add item hands a NewEntryRequest to (BrowserActivity.addItemLauncher.b(request); b is the
 * shrunk name of an activity-result launcher's launch). No file registers one, so the window's field stays null.
 */
public interface NewEntryLauncher {
    void b(NewEntryRequest request);
}

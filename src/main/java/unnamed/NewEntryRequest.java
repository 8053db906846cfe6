// Named only by HomePageView: what its add tile hands BrowserActivity's addItemLauncher; no file shows more of it.
package unnamed;

public final class NewEntryRequest {
}

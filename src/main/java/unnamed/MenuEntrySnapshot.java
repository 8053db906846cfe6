// Named only by BrowserCoroutine kind 11 that no file creates; members from that call.
package unnamed;

/** A row's key and text, copied before kind 11 clears the row's text. */
public final class MenuEntrySnapshot {
    public final Object key;
    public final String text;

    public MenuEntrySnapshot(Object key, String text) {
        this.key = key;
        this.text = text;
    }
}

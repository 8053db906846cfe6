// Named only by BrowserCoroutine kind 11 that no file creates (MenuEntry is the searchable settings
// entry interface; this is kind 11's row with a key and a text field); members from that call.
package unnamed;

/** A row with a key and its shown text (kind 11 snapshots both, then clears the text). No file creates one. */
public class MenuEntry2 {
    public Object key;
    public String text;
}

// Named only by BrowserDataCoroutine kind 9 that no file creates; members from those calls.
package unnamed;

/** A row of a SearchableListModel; the search matches its name. */
public class NamedItem {
    public final String name;

    public NamedItem(String name) {
        this.name = name;
    }
}

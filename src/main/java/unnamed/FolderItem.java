// Named only by BrowserTaskLambda kind(s) 5 that no file creates (MultiModeTask reads url too); members from those calls.
package unnamed;

import java.util.Objects;

/**
 * An entry of a bookmark folder. Its hash covers its url, so kind 5's content hash changes when an
 * entry's address does.
 */
public class FolderItem {
    public final String url;

    public FolderItem(String url) {
        this.url = url;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(url);
    }
}

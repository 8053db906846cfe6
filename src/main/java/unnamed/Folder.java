// Named only by BrowserTaskLambda kind(s) 5 that no file creates; members from those calls.
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A bookmark folder: an entry with an id that holds other entries, folders among them. Its own hash
 * is its id's; kind 5 adds its entries' hashes to it.
 */
public class Folder extends FolderItem implements Iterable<FolderItem> {
    public final long id;
    public final List<FolderItem> items = new ArrayList<>();

    public Folder(long id) {
        super(null);
        this.id = id;
    }

    @Override
    public Iterator<FolderItem> iterator() {
        return items.iterator();
    }

    @Override
    public int hashCode() {
        return Long.hashCode(id);
    }
}

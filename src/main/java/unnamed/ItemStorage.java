package unnamed;

import java.io.IOException;
import java.util.List;

/**
 * read may fail with IOException; write declares no checked exception. DEFAULT is one AppHelper
 * shared by all users of the interface.
 */
public interface ItemStorage {
    AppHelper DEFAULT = new AppHelper();

    List read(SearchContext searchContext) throws IOException;

    void write(SearchContext searchContext, List list);
}

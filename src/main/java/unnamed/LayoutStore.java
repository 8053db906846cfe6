// Named only by ServiceFactory kind(s) 10, 11 (the activity branch); members from those calls. Kind 11 (live: BrowserActivity's
// proxyStoreLazy) hands it to TokenFactory as its KeyValueStore: a plain store looked up by key, on its own map (no file puts
// a value in it). Kind 10 hands the same object to BerryUrlRouter as its BookmarkStore (one
// value for both): a page added is kept in the same map, its title under its URL.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class LayoutStore implements KeyValueStore, BookmarkStore {
    public final Map<String, Object> values = new HashMap<>();

    @Override
    public Object lookup(String key) {
        return values.get(key);
    }

    @Override
    public void add(String url, String title) {
        values.put(url, title);
    }
}

// The suggestion lists SuggestionRepository2 keeps per query (keyed by the unquoted query's hash; remote and local caches are
// SuggestionCache(16, 12) and SuggestionCache(16, 11)); AppModules and ServiceDefinitions2 name it as a Koin type.
// A least-recently-used cache of maxSize entries; the second argument tells the two caches apart and is kept as given.
package unnamed;

import android.util.LruCache;

import java.util.List;

public final class SuggestionCache extends LruCache<Object, List<Object>> {
    public final int kind;

    public SuggestionCache(int maxSize, int kind) {
        super(maxSize);
        this.kind = kind;
    }
}

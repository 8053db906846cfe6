// UrlNavigationHandler's filter step over the pattern entries: the entry's pattern matches the URL. The kind tells the
// pattern list (1 block/close, 4 open, 5 redirect); each entry type matches through its own ItemEntry.matches.
package unnamed;

import kotlin.jvm.functions.Function1;

public class UrlFilter implements Function1 {
    public final String url;
    public final int kind;

    public UrlFilter(String url, int kind) {
        this.url = url;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object entry) {
        return ((ItemEntry) entry).matches(this.url);
    }
}

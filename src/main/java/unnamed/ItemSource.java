// Named only by SwitchProvider kind 23, ListStateHolder, KindIterable's default kind and a BrowserCoroutineTask
// list-loading kind, which no file creates; members from those calls (the scope the source was made in).
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class ItemSource {
    public final CoroutineScope scope;

    public ItemSource(CoroutineScope scope) {
        this.scope = scope;
    }

    // Named only by BrowserCoroutineTask kind 1 that no file creates; members from those calls.
    /** The items the source holds; no file sets them. */
    public java.util.List<?> items;

    /** Loads the source's items: returns the list it holds, without suspending. */
    public Object loadAll(kotlin.coroutines.Continuation<?> continuation) {
        return items;
    }
}

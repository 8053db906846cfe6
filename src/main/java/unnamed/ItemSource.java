// Named only by SwitchProvider kind 23, ListStateHolder, KindIterable's default kind and a BrowserCoroutineTask
// list-loading kind, which no file creates; members from those calls (the scope the source was made in). What
// loadAll loads shows in no file: left out.
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class ItemSource {
    public final CoroutineScope scope;

    public ItemSource(CoroutineScope scope) {
        this.scope = scope;
    }
}
